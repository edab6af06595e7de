/*
 * Reads six required integer attributes from a single element into int fields. Private and
 * package-private fields are bound alike, because the annotations drive the mapping. A missing or
 * non-numeric attribute makes the read fail.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class BTLEVersion 
{
	@Attribute private int Major;
	@Attribute private int Minor;
	@Attribute private int Build;
	@Attribute int bl;
	@Attribute int hw;
	@Attribute int p;

	//Constructors
	public BTLEVersion() {}
	/**
	 * Takes major, minor and build, then bl, hw and p; because all six are ints, swapping two
	 * arguments still compiles.
	 */
	public BTLEVersion(int major, int minor, int build, int bl, int hw, int p) 
	{
		super();
		Major = major;
		Minor = minor;
		Build = build;
		this.bl = bl;
		this.hw = hw;
		this.p = p;
	}
	
	//Getters y Setters
	public int getMajor() 
	{
		return Major;
	}
	public void setMajor(int major) 
	{
		Major = major;
	}
	public int getMinor() 
	{
		return Minor;
	}
	public void setMinor(int minor) 
	{
		Minor = minor;
	}
	public int getBuild() 
	{
		return Build;
	}
	public void setBuild(int build) 
	{
		Build = build;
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
	public int getP() 
	{
		return p;
	}
	public void setP(int p) 
	{
		this.p = p;
	}
}
