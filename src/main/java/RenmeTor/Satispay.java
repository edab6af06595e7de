package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Satispay {

	/**
	 * Optional: a missing Token reads as null, and null is left out on write.
	 */
	@Attribute(required = false)
	private String Token;

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

}
