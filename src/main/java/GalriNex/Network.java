/*
 * Holds mobile network status that the Simple XML framework reads from or writes to XML
 * attributes, each named after its field. Required attributes must be present when reading. The
 * lac, cellid and DNS attributes may be absent, in which case those fields stay null.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;

public class Network {

	@Attribute
	String CCID;	 

	@Attribute
	String Type;

	@Attribute
	String Name;

	@Attribute
	String Registration;

	@Attribute
	String RegType;

	/**
	 * This must be an integer in the XML, unlike the text Signal held by WIFI.
	 */
	@Attribute
	int Signal;

	@Attribute
	int SignalError;

	@Attribute(required = false)
	String lac;

	@Attribute(required = false)
	String cellid;

	@Attribute(required = false)
	private String DNS;

	/**
	 * The framework uses this to create the object before it fills the fields during reading.
	 */
	public Network() {}

	public Network(String CCID, String Type, String Name, String Registration, String RegType, int Signal, int SignalError, String lac, String cellid, String DNS) 
	{
		this.CCID = CCID;
		this.Type = Type;
		this.Name = Name;
		this.Registration = Registration;
		this.RegType = RegType;
		this.Signal = Signal;
		this.SignalError = SignalError;
		this.lac = lac;
		this.cellid = cellid;
		this.DNS = DNS;

	}


	public String getCCID() {
		return CCID;
	}

	public void setCCID(String CCID) {
		this.CCID = CCID;
	}

	public String getType() {
		return Type;
	}

	public void setType(String Type) {
		this.Type = Type;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public String getRegistration() {
		return Registration;
	}

	public void setRegistration(String Registration) {
		this.Registration = Registration;
	}

	public int getSignal() {
		return Signal;
	}

	public void setSignal(int Signal) {
		this.Signal = Signal;
	}	

	public int getSignalError() {
		return SignalError;
	}

	public void setSignalError(int SignalError) {
		this.SignalError = SignalError;
	}

	public String getRegType() {
		return RegType;
	}

	public void setRegType(String RegType) {
		this.RegType = RegType;
	}

	/**
	 * lac, cellid and DNS have getters but no setters, so they change only through the full
	 * constructor or through reading.
	 */
	public String getLac() {
		return lac;
	}

	public String getCellid() {
		return cellid;
	}

	public String getDNS() {
		return DNS;
	}
}
