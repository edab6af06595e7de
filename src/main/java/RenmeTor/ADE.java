/*
 * Mutable holder of three optional XML attributes, Id, Frequency and UsbStick, which Simple XML
 * maps under their field names.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class ADE {

	@Attribute(required=false)
	String Id;
	@Attribute(required=false)
	String Frequency;
	/**
	 * When the attribute is absent on read, this primitive stays false.
	 */
	@Attribute(required=false)
	boolean UsbStick;
	
	/**
	 * The no-argument constructor lets Simple XML create the object before it fills the fields.
	 */
	public ADE(){}
	
	public ADE(String id, String frequency, boolean usbStick) {
		Id = id;
		Frequency = frequency;
		UsbStick = usbStick;
		
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getFrequency() {
		return Frequency;
	}

	public void setFrequency(String frequency) {
		Frequency = frequency;
	}

	public boolean isUsbStick() {
		return UsbStick;
	}

	public void setUsbStick(boolean usbStick) {
		UsbStick = usbStick;
	}
	
}
