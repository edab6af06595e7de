/*
 * Groups the Wi-Fi module's version, link status, addresses and signal as child XML elements, with
 * Version nested as a WIFIVersion element.
 */
package GalriNex;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
 * VERSION OF WIFI
 *	<Version Major="0" Minor="1" Build="22" bl="1" hw="10"/>
 * 
 * WIFI STATUS:
 *  <Status>Up</Status>
 * 
 * WIFI IP ADDRESS:
 *  <IP>192.168.1.43</IP>
 * 
 * WIFI MAC ADDRESS:
 *  <MAC>...</MAC>
 * 
 * WIFI SIGNAL STRENGTH:
 *  <Signal> -39dB</Signal>
 */

@Root

public class WIFI 
{

	/**
	 * Element names follow the field names, so renaming a field changes the XML it maps.
	 */
	@Element
	WIFIVersion Version;

	@Element
	String Status;

	@Element
	String IP;

	@Element
	String MAC;

	/**
	 * This is kept as text because values like the documented " -39dB" carry a unit and spacing;
	 * it is optional, so it may be null.
	 */
	@Element(required = false)
	String Signal;

	/**
	 * This is optional and has no setter, so it is set only through the constructor or when read.
	 */
	@Element(required = false)
	private String DNS;

	public WIFI() {}

	public WIFI(WIFIVersion Version, String Status, String IP, String MAC, String Signal, String DNS)
	{	
		this.Version = Version;
		this.Status = Status;
		this.IP = IP;
		this.MAC = MAC;
		this.Signal = Signal;
		this.DNS = DNS;
	}

	public WIFIVersion getVersion() 
	{

		return Version;
	}

	public void setVersion(WIFIVersion Version) 
	{
		this.Version = Version;
	}

	public String getStatus() 
	{
		return Status;
	}

	public void setStatus(String Status) 
	{
		this.Status = Status;
	}

	public String getIP()
	{
		return IP;
	}

	public void setIP(String IP) 
	{
		this.IP = IP;
	}

	public String getMAC() 
	{
		return MAC;
	}

	public void setMAC(String MAC) 
	{
		this.MAC = MAC;
	}

	public String getSignal()
	{
		return Signal;
	}

	public void setSignal(String Signal)
	{
		this.Signal = Signal;
	}

	public String getDNS() {
		return DNS;
	}
}
