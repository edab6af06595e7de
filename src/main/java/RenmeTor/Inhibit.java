/*
 * Maps one element with two required attributes, an integer Type and a boolean Reverse; reading
 * fails if either is missing.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Inhibit {
	
	@Attribute
	int Type;
	
	@Attribute
	boolean Reverse;

	public Inhibit() {
		
	}

	public Inhibit(int type, boolean reverse) {
		super();
		Type = type;
		Reverse = reverse;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public boolean isReverse() {
		return Reverse;
	}

	public void setReverse(boolean reverse) {
		Reverse = reverse;
	}

}
