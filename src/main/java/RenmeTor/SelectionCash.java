/*
 * Holds a required int Value attribute and an optional CardOption child element for XML mapping.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class SelectionCash
{
    @Attribute
    int Value;

    /**
     * An absent Option element leaves this field null.
     */
    @Element(required=false)
    CardOption Option;

    public SelectionCash(){}

    public SelectionCash(int value, CardOption option){
        Value = value;
        Option = option;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public CardOption getOption() {
        return Option;
    }

    public void setOption(CardOption option) {
        Option = option;
    }
}
