/*
 * XML element BonusRecharge holding boxed Threshold and Percentage, both required, plus optional
 * Cumulative and n. The boxed types let the optional attributes stay null and be omitted on write.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="BonusRecharge")
public class BonusRecharge {

	@Attribute
	Integer Threshold;
	@Attribute
	Integer Percentage;
	@Attribute(required=false)
	Boolean Cumulative;
	@Attribute(required=false)
	Integer n;

	
	//<BonusRecharge Threshold="100" Percentage="5"></BonusRecharge>

	public BonusRecharge(){}
	
	
	/**
	 * Sets n and leaves Cumulative null.
	 */
	public BonusRecharge(Integer n, Integer threshold, Integer percentage) {
		this.n = n;
		Threshold = threshold;
		Percentage = percentage;
	}
	
	/**
	 * Told apart from the other overload by its third argument being a Boolean; it sets Cumulative
	 * and leaves n null.
	 */
	public BonusRecharge(Integer threshold, Integer percentage, Boolean cum) {
		Threshold = threshold;
		Percentage = percentage;
		Cumulative=cum;
	}
	

	public Integer getThreshold() {
		return Threshold;
	}

	public void setThreshold(Integer threshold) {
		Threshold = threshold;
	}

	public Integer getPercentage() {
		return Percentage;
	}

	public void setPercentage(Integer percentage) {
		Percentage = percentage;
	}


	public Boolean getCumulative() {
		return Cumulative;
	}


	public void setCumulative(Boolean cumulative) {
		Cumulative = cumulative;
	}


	public Integer getN() {
		return n;
	}


	public void setN(Integer n) {
		this.n = n;
	}
	

}
