/*
 * Reads an element named Type with four required attributes and an optional ver attribute into
 * private strings that are exposed only through getters.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Type")
public class HardwareType 
{
	@Attribute private String F;
	@Attribute private String A;
	@Attribute private String S;
	@Attribute private String M;
	/**
	 * When ver is missing from the XML it stays null, so callers must check for null before using
	 * it.
	 */
	@Attribute(required = false) private String ver;
	
	//Constructors
	public HardwareType(){}
	public HardwareType(String f, String a, String s, String m, String ver) 
	{
		super();
		F = f;
		A = a;
		S = s;
		M = m;
		this.ver = ver;
	}

	//Getters
	public String getF() 
	{
		return F;
	}
	public String getA() 
	{
		return A;
	}
	public String getS() 
	{
		return S;
	}
	public String getM() 
	{
		return M;
	}
	public String getVer() 
	{
		return ver;
	}
}
