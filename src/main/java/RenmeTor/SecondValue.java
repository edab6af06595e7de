/*
 * Holds an optional ChangeRate float and an optional RoundType int as XML attributes, and sets
 * their defaults in the no-argument constructor.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class SecondValue
{
    @Attribute(name = "ChangeRate", required = false)
    private float ChangeRate;

    @Attribute(name = "RoundType", required = false)
    private int RoundType;

    /**
     * These defaults survive reading when an attribute is absent: an element with only
     * RoundType="2" yields ChangeRate 1.0 and RoundType 2.
     */
    public SecondValue(){
        ChangeRate = 1;
        RoundType = 0;
    }

    public SecondValue(float changeRate, int roundType){
        ChangeRate = changeRate;
        RoundType = roundType;
    }

    public float getChangeRate() {
        return ChangeRate;
    }

    public void setChangeRate(float changeRate) {
        ChangeRate = changeRate;
    }

    public int getRoundType() {
        return RoundType;
    }

    public void setRoundType(int roundType) {
        RoundType = roundType;
    }
}
