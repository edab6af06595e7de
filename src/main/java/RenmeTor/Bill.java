/*
 * XML element named Bill with required attributes n, Value and Enabled and an optional
 * SecondValue; the fields are plain values with matching accessors.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="Bill")
public class Bill {
	
	@Attribute
	int n;
	@Attribute
	int Value;
	@Attribute
	boolean Enabled;
	/**
	 * Stays false when absent on read, and as a primitive it is still written on output.
	 */
	@Attribute(required=false)
	boolean SecondValue;
	
	/**
	 * Simple XML needs this empty constructor to create instances when reading.
	 */
	public Bill(){}
	
	public Bill(int n, int value, boolean enabled,boolean secondValue)
	{
		super();
		this.n = n;
		Value = value;
		Enabled = enabled;
		SecondValue=secondValue;
	}

	public int getN() {
		return n;
	}
	public void setN(int n) {
		this.n = n;
	}
	public int getValue() {
		return Value;
	}
	public void setValue(int value) {
		Value = value;
	}

	public boolean isEnabled() {
		return Enabled;
	}

	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}
	
	public boolean isSecondValue() {
		return SecondValue;
	}

	public void setSecondValue(boolean secondValue) {
		this.SecondValue = secondValue;
	}

}
