/*
 * Holds four required int attributes, sm1 to sm4, as one XML element, with accessors.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class SubnetMask
{
    /**
     * The int type does not limit each value to 0..255, so whatever integer the XML holds is
     * stored.
     */
    @Attribute
    private int sm1;

    @Attribute
    private int sm2;

    @Attribute
    private int sm3;

    @Attribute
    private int sm4;

    public SubnetMask() {}

    public SubnetMask(int sm1, int sm2, int sm3, int sm4){
        this.sm1=sm1;
        this.sm2=sm2;
        this.sm3=sm3;
        this.sm4=sm4;
    }

    public int getSm1() {
        return sm1;
    }

    public void setSm1(int sm1) {
        this.sm1 = sm1;
    }

    public int getSm2() {
        return sm2;
    }

    public void setSm2(int sm2) {
        this.sm2 = sm2;
    }

    public int getSm3() {
        return sm3;
    }

    public void setSm3(int sm3) {
        this.sm3 = sm3;
    }

    public int getSm4() {
        return sm4;
    }

    public void setSm4(int sm4) {
        this.sm4 = sm4;
    }
}
