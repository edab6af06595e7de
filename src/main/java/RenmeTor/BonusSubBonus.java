/*
 * Holds ten optional XML attributes for a BonusSubBonus element, six Boolean flags and four
 * Integer values. Every field is boxed, so an attribute missing from the input stays null and is
 * omitted again on write, which keeps "not set" apart from false or zero.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class BonusSubBonus {
	
	@Attribute(required=false)
	Boolean Sales;
	@Attribute(required=false)
	Boolean Points;
	@Attribute(required=false)
	Boolean Vend;
	@Attribute(required=false)
	Boolean Recharge;
	@Attribute(required=false)
	Boolean RechargeTotal;
	@Attribute(required=false)
	Boolean Recycle;
	/**
	 * Integer attributes must be whole numbers when present, or reading fails.
	 */
	@Attribute(required=false)
	Integer Value;
	@Attribute(required=false)
	Integer CreditThreshold;
	@Attribute(required=false)
	Integer PointsThreshold;
	@Attribute(required=false)
	Integer CreditPercentage;
	
	/**
	 * Simple XML needs this to build the object before it sets the attributes.
	 */
	public BonusSubBonus(){}

	/**
	 * Nine-argument form that leaves RechargeTotal null; the other arguments match the fields in
	 * declaration order.
	 */
	public BonusSubBonus(Boolean sales, Boolean points, Boolean vend, Boolean recharge, Boolean recycle, Integer value, Integer creditThreshold, Integer pointsThreshold, Integer creditPercentage) {
		Sales = sales;
		Points = points;
		Vend = vend;
		Recharge = recharge;
		Recycle = recycle;
		Value = value;
		CreditThreshold = creditThreshold;
		PointsThreshold = pointsThreshold;
		CreditPercentage = creditPercentage;
	}

	
	
	public Boolean getSales() {
		return Sales;
	}

	public void setSales(Boolean sales) {
		Sales = sales;
	}

	public Boolean getPoints() {
		return Points;
	}

	public void setPoints(Boolean points) {
		Points = points;
	}

	public Boolean getVend() {
		return Vend;
	}

	public void setVend(Boolean vend) {
		Vend = vend;
	}

	public Boolean getRecharge() {
		return Recharge;
	}

	public void setRecharge(Boolean recharge) {
		Recharge = recharge;
	}

	public Boolean getRecycle() {
		return Recycle;
	}

	public void setRecycle(Boolean recycle) {
		Recycle = recycle;
	}

	public Integer getValue() {
		return Value;
	}

	public void setValue(Integer value) {
		Value = value;
	}

	public Integer getCreditThreshold() {
		return CreditThreshold;
	}

	public void setCreditThreshold(Integer creditThreshold) {
		CreditThreshold = creditThreshold;
	}

	public Integer getPointsThreshold() {
		return PointsThreshold;
	}

	public void setPointsThreshold(Integer pointsThreshold) {
		PointsThreshold = pointsThreshold;
	}

	public Integer getCreditPercentage() {
		return CreditPercentage;
	}

	public void setCreditPercentage(Integer creditPercentage) {
		CreditPercentage = creditPercentage;
	}

	public Boolean getRechargeTotal() {
		return RechargeTotal;
	}

	public void setRechargeTotal(Boolean rechargeTotal) {
		RechargeTotal = rechargeTotal;
	}

	/**
	 * Ten-argument form that also sets RechargeTotal, passed between recharge and recycle; a call
	 * with one more Boolean argument selects this overload.
	 */
	public BonusSubBonus(Boolean sales, Boolean points, Boolean vend, Boolean recharge, Boolean rechargeTotal,
			Boolean recycle, Integer value, Integer creditThreshold, Integer pointsThreshold, Integer creditPercentage) {
		super();
		Sales = sales;
		Points = points;
		Vend = vend;
		Recharge = recharge;
		RechargeTotal = rechargeTotal;
		Recycle = recycle;
		Value = value;
		CreditThreshold = creditThreshold;
		PointsThreshold = pointsThreshold;
		CreditPercentage = creditPercentage;
	}

	
	
	
}
