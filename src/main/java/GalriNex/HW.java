/*
 * Wraps one required Type child element, read into a HardwareType, behind a read-only getter.
 */
package GalriNex;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class HW 
{
	@Element private HardwareType Type;
	
	//Constructors
	public HW(){}
	public HW(HardwareType type) 
	{
		super();
		Type = type;
	}
	
	//Getters
	public HardwareType getType() 
	{
		return Type;
	}	
}
