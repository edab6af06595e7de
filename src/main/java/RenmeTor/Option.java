/*
 * Maps one element holding boolean flags plus three other optional values. The first five flags
 * are required attributes, and the rest are optional. FASPrice, ExactChange and TimeSync are
 * primitives, so they are still written every time and read back as false when absent. The
 * nullable MDBCashSalePriceList, FreeVendValue and SendPaymentInfo are left out of written XML
 * when null.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Option {

	@Attribute
	private boolean MDB2ndAddress;

	@Attribute
	private boolean AlwaysIdle;

	@Attribute
	private boolean RefundUnsold;

	@Attribute
	private boolean NoPriceDisplay;

	@Attribute
	private boolean DbgCredit;
	
	/**
	 * This is optional only when reading: a primitive boolean cannot be null, so the attribute is
	 * always written.
	 */
	@Attribute(required = false)
	private boolean FASPrice;
	
	@Attribute(required = false)
	private boolean ExactChange;
	
	@Attribute(required = false)
	private boolean TimeSync;
	
	/**
	 * Stored as a plain string; its content is not parsed here.
	 */
	@Attribute(required = false)
	private String MDBCashSalePriceList;
	
	/**
	 * An Integer rather than an int, so that null can mean the attribute is absent.
	 */
	@Attribute(required = false)
	private Integer FreeVendValue;
	
	/**
	 * The no-argument constructor leaves this null, so it is omitted from written XML unless set.
	 */
	@Attribute(required = false)
	private Boolean SendPaymentInfo;

	public Option() {

	}

	/**
	 * The first parameter shares the field's name, so its assignment must use this to reach the
	 * field; the other arguments follow the field order.
	 */
	public Option(boolean MDB2ndAddress, boolean alwaysIdle,
			boolean refundUnsold, boolean noPriceDisplay, boolean dbgCredit,
			boolean fASPrice, boolean exactChange, boolean timeSync,
			String mDBCashSalePriceList, Integer freeVendValue, Boolean sendPaymentInfo) {
		super();
		this.MDB2ndAddress = MDB2ndAddress;
		AlwaysIdle = alwaysIdle;
		RefundUnsold = refundUnsold;
		NoPriceDisplay = noPriceDisplay;
		DbgCredit = dbgCredit;
		FASPrice = fASPrice;
		ExactChange = exactChange;
		TimeSync = timeSync;
		MDBCashSalePriceList = mDBCashSalePriceList;
		FreeVendValue = freeVendValue;
		SendPaymentInfo = sendPaymentInfo;
	}

	public boolean isMDB2ndAddress() {
		return MDB2ndAddress;
	}

	public void setMDB2ndAddress(boolean mDB2ndAddress) {
		MDB2ndAddress = mDB2ndAddress;
	}

	public boolean isAlwaysIdle() {
		return AlwaysIdle;
	}

	public void setAlwaysIdle(boolean alwaysIdle) {
		AlwaysIdle = alwaysIdle;
	}

	public boolean isRefundUnsold() {
		return RefundUnsold;
	}

	public void setRefundUnsold(boolean refundUnsold) {
		RefundUnsold = refundUnsold;
	}

	public boolean isNoPriceDisplay() {
		return NoPriceDisplay;
	}

	public void setNoPriceDisplay(boolean noPriceDisplay) {
		NoPriceDisplay = noPriceDisplay;
	}

	public boolean isDbgCredit() {
		return DbgCredit;
	}

	public void setDbgCredit(boolean dbgCredit) {
		DbgCredit = dbgCredit;
	}

	public boolean isFASPrice() {
		return FASPrice;
	}

	public void setFASPrice(boolean fASPrice) {
		FASPrice = fASPrice;
	}

	public boolean isExactChange() {
		return ExactChange;
	}

	public void setExactChange(boolean exactChange) {
		ExactChange = exactChange;
	}

	public boolean isTimeSync() {
		return TimeSync;
	}

	public void setTimeSync(boolean timeSync) {
		TimeSync = timeSync;
	}

	public String getMDBCashSalePriceList() {
		return MDBCashSalePriceList;
	}

	public void setMDBCashSalePriceList(String mDBCashSalePriceList) {
		MDBCashSalePriceList = mDBCashSalePriceList;
	}

	public Integer getFreeVendValue() {
		return FreeVendValue;
	}

	public void setFreeVendValue(Integer freeVendValue) {
		FreeVendValue = freeVendValue;
	}

	public Boolean getSendPaymentInfo() {
		return SendPaymentInfo;
	}

	public void setSendPaymentInfo(Boolean sendPaymentInfo) {
		SendPaymentInfo = sendPaymentInfo;
	}

}
