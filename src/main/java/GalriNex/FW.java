/*
 * Groups a required Checksum string with nested FirmwareType and FWVersion elements. The private
 * fields have getters only, so they are set once, by the constructor or by XML reading.
 */
package GalriNex;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class FW 
{	
	@Element private String Checksum;
	@Element private FirmwareType Type;
	@Element private FWVersion Version;
	
	//Constructors
	public FW(){}
	public FW(String checksum, FirmwareType type, FWVersion version) 
	{
		super();
		Checksum = checksum;
		Type = type;
		Version = version;
	}
	
	//Getters
	public String getChecksum() 
	{
		return Checksum;
	}
	public FirmwareType getType()
	{
		return Type;
	}
	public FWVersion getVersion() 
	{
		return Version;
	}
}
