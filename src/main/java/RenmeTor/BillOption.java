/*
 * XML-mapped options with two required boolean attributes, All and OnlyWithCard, and an optional
 * string ccTalkBill.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class BillOption {
	
	@Attribute
	boolean All;
	
	@Attribute
	boolean OnlyWithCard;
	
	/**
	 * As a reference it stays null when absent, and a null value is left out on write.
	 */
	@Attribute(required=false)
	String ccTalkBill;
	
	public BillOption(){}
	
	public BillOption(boolean all, boolean onlyWithCard, String ccTalkBill) {
		All = all;
		OnlyWithCard = onlyWithCard;
		this.ccTalkBill = ccTalkBill;
	}

	public boolean isAll() {
		return All;
	}

	public void setAll(boolean all) {
		All = all;
	}

	public boolean isOnlyWithCard() {
		return OnlyWithCard;
	}

	public void setOnlyWithCard(boolean onlyWithCard) {
		OnlyWithCard = onlyWithCard;
	}

	public String getCcTalkBill() {
		return ccTalkBill;
	}

	public void setCcTalkBill(String ccTalkBill) {
		this.ccTalkBill = ccTalkBill;
	}
	
}
