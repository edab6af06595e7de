/*
 * Maps a BonusSub element with three required attributes, Type, StartHour and MultiVend, and up to
 * six optional child elements: DailySub, WeeklySub and MonthlySub of type BonusSubSub, and
 * DailyBonus, WeeklyBonus and MonthlyBonus of type BonusSubBonus. Children missing from the input
 * stay null after reading and are left out when writing.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class BonusSub {

	/*<BonusSub Type="" StartHour="" MultiVend="">
	<DailySub />
	<WeeklySub />
	<MonthlySub />
	<DailyBonus />
	<WeeklyBonus />
	<MonthlyBonus />
	</BonusSub>*/
	
	public BonusSub()
	{
		
	}
	
	
	/**
	 * Parameters follow the field order, first the three attributes, then the three BonusSubSub
	 * children, then the three BonusSubBonus children; any child may be null.
	 */
	public BonusSub(String type, int startHour, boolean multiVend, BonusSubSub dailySub, BonusSubSub weeklySub, BonusSubSub monthlySub, BonusSubBonus dailyBonus, BonusSubBonus weeklyBonus, BonusSubBonus monthlyBonus) {
		super();
		Type = type;
		StartHour = startHour;
		MultiVend = multiVend;
		DailySub = dailySub;
		WeeklySub = weeklySub;
		MonthlySub = monthlySub;
		DailyBonus = dailyBonus;
		WeeklyBonus = weeklyBonus;
		MonthlyBonus = monthlyBonus;
	}


	/**
	 * Required, so reading fails when it is missing.
	 */
	@Attribute
	String Type;
	/**
	 * Parsed as an int by Simple XML, so a non-numeric value makes reading fail.
	 */
	@Attribute
	int StartHour;
	@Attribute
	boolean MultiVend;
	
	/**
	 * Optional child; when it is null the element is not written.
	 */
	@Element(required=false)
	BonusSubSub DailySub;
	@Element(required=false)
	BonusSubSub WeeklySub;
	@Element(required=false)
	BonusSubSub MonthlySub;

	/**
	 * Optional bonus child, with the same null handling as the BonusSubSub children above.
	 */
	@Element(required=false)
	BonusSubBonus DailyBonus;
	@Element(required=false)
	BonusSubBonus WeeklyBonus;
	@Element(required=false)
	BonusSubBonus MonthlyBonus;
	
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public int getStartHour() {
		return StartHour;
	}
	public void setStartHour(int startHour) {
		StartHour = startHour;
	}
	public boolean isMultiVend() {
		return MultiVend;
	}
	public void setMultiVend(boolean multiVend) {
		MultiVend = multiVend;
	}
	public BonusSubSub getDailySub() {
		return DailySub;
	}
	public void setDailySub(BonusSubSub dailySub) {
		DailySub = dailySub;
	}
	public BonusSubSub getWeeklySub() {
		return WeeklySub;
	}
	public void setWeeklySub(BonusSubSub weeklySub) {
		WeeklySub = weeklySub;
	}
	public BonusSubSub getMonthlySub() {
		return MonthlySub;
	}
	public void setMonthlySub(BonusSubSub monthlySub) {
		MonthlySub = monthlySub;
	}
	public BonusSubBonus getDailyBonus() {
		return DailyBonus;
	}
	public void setDailyBonus(BonusSubBonus dailyBonus) {
		DailyBonus = dailyBonus;
	}
	public BonusSubBonus getWeeklyBonus() {
		return WeeklyBonus;
	}
	public void setWeeklyBonus(BonusSubBonus weeklyBonus) {
		WeeklyBonus = weeklyBonus;
	}
	public BonusSubBonus getMonthlyBonus() {
		return MonthlyBonus;
	}
	public void setMonthlyBonus(BonusSubBonus monthlyBonus) {
		MonthlyBonus = monthlyBonus;
	}
}
