/*
 * Maps one element with three required attributes, PIN, APN and KeepConn, plus an optional MCC_MNC
 * string attribute.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class GPRS {

	@Attribute
	String PIN;
	
	@Attribute
	String APN ;
	
	@Attribute
	boolean KeepConn;
	
	@Attribute(required = false)
	String MCC_MNC;

	public GPRS() {
		
	}
	
	/**
	 * The third argument becomes KeepConn; pass null for mcc_mnc to leave that attribute out when
	 * written.
	 */
	public GPRS(String pIN, String aPN, boolean b, String mcc_mnc) {
		super();
		PIN = pIN;
		APN = aPN;
		KeepConn = b;
		MCC_MNC = mcc_mnc;
	}

	public String getPIN() {
		return PIN;
	}

	public void setPIN(String pIN) {
		PIN = pIN;
	}

	public String getAPN() {
		return APN;
	}

	public void setAPN(String aPN) {
		APN = aPN;
	}

	public boolean isKeepConn() {
		return KeepConn;
	}

	public void setKeepConn(boolean keepConn) {
		KeepConn = keepConn;
	}

	public String getMCC_MNC() {
		return MCC_MNC;
	}

	public void setMCC_MNC(String mCC_MNC) {
		MCC_MNC = mCC_MNC;
	}

}
