/*
 * Holds three required int attributes, Card1 to Card3, under a ControlledVend element, with
 * accessors.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="ControlledVend")
public class RftControlledVend
{
    /**
     * As required primitives, all three must appear when reading, and none can be null.
     */
    @Attribute
    private int Card1;

    @Attribute
    private int Card2;

    @Attribute
    private int Card3;

    public RftControlledVend() {}

    public RftControlledVend(int card1, int card2, int card3){
        Card1 = card1;
        Card2 = card2;
        Card3 = card3;
    }

    public int getCard1() {
        return Card1;
    }

    public void setCard1(int card1) {
        Card1 = card1;
    }

    public int getCard2() {
        return Card2;
    }

    public void setCard2(int card2) {
        Card2 = card2;
    }

    public int getCard3() {
        return Card3;
    }

    public void setCard3(int card3) {
        Card3 = card3;
    }
}
