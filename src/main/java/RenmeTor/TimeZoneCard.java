/*
 * Holds one required int Percentage attribute for XML mapping, with accessors.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class TimeZoneCard
{
    /**
     * As an int this is never null, and a missing attribute makes reading fail.
     */
    @Attribute
    int Percentage;

    public TimeZoneCard(){}

    public TimeZoneCard(int percentage){
        Percentage = percentage;
    }

    public int getPercentage() {
        return Percentage;
    }

    public void setPercentage(int percentage) {
        Percentage = percentage;
    }
}
