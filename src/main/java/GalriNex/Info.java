/*
 * Maps the root Info element into a tree of section objects. SN, FW and HW are required; every
 * other section is optional and left null when absent. Because the root is declared non-strict,
 * unknown elements or attributes in the document are skipped instead of making the read fail. Most
 * sections have both a getter and a setter, and the objects returned are the stored instances
 * themselves.
 */
package GalriNex;

import Utilities.McfParsable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Info", strict = false)
public class Info implements McfParsable
{
	@Element private String SN;
	@Element private FW FW;
	@Element private HW HW;
	@Element(required = false) private String MAC;
	@Element(required = false) private WIFI WIFI;
	@Element(required = false) private BTLE BTLE;
	@Element(required = false) private GalriNex.APP APP;
	/**
	 * The APP2 element is read with the APP mapping, not APP2, so it may also carry a Recharge
	 * child.
	 */
	@Element(required = false) private GalriNex.APP APP2;
	@Element(required = false) private GPRS GPRS;
	@Element(required = false) private RFT RFT;	
	@Element(required = false) private String DNS;
	@Element(required = false) private CloudLastCommUTC CloudLastCommUTC;
	@Element(required = false) private RFTCashlessLastCommUTC RFTCashlessLastCommUTC;
	
	//Constructors
	public Info(){}
	/**
	 * Stores each of the thirteen arguments in field declaration order with no null checks, so
	 * required sections can be left null when an instance is built by hand.
	 */
	public Info(String sN, GalriNex.FW fW, GalriNex.HW hW, String mAC, WIFI wIFI,
			BTLE bTLE, GalriNex.APP aPP, GalriNex.APP aPP2, GPRS gPRS, RFT rFT,
			String dNS, CloudLastCommUTC cloudLastCommUTC, RFTCashlessLastCommUTC rftCashlessLastCommUTC) 
	{
		super();
		SN = sN;
		FW = fW;
		HW = hW;
		MAC = mAC;
		WIFI = wIFI;
		BTLE = bTLE;
		APP = aPP;
		APP2 = aPP2;
		GPRS = gPRS;
		RFT = rFT;
		DNS = dNS;
		CloudLastCommUTC = cloudLastCommUTC;
		RFTCashlessLastCommUTC = rftCashlessLastCommUTC;
	}
	
	//Getters y Setters
	public String getSN() 
	{
		return SN;
	}
	public void setSN(String sN) 
	{
		SN = sN;
	}
	public GalriNex.FW getFW() 
	{
		return FW;
	}
	public void setFW(GalriNex.FW fW) 
	{
		FW = fW;
	}
	public GalriNex.HW getHW() 
	{
		return HW;
	}
	public void setHW(GalriNex.HW hW) 
	{
		HW = hW;
	}
	public String getMAC() 
	{
		return MAC;
	}
	public void setMAC(String mAC) 
	{
		MAC = mAC;
	}
	public WIFI getWIFI() 
	{
		return WIFI;
	}
	public void setWIFI(WIFI wIFI) 
	{
		WIFI = wIFI;
	}
	public BTLE getBTLE() 
	{
		return BTLE;
	}
	public void setBTLE(BTLE bTLE) 
	{
		BTLE = bTLE;
	}
	public GalriNex.APP getAPP() 
	{
		return APP;
	}
	public void setAPP(GalriNex.APP aPP) 
	{
		APP = aPP;
	}
	public GalriNex.APP getAPP2() 
	{
		return APP2;
	}
	public void setAPP2(GalriNex.APP aPP2) 
	{
		APP2 = aPP2;
	}
	public GPRS getGPRS() 
	{
		return GPRS;
	}
	public void setGPRS(GPRS gPRS) 
	{
		GPRS = gPRS;
	}
	public RFT getRFT() 
	{
		return RFT;
	}
	public void setRFT(RFT rFT) 
	{
		RFT = rFT;
	}
	/**
	 * DNS, CloudLastCommUTC and RFTCashlessLastCommUTC have getters only, so they are set through
	 * the constructor or by XML reading.
	 */
	public String getDNS() 
	{
		return DNS;
	}
	public CloudLastCommUTC getCloudLastCommUTC() 
	{
		return CloudLastCommUTC;
	}
	public RFTCashlessLastCommUTC getRFTCashlessLastCommUTC() 
	{
		return RFTCashlessLastCommUTC;
	}	
}
