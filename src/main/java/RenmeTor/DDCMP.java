/*
 * Holds one element's settings as attributes that the Simple XML framework reads and writes: two
 * integers that must be present, and two optional strings.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class DDCMP {

	@Attribute
	private int Security;
	
	@Attribute
	private int Password;
	
	/**
	 * This is optional in both directions: a null value is skipped when writing, and if the
	 * attribute is absent when reading, the field stays null.
	 */
	@Attribute(required = false)
	String MinBr;
	
	@Attribute(required = false)
	String MaxBr;
	
	public DDCMP(){
		
	}

	public DDCMP(int security, int password) {
		super();
		Security = security;
		Password = password;
	}
	
	public DDCMP(int security, int password, String min, String max) {
		super();
		Security = security;
		Password = password;
		MinBr = min;
		MaxBr = max;
	}
	
	public int getSecurity() {
		return Security;
	}

	public void setSecurity(int security) {
		Security = security;
	}

	public int getPassword() {
		return Password;
	}

	public void setPassword(int password) {
		Password = password;
	}

	public String getMinBr() {
		return MinBr;
	}

	public void setMinBr(String minBr) {
		MinBr = minBr;
	}

	public String getMaxBr() {
		return MaxBr;
	}

	public void setMaxBr(String maxBr) {
		MaxBr = maxBr;
	}
	
}
