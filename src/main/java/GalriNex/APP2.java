/*
 * Holds the same required Status, StatusHex and StateHex elements and optional Type attribute as
 * APP, but without Recharge; APP.toAPP2 fills it through the four-argument constructor, whose
 * argument order matches.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class APP2 
{
	@Element String Status;
	@Element String StatusHex;
	@Element String StateHex;
	/**
	 * Unlike the three elements, Type may be missing from the XML, and then it stays null.
	 */
	@Attribute(required = false) String Type;
	
	// Constructors
	public APP2() {}
	public APP2(String status, String statusHex, String stateHex, String type) 
	{
		super();
		Status = status;
		StatusHex = statusHex;
		StateHex = stateHex;
		Type = type;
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
}
