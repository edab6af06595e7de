/*
 * Pairs a serial number with its firmware details; both are read as child XML elements, and the
 * firmware is a nested FW element.
 */
package GalriNex;

import org.simpleframework.xml.Element;

public class RFT 
{

	@Element
	String SN;

	@Element
	RftFW FW;

	public RFT() {}

	public RFT(String SN, RftFW FW)
	{
		this.SN = SN;
		this.FW = FW;

	}

	public String getSN()
	{	
		return SN;
	}

	public void setSN(String SN)
	{
		this.SN = SN;
	}

	public RftFW getFW()
	{
		return FW;
	}

	public void setFW(RftFW FW) 
	{
		this.FW = FW;
	}	
}
