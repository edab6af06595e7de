/*
 * Maps an XML fragment with required Status, StatusHex and StateHex child elements, an optional
 * Type attribute and an optional Recharge element onto string fields. It can also turn itself into
 * an APP2 that carries everything except Recharge.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class APP 
{
	/**
	 * Field names double as XML element names, so renaming a field changes the document the reader
	 * expects.
	 */
	@Element String Status;
	@Element String StatusHex;
	@Element String StateHex;
	/**
	 * Type is an attribute of the enclosing element, not a child element; when it is absent it
	 * stays null.
	 */
	@Attribute(required = false) String Type;
	@Element(required = false) String Recharge;			
	
	// Constructors
	public APP(){}

	public APP(String status, String statusHex, String stateHex, String type, String recharge) 
	{
		super();
		Status = status;
		StatusHex = statusHex;
		StateHex = stateHex;
		Type = type;
		Recharge = recharge;
	}

	//Getters y Setters
	public String getStatus() 
	{
		return Status;
	}

	public void setStatus(String status) 
	{
		Status = status;
	}

	public String getStatusHex() 
	{
		return StatusHex;
	}

	public void setStatusHex(String statusHex) 
	{
		StatusHex = statusHex;
	}

	public String getStateHex() 
	{
		return StateHex;
	}
	
	public void setStateHex(String stateHex) 
	{
		StateHex = stateHex;
	}
	
	public String getType() 
	{
		return Type;
	}
	
	public void setType(String type) 
	{
		Type = type;
	}
	
	public String getRecharge()
	{
		return Recharge;
	}
	
	public void setRecharge(String recharge)
	{
		Recharge = recharge;
	}	
	
	/**
	 * Passes the four shared values by reference into a new APP2 and drops Recharge, so converting
	 * to APP2 loses it.
	 */
	public APP2 toAPP2()
	{
		return new APP2(Status, StatusHex, StateHex, Type);
	}
}
