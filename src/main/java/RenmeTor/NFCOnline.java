/*
 * Maps an element with a required Enabled flag and two optional children, Offline and LimitedConn.
 * Both children share the NFCOfflineElem type, so each carries the same three attributes.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class NFCOnline {

	@Attribute(required = true)
	private boolean Enabled;

	@Element(required = false)
	private NFCOfflineElem Offline;

	/**
	 * Either child may be null: a null child is not written, and an absent one reads back as null.
	 */
	@Element(required = false)
	private NFCOfflineElem LimitedConn;

	public NFCOnline() {

	}

	public NFCOnline(boolean enabled, NFCOfflineElem offline, NFCOfflineElem limitedConn) {
		super();
		Enabled = enabled;
		Offline = offline;
		LimitedConn = limitedConn;
	}

	public boolean isEnabled() {
		return Enabled;
	}

	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}

	public NFCOfflineElem getOffline() {
		return Offline;
	}

	public void setOffline(NFCOfflineElem offline) {
		Offline = offline;
	}

	public NFCOfflineElem getLimitedConn() {
		return LimitedConn;
	}

	public void setLimitedConn(NFCOfflineElem limitedConn) {
		LimitedConn = limitedConn;
	}

}
