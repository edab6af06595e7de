/*
 * Holds three Led values that Simple XML maps to and from the child elements Led1, Led2 and Led3,
 * with a getter and setter for each.
 */
package RenmeTor;

import org.simpleframework.xml.Element;

public class RGB
{
    @Element(name = "Led1")
    Led Led1;

    @Element(name = "Led2")
    Led Led2;

    @Element(name = "Led3")
    Led Led3;

    public Led getLed1()
    {
        return Led1;
    }

    public void setLed1(Led Led1)
    {
        this.Led1 = Led1;
    }

    public Led getLed2()
    {
        return Led2;
    }

    public void setLed2(Led Led2)
    {
        this.Led2 = Led2;
    }

    public Led getLed3()
    {
        return Led3;
    }

    public void setLed3(Led Led3)
    {
        this.Led3 = Led3;
    }
}
