/*
 * Maps an element with required SSID and Password attributes onto two strings that have getters
 * and setters. Both values are stored exactly as they are read or passed in, with no checks.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class WIFI {
	@Attribute private String SSID;
	@Attribute private String Password;
	
	//Constructors
	public WIFI(){}

	public WIFI(String sSID, String password) {
		super();
		SSID = sSID;
		Password = password;
	}
	
	//Getters and Setters
	public String getSSID() {
		return SSID;
	}

	public void setSSID(String sSID) {
		SSID = sSID;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}
	
}
