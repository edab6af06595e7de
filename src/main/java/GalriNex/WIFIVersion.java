/*
 * Reads the five integer attributes of a version element, such as Major="0" Minor="1" Build="22"
 * bl="1" hw="10". All of them are required and named after the fields.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class WIFIVersion 
{
	@Attribute
	private int Major;

	@Attribute
	private int Minor;

	@Attribute
	private int Build;

	@Attribute
	private int bl;

	@Attribute
	private int hw;

	/**
	 * Lets the framework build an instance and then fill it from the attributes; each attribute
	 * must parse as an int or reading fails.
	 */
	public WIFIVersion() {}

	public WIFIVersion(int Major, int Minor, int Build, int bl, int hw) 
	{		
		this.Major = Major;
		this.Minor = Minor;
		this.Build = Build;
		this.bl = bl;
		this.hw = hw;		
	}

	public int getMajor()
	{
		return Major;
	}

	public void setMajor(int Major)
	{
		this.Major = Major;
	}

	public int getMinor() 
	{
		return Minor;
	}

	public void setMinor(int Minor) 
	{
		this.Minor = Minor;
	}

	public int getBuild() 
	{
		return Build;
	}

	public void setBuild(int Build) 
	{
		this.Build = Build;
	}

	public int getBl() 
	{
		return bl;
	}

	public void setBl(int bl) 
	{
		this.bl = bl;
	}

	public int getHw() 
	{
		return hw;
	}

	public void setHw(int hw) 
	{
		this.hw = hw;
	}


}
