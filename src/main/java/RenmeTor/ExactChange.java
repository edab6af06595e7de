/*
 * Maps one element with three required attributes: two integers and a string. Accept is the only
 * one that can be null in memory, and a null Accept makes writing fail because the attribute is
 * required.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class ExactChange {
	
	@Attribute
	int TubesLevel;
	
	@Attribute
	int Value;
	
	@Attribute
	String Accept;

	public ExactChange() {

	}

	public ExactChange(int tubesLevel, int value, String accept) {
		super();
		TubesLevel = tubesLevel;
		Value = value;
		Accept = accept;
	}

	public int getTubesLevel() {
		return TubesLevel;
	}

	public void setTubesLevel(int tubesLevel) {
		TubesLevel = tubesLevel;
	}

	public int getValue() {
		return Value;
	}

	public void setValue(int value) {
		Value = value;
	}

	public String getAccept() {
		return Accept;
	}

	public void setAccept(String accept) {
		Accept = accept;
	}

}
