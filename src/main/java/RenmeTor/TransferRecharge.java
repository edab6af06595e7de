/*
 * Maps an element that carries one required int attribute, Value; reading fails if Value is
 * missing or is not an integer.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class TransferRecharge {
	@Attribute
	private int Value;
	
	//Constructors
	public TransferRecharge(){}

	public TransferRecharge(int value) {
		super();
		Value = value;
	}
	
	//Getters and Setters
	public int getValue() {
		return Value;
	}

	public void setValue(int value) {
		Value = value;
	}
}
