/*
 * Wraps one required integer attribute, Value, for an XML element.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class ItemN {

	@Attribute
	int Value;

	public ItemN() {
		
	}
	
	public ItemN(int value) {
		super();
		Value = value;
	}

	public int getValue() {
		return Value;
	}

	public void setValue(int value) {
		Value = value;
	}

}
