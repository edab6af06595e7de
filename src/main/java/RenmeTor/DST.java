/*
 * Carries a single required string attribute, Zone, for one XML element; reading fails if Zone is
 * missing.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class DST {
	
	@Attribute
	private String Zone;
	
	public DST() {
		
	}

	public DST(String zone) {
		super();
		Zone = zone;
	}

	public String getZone() {
		return Zone;
	}

	public void setZone(String zone) {
		Zone = zone;
	}

}
