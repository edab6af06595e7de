/*
 * Maps the Type element, whose required Dev attribute is kept as an unparsed string.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="Type")

public class RftType 
{

	@Attribute
	String Dev;

	public RftType() {}

	public RftType(String Dev) 
	{
		this.Dev = Dev;
	}

	public String getDev() 
	{
		return Dev;
	}

	public void setDev(String Dev)
	{
		this.Dev = Dev;
	}	
}
