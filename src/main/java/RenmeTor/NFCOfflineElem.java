/*
 * Maps one element with three attributes, all marked required: the Enabled and Recharge flags and
 * an integer Credit. Being primitives, they are always written, and reading fails if any is
 * missing.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class NFCOfflineElem {

	@Attribute(required = true)
	private boolean Enabled;

	@Attribute(required = true)
	private int Credit;

	@Attribute(required = true)
	private boolean Recharge;

	public NFCOfflineElem() {

	}

	/**
	 * The arguments set Enabled, Credit and Recharge, in that order.
	 */
	public NFCOfflineElem(boolean enabled, int credit, boolean recharge) {
		super();
		Enabled = enabled;
		Credit = credit;
		Recharge = recharge;
	}

	public boolean isEnabled() {
		return Enabled;
	}

	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}

	public int getCredit() {
		return Credit;
	}

	public void setCredit(int credit) {
		Credit = credit;
	}

	public boolean isRecharge() {
		return Recharge;
	}

	public void setRecharge(boolean recharge) {
		Recharge = recharge;
	}

}
