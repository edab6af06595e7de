/*
 * Maps an element named Type with required Dev and Opt attributes onto two strings that are
 * exposed only through getters.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Type")
public class FirmwareType 
{
	@Attribute String Dev;
	@Attribute String Opt;
	
	//Constructors
	public FirmwareType(){}
	public FirmwareType(String dev, String opt) 
	{
		super();
		Dev = dev;
		Opt = opt;
	}
	
	//Getters
	public String getDev() 
	{
		return Dev;
	}
	public String getOpt() 
	{
		return Opt;
	}
}
