/*
 * Maps the XML element named SpecialRow with four required attributes. Value and the two options
 * have getters, but n has none.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "SpecialRow")
public class SpecialRow {

	@Attribute
	int n;
	@Attribute
	String Value;
	@Attribute
	int Option1;
	@Attribute
	int Option2;

	/**
	 * No-arg form used when Simple XML builds the object and fills its fields from XML.
	 */
	public SpecialRow() {
		super();
	}

	public SpecialRow(int n, String value, int option1, int option2) {
		super();
		this.n = n;
		Value = value;
		Option1 = option1;
		Option2 = option2;
	}

	public String getValue() {
		return Value;
	}

	public int getOption1() {
		return Option1;
	}

	public int getOption2() {
		return Option2;
	}

}
