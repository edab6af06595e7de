/*
 * Wraps one required integer attribute, Value; it has the same shape as MaxRecharge but is a
 * separate element type.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class MaxCredit {

	@Attribute
	private int Value;

	public MaxCredit() {

	}

	public MaxCredit(int value) {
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
