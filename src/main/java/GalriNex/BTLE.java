/*
 * Binds an XML section made of a nested BTLEVersion element plus Status and Address string
 * elements. All three are required, so reading fails if any of them is missing.
 */
package GalriNex;

import org.simpleframework.xml.Element;

public class BTLE 
{

	@Element BTLEVersion Version;
	@Element String Status;
	@Element String Address;
	
	//Constructors
	public BTLE() {}
	public BTLE(BTLEVersion version, String status, String address) 
	{
		super();
		Version = version;
		Status = status;
		Address = address;
	}
	
	//Getters y Setters
	public BTLEVersion getVersion() 
	{
		return Version;
	}
	public void setVersion(BTLEVersion version) 
	{
		Version = version;
	}
	public String getStatus() 
	{
		return Status;
	}
	public void setStatus(String status) 
	{
		Status = status;
	}
	public String getAddress() 
	{
		return Address;
	}
	public void setAddress(String address) 
	{
		Address = address;
	}
}
