/*
 * Wraps exactly one required nested DDCMP element; writing with a null DDCMP fails, and so does
 * reading XML without one.
 */
package RenmeTor;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class EVADTS {
	
	@Element
	private DDCMP DDCMP;

	public EVADTS() {
		
	}
	
	public EVADTS(DDCMP dDCMP) {
		super();
		DDCMP = dDCMP;
	}

	public DDCMP getDDCMP() {
		return DDCMP;
	}

	public void setDDCMP(DDCMP dDCMP) {
		DDCMP = dDCMP;
	}
}
