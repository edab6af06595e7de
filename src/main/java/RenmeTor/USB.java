/*
 * Holds the single required Type attribute of its element as a mutable string.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class USB {
	@Attribute String Type;
	
	//Constructors
	public USB(){}

	public USB(String type) {
		super();
		Type = type;
	}

	//Getters and Setters
	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}
	
	
}
