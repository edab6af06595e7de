/*
 * Pairs a required integer Value attribute with an optional CardOption child element, which stays
 * null when absent; Simple fills both fields after the no-argument constructor runs.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class CardN {

	@Attribute
	int Value;
	@Element(required = false)
	CardOption Option;
	
	
	public CardN() {
		super();
	}
	
	public CardN(int value,CardOption co) {
		super();
		Value = value;
		Option = co;
	}

	public int getValue() {
		return Value;
	}

	public void setValue(int value) {
		Value = value;
	}

	public CardOption getOption() {
		return Option;
	}

	public void setOption(CardOption option) {
		Option = option;
	}
	
	
	
}
