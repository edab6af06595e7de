/*
 * Holds card options as XML attributes that are all marked required=false, so any subset may
 * appear and each missing one stays null.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class CardOption {

	/**
	 * Disabled, Discount and Controlled are kept as raw strings, with no parsing or range check in
	 * this class.
	 */
	@Attribute(required = false)
	String Disabled;
	@Attribute(required = false)
	String Discount;
	/**
	 * Cloud, DiscControlledFull and SubsidyRecharge are boxed Booleans and stay null when their
	 * attribute is missing, so their getters need a null check before unboxing.
	 */
	@Attribute(required = false)
	Boolean Cloud;
	@Attribute(required = false)
	String Controlled;
	@Attribute(required = false)
	Boolean DiscControlledFull;
	@Attribute(required = false)
	Boolean SubsidyRecharge;

	
	
	public CardOption() {
		super();
	}

	public CardOption(String disabled, String discount, Boolean cloud, String controlled, Boolean discControlledFull,
			Boolean subsidyRecharge) {
		super();
		Disabled = disabled;
		Discount = discount;
		Cloud = cloud;
		Controlled = controlled;
		DiscControlledFull = discControlledFull;
		SubsidyRecharge = subsidyRecharge;
	}

	public String getDisabled() {
		return Disabled;
	}

	public void setDisabled(String disabled) {
		Disabled = disabled;
	}

	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		Discount = discount;
	}

	public Boolean getCloud() {
		return Cloud;
	}

	public void setCloud(Boolean cloud) {
		Cloud = cloud;
	}

	public String getControlled() {
		return Controlled;
	}

	public void setControlled(String controlled) {
		Controlled = controlled;
	}

	public Boolean getDiscControlledFull() {
		return DiscControlledFull;
	}

	public void setDiscControlledFull(Boolean discControlledFull) {
		DiscControlledFull = discControlledFull;
	}

	public Boolean getSubsidyRecharge() {
		return SubsidyRecharge;
	}

	public void setSubsidyRecharge(Boolean subsidyRecharge) {
		SubsidyRecharge = subsidyRecharge;
	}
	
	
	
	
}
