/*
 * Maps a TimeZone XML element made of a required attribute n, start and end hour and minute
 * attributes, four required TimeZoneCard children named Cash and Card1 to Card3, and a required
 * NotActiveOn child. Simple XML reads every field by its name, and the class adds only accessors.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name ="TimeZone")
public class TimeZone
{
    @Attribute
    int n;

    /**
     * Hours and minutes are stored as given with no range check, and nothing here compares start
     * with end, so an end earlier than the start is kept as is.
     */
    @Attribute
    int StartHour;

    @Attribute
    int StartMinute;

    @Attribute
    int EndHour;

    @Attribute
    int EndMinute;

    /**
     * All five child elements are required, so reading fails if any one is missing.
     */
    @Element
    TimeZoneCard Cash;

    @Element
    TimeZoneCard Card1;

    @Element
    TimeZoneCard Card2;

    @Element
    TimeZoneCard Card3;

    /**
     * The element name comes from this field, so renaming the field changes the XML it reads.
     */
    @Element
    NotActiveOn NotActiveOn;

    public TimeZone() {}
    
    public TimeZone(int n, int startHour, int startMinute, int endHour, int endMinute, TimeZoneCard cash,
			TimeZoneCard card1, TimeZoneCard card2, TimeZoneCard card3, NotActiveOn notActiveOn) {
		this.n = n;
		StartHour = startHour;
		StartMinute = startMinute;
		EndHour = endHour;
		EndMinute = endMinute;
		Cash = cash;
		Card1 = card1;
		Card2 = card2;
		Card3 = card3;
		this.NotActiveOn = notActiveOn;
	}

	public int getN() {
		return n;
	}

	public int getStartHour() {
		return StartHour;
	}

	public int getStartMinute() {
		return StartMinute;
	}

	public int getEndHour() {
		return EndHour;
	}

	public int getEndMinute() {
		return EndMinute;
	}

	public TimeZoneCard getCash() {
		return Cash;
	}

	public TimeZoneCard getCard1() {
		return Card1;
	}

	public TimeZoneCard getCard2() {
		return Card2;
	}

	public TimeZoneCard getCard3() {
		return Card3;
	}

	public NotActiveOn getNotActiveOn() {
		return NotActiveOn;
	}

	public void setN(int n) {
		this.n = n;
	}

	public void setStartHour(int startHour) {
		StartHour = startHour;
	}

	public void setStartMinute(int startMinute) {
		StartMinute = startMinute;
	}

	public void setEndHour(int endHour) {
		EndHour = endHour;
	}

	public void setEndMinute(int endMinute) {
		EndMinute = endMinute;
	}

	public void setCash(TimeZoneCard cash) {
		Cash = cash;
	}

	public void setCard1(TimeZoneCard card1) {
		Card1 = card1;
	}

	public void setCard2(TimeZoneCard card2) {
		Card2 = card2;
	}

	public void setCard3(TimeZoneCard card3) {
		Card3 = card3;
	}

	public void setNotActiveOn(NotActiveOn notActiveOn) {
		NotActiveOn = notActiveOn;
	}
}
