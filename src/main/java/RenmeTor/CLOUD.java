/*
 * XML element with a required Code attribute, optional Telemetry, Telemetry2 and MDBCard
 * attributes, and two optional child elements, DDCMP and DDCMP2, both of type DDCMP.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class CLOUD {

	@Attribute
	private String Code;
	@Attribute(required=false)
	private String Telemetry;
	@Attribute(required=false)
	private String Telemetry2;
	/**
	 * The field has the same name as its type; in expressions inside this class a plain DDCMP
	 * refers to the field, and in the XML the child element takes that name.
	 */
	@Element(required=false)
	private DDCMP DDCMP;
	@Element(required=false)
	private DDCMP DDCMP2;
	/**
	 * As a primitive it reads as false when absent, and it is always written.
	 */
	@Attribute(required=false)
	private boolean MDBCard;

	
	
	public CLOUD(){}
	
	
	/**
	 * Either DDCMP argument may be null, and a null child is left out when written.
	 */
	public CLOUD(String code, String telemetry, String telemetry2, DDCMP ddcmp, DDCMP ddcmp2, boolean mdbCard) {
		super();
		Code = code;
		Telemetry = telemetry;
		Telemetry2 = telemetry2;
		DDCMP = ddcmp;
		DDCMP2 = ddcmp2;
		MDBCard = mdbCard;
	}


	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getTelemetry() {
		return Telemetry;
	}

	public void setTelemetry(String telemetry) {
		Telemetry = telemetry;
	}

	public DDCMP getDDCMP() {
		return DDCMP;
	}

	public void setDDCMP(DDCMP dDCMP) {
		DDCMP = dDCMP;
	}

	public boolean isMDBCard() {
		return MDBCard;
	}

	public void setMDBCard(boolean mDBCard) {
		MDBCard = mDBCard;
	}


	public String getTelemetry2() {
		return Telemetry2;
	}

	public void setTelemetry2(String telemetry2) {
		Telemetry2 = telemetry2;
	}

	public DDCMP getDDCMP2() {
		return DDCMP2;
	}

	public void setDDCMP2(DDCMP dDCMP2) {
		DDCMP2 = dDCMP2;
	}		
	

}
