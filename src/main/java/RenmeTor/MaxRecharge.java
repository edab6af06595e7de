/*
 * Wraps one required integer attribute, Value, which is always written and must be present when
 * reading.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class MaxRecharge {
	
	@Attribute
	private int Value;

	public MaxRecharge(){
		
	}
	
	public MaxRecharge(int value) {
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
