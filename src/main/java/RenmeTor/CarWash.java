package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/*************************************************************
 * <h1><i>CarWash</i> class</h1>
 *
 * <h2>XML schema:</h2>
 * <p>
 * <code><pre>
 * 
 * &lt;CarWash Type="1" Print="false" Menu="false" Keypad="false" Binary="false" Service="5" 
 * EmergencyInverted="false" BusyInverted="false" PresenceInverted="false" TimeoutCar=""/&gt;
 *  
 * </pre></code>
 * @see Configuration
 */

@Root(name = "CarWash")
public class CarWash {
	
	/**
	 * Each field name is also the XML attribute name, case included, so renaming a field changes
	 * the file format. None of the ten attributes is optional: a CarWash element lacking any of
	 * them fails to load.
	 */
	@Attribute
	int Type;
	@Attribute
	boolean Print;            // Enable receipt printer
	@Attribute
	boolean Menu;             // Enable bays electronic menu
	@Attribute
	boolean Keypad;           // Enable keypad
	@Attribute
	boolean Binary;           // Enable binary acceptance for cash system
	@Attribute
	int Service;
	@Attribute
	boolean EmergencyInverted;
	@Attribute
	boolean BusyInverted;
	@Attribute
	boolean PresenceInverted;
	@Attribute
	int TimeoutCar;           // Timeout for car detection

	
	/*************************************************************
	 * <h1>CarWash Constructors</h1>
	 * <p>
	 * Every constructor has the exactly NAME of class (CarWash) .
	 *
	 */   
	
	public CarWash() {
		// The parser builds the object through this no-argument constructor and then fills the
		// fields directly. The other constructor has no annotated parameters, so reading never
		// uses it.
		super();
	}
	
	/**
	 * Parameters are positional and come in runs of booleans, so two swapped flags still compile
	 * and end up in the wrong attribute.
	 */
	public CarWash(int type, boolean print, boolean menu, boolean keypad, boolean binary, int service,
			boolean emergencyInverted, boolean busyInverted, boolean presenceInverted, int timeoutCar) {
		super();
		Type = type;
		Print = print;
		Menu = menu;
		Keypad = keypad;
		Binary = binary;
		Service = service;
		EmergencyInverted = emergencyInverted;
		BusyInverted = busyInverted;
		PresenceInverted = presenceInverted;
		TimeoutCar = timeoutCar;
	}
	
	
	/*************************************************************
	 * <h1>CarWash getter methods</h1>
	 * <p>
	 * Every method has the exactly NAME of attribute (pay attention uppercase).
	 * @return type of attribute.
	 * 
	 */
	
	public int getType() {
		return Type;
	}

	public boolean isPrint() {
		return Print;
	}

	public boolean isMenu() {
		return Menu;
	}

	public boolean isKeypad() {
		return Keypad;
	}

	public boolean isBinary() {
		return Binary;
	}

	public int getService() {
		return Service;
	}
	
	public boolean isEmergencyInverted() {
		return EmergencyInverted;
	}

	public boolean isBusyInverted() {
		return BusyInverted;
	}

	public boolean isPresenceInverted() {
		return PresenceInverted;
	}
	
	public int getTimeoutCar() {
		return TimeoutCar;
	}

	
	/*************************************************************
	 * <h1>CarWash setter methods</h1>
	 * <p>
	 * Every method has the exactly NAME of attribute (pay attention uppercase).
	 * @param The new value of attribute.
	 * 
	 */
	
	public void setType(int type) {
		this.Type = type;
	}

	public void setPrint(boolean print) {
		this.Print = print;
	}

	public void setMenu(boolean menu) {
		this.Menu = menu;
	}

	public void setKeypad(boolean keypad) {
		this.Keypad = keypad;
	}

	public void setBinary(boolean binary) {
		this.Binary = binary;
	}

	public void setService(int service) {
		Service = service;
	}
	
	public void setEmergencyInverted(boolean emergencyInverted) {
		this.EmergencyInverted = emergencyInverted;
	}

	public void setBusyInverted(boolean busyInverted) {
		this.BusyInverted = busyInverted;
	}

	public void setPresenceInverted(boolean presenceInverted) {
		this.PresenceInverted = presenceInverted;
	}

	public void setTimeoutCar(int timeoutCar) {
		this.TimeoutCar = timeoutCar;
	}


}
