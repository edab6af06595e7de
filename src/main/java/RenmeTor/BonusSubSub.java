/*
 * Holds sixteen optional XML attributes for a BonusSubSub element: three Boolean flags, Enabled,
 * Cumulative and OnlyTimeZone, and thirteen Integer values, Value, Max, Recharge, MaxDay and
 * Recharge1 through Recharge9. Every field is boxed, so an attribute missing on read stays null
 * and null fields are omitted on write. One constructor fills the first seven fields and the other
 * fills all sixteen; the accessors read and write single fields without checks.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class BonusSubSub {

	@Attribute(required=false)
	Boolean Enabled;
	@Attribute(required=false)
	Boolean Cumulative;
	@Attribute(required=false)
	Boolean OnlyTimeZone;
	/**
	 * Integer attributes must be whole numbers when present, or reading fails.
	 */
	@Attribute(required=false)
	Integer Value;
	@Attribute(required=false)
	Integer Max;
	@Attribute(required=false)
	Integer Recharge;
	@Attribute(required=false)
	Integer MaxDay;
	/**
	 * Recharge1 to Recharge9 are separate attributes, not a list, so each one is read and written
	 * under its own name.
	 */
	@Attribute(required=false)
	Integer Recharge1;
	@Attribute(required=false)
	Integer Recharge2;
	@Attribute(required=false)
	Integer Recharge3;
	@Attribute(required=false)
	Integer Recharge4;
	@Attribute(required=false)
	Integer Recharge5;
	@Attribute(required=false)
	Integer Recharge6;
	@Attribute(required=false)
	Integer Recharge7;
	@Attribute(required=false)
	Integer Recharge8;
	@Attribute(required=false)
	Integer Recharge9;
	
	/**
	 * Simple XML needs this to create the object before it sets the attributes.
	 */
	public BonusSubSub(){}
	
	/**
	 * Short form: Recharge1 to Recharge9 stay null.
	 */
	public BonusSubSub(Boolean enabled, Boolean cumulative, Boolean onlyTimeZone, Integer value, Integer max, Integer recharge, Integer MaxDay) {
		Enabled = enabled;
		Cumulative = cumulative;
		OnlyTimeZone = onlyTimeZone;
		Value = value;
		Max=max;
		Recharge = recharge;
		// The parameter MaxDay has the same name as the field, so "this." is needed; without it
		// the parameter would be assigned to itself and the field would stay null.
		this.MaxDay = MaxDay;
	}
	
	
	
	/**
	 * Full form: the parameters follow the field declaration order with Recharge1 to Recharge9
	 * last, and any argument may be null.
	 */
	public BonusSubSub(Boolean enabled, Boolean cumulative, Boolean onlyTimeZone, Integer value, Integer max, Integer recharge, Integer maxDay, Integer recharge1, Integer recharge2, Integer recharge3, Integer recharge4, Integer recharge5, Integer recharge6,	Integer recharge7, Integer recharge8, Integer recharge9) {
		Enabled = enabled;
		Cumulative = cumulative;
		OnlyTimeZone = onlyTimeZone;
		Value = value;
		Max=max;
		Recharge = recharge;
		MaxDay = maxDay;
		Recharge1 = recharge1;
		Recharge2 = recharge2;
		Recharge3 = recharge3;
		Recharge4 = recharge4;
		Recharge5 = recharge5;
		Recharge6 = recharge6;
		Recharge7 = recharge7;
		Recharge8 = recharge8;
		Recharge9 = recharge9;
	}

	
	public Boolean getEnabled() {
		return Enabled;
	}

	public void setEnabled(Boolean enabled) {
		Enabled = enabled;
	}

	public Boolean getCumulative() {
		return Cumulative;
	}

	public void setCumulative(Boolean cumulative) {
		Cumulative = cumulative;
	}

	public Boolean getOnlyTimeZone() {
		return OnlyTimeZone;
	}

	public void setOnlyTimeZone(Boolean onlyTimeZone) {
		OnlyTimeZone = onlyTimeZone;
	}

	public Integer getValue() {
		return Value;
	}

	public void setValue(Integer value) {
		Value = value;
	}

	public Integer getMax() {
		return Max;
	}
	
	public void setMax(Integer max) {
		Max = max;
	}

	public Integer getRecharge() {
		return Recharge;
	}

	public void setRecharge(Integer recharge) {
		Recharge = recharge;
	}

	public Integer getMaxDay() {
		return MaxDay;
	}

	public void setMaxDay(Integer maxDay) {
		MaxDay = maxDay;
	}

	public Integer getRecharge1() {
		return Recharge1;
	}

	public void setRecharge1(Integer recharge1) {
		Recharge1 = recharge1;
	}

	public Integer getRecharge2() {
		return Recharge2;
	}

	public void setRecharge2(Integer recharge2) {
		Recharge2 = recharge2;
	}

	public Integer getRecharge3() {
		return Recharge3;
	}

	public void setRecharge3(Integer recharge3) {
		Recharge3 = recharge3;
	}

	public Integer getRecharge4() {
		return Recharge4;
	}

	public void setRecharge4(Integer recharge4) {
		Recharge4 = recharge4;
	}

	public Integer getRecharge5() {
		return Recharge5;
	}

	public void setRecharge5(Integer recharge5) {
		Recharge5 = recharge5;
	}

	public Integer getRecharge6() {
		return Recharge6;
	}

	public void setRecharge6(Integer recharge6) {
		Recharge6 = recharge6;
	}

	public Integer getRecharge7() {
		return Recharge7;
	}

	public void setRecharge7(Integer recharge7) {
		Recharge7 = recharge7;
	}

	public Integer getRecharge8() {
		return Recharge8;
	}

	public void setRecharge8(Integer recharge8) {
		Recharge8 = recharge8;
	}

	public Integer getRecharge9() {
		return Recharge9;
	}

	public void setRecharge9(Integer recharge9) {
		Recharge9 = recharge9;
	}

}
