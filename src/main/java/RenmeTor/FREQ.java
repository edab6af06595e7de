/*
 * Maps the element named FREQ with seven attributes: the first five are required and the last two
 * are optional. Most fields use wrapper types, so they can be null in memory even where the XML
 * requires them.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "FREQ")
public class FREQ {
	@Attribute
	String Frequency;

	@Attribute
	String Type;

	/**
	 * This is required even though it is a Boolean: a null value here makes writing fail instead
	 * of leaving the attribute out.
	 */
	@Attribute
	Boolean Reset;

	@Attribute
	Integer Hour;

	@Attribute
	Boolean Cashbox;
	
	/**
	 * CashboxType and CashboxReset may be absent from the XML; when they are null, they are left
	 * out of the written output.
	 */
	@Attribute(required = false)
	String CashboxType;
	
	@Attribute(required = false)
	Boolean CashboxReset;
	
	
	
	public FREQ() {
	
	}
	
	public FREQ(String frequency, String type, Boolean reset, Integer hour, Boolean cashbox, String cashboxType, Boolean cashboxReset) {
		super();
		Frequency = frequency;
		Type = type;
		Reset = reset;
		Hour = hour;
		Cashbox = cashbox;
		CashboxType = cashboxType;
		CashboxReset = cashboxReset;
	}
	
	public String getFrequency() {
		return Frequency;
	}
	public void setFrequency(String frequency) {
		Frequency = frequency;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public Boolean getReset() {
		return Reset;
	}
	public void setReset(Boolean reset) {
		Reset = reset;
	}
	public Integer getHour() {
		return Hour;
	}
	public void setHour(Integer hour) {
		Hour = hour;
	}
	public Boolean getCashbox() {
		return Cashbox;
	}
	public void setCashbox(Boolean cashbox) {
		Cashbox = cashbox;
	}
	public String getCashboxType() {
		return CashboxType;
	}
	public void setCashboxType(String cashboxType) {
		CashboxType = cashboxType;
	}

	public Boolean getCashboxReset() {
		return CashboxReset;
	}

	public void setCashboxReset(Boolean cashboxReset) {
		CashboxReset = cashboxReset;
	}

	
}
