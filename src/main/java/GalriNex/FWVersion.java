/*
 * Carries a version as three required integer attributes plus the element's text content.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root
public class FWVersion 
{
	@Attribute private int Major;
	@Attribute private int Minor;
	@Attribute private int Build;
	@Text private String content;
	
	//Constructors
	public FWVersion() {}
	public FWVersion(int major, int minor, int build) 
	{
		super();
		Major = major;
		Minor = minor;
		Build = build;
		// Builds the text from the numbers with Minor and Build padded to at least two digits: 1,
		// 2, 3 gives 1.02.03, and 4, 123, 5 gives 4.123.05.
		this.content = Major + "." + String.format("%02d", Minor) + "." + String.format("%02d", Build);
	}
	/**
	 * Stores the given text as is, so it can differ from the numeric attributes.
	 */
	public FWVersion(String content, int major, int minor, int build) 
	{
		super();
		this.content = content;
		Major = major;
		Minor = minor;
		Build = build;
	}

	//Getters
	public String getContent() 
	{
		return content;
	}
	public int getMajor() 
	{
		return Major;
	}
	public int getMinor() 
	{
		return Minor;
	}
	public int getBuild() 
	{
		return Build;
	}
}
