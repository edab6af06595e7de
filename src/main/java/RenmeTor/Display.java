/*
 * Maps one element with two required attributes, an integer Type and a boolean OnRequest. Both are
 * always written, because primitive fields cannot be null.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Display {

	@Attribute
	int Type;
	
	@Attribute
	boolean OnRequest;

	public Display() {

	}

	public Display(int type, boolean onRequest) {
		super();
		Type = type;
		OnRequest = onRequest;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public boolean isOnRequest() {
		return OnRequest;
	}

	public void setOnRequest(boolean onRequest) {
		OnRequest = onRequest;
	}

}
