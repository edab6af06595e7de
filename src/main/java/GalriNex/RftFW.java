/*
 * Describes firmware as the XML element FW, with required Version and Type child elements and an
 * optional Dbg element.
 */
package GalriNex;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="FW")

public class RftFW 
{

	/**
	 * This is optional, so it stays null when the element is absent; it is the only field with no
	 * constructor argument.
	 */
	@Element(required = false)
	private String Dbg;

	@Element
	FWVersion Version;

	@Element
	RftType Type;

	public RftFW() {}

	public RftFW(FWVersion Version, RftType Type) 
	{

		this.Version = Version;		
		this.Type = Type;
	}

	public FWVersion getVersion() 
	{
		return Version;
	}

	public void setVersion(FWVersion Version) 
	{
		this.Version = Version;
	}


	public RftType getType() 
	{
		return Type;
	}


	public void setType(RftType Type)
	{
		this.Type = Type;
	}


	public String getDbg() 
	{
		return Dbg;
	}


	public void setDbg(String Dbg) 
	{
		this.Dbg = Dbg;
	}
}
