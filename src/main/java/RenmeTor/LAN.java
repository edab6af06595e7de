/*
 * Groups three required nested elements, IP, SubnetMask and Gateway, with an optional DHCP
 * attribute; writing fails if any of the three objects is null.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class LAN {
	
	@Element
	private IP IP;
	
	@Element
	private SubnetMask SubnetMask;
	
	@Element
	private Gateway Gateway;
	
	/**
	 * This is a Boolean so it can be null, which leaves the attribute out when written.
	 */
	@Attribute(required = false)
	Boolean DHCP;

	public LAN(){
		
	}
	
	public LAN(IP iP, SubnetMask subnetMask, Gateway gateway, Boolean dhcp){
		IP = iP;
		SubnetMask = subnetMask;
		Gateway = gateway;
		DHCP = dhcp;
	}
	
	public IP getIP() {
		return IP;
	}

	public void setIP(IP iP) {
		IP = iP;
	}

	public SubnetMask getSubnetMask() {
		return SubnetMask;
	}

	public void setSubnetMask(SubnetMask subnetMask) {
		SubnetMask = subnetMask;
	}

	public Gateway getGateway() {
		return Gateway;
	}

	public void setGateway(Gateway gateway) {
		Gateway = gateway;
	}

	public Boolean getDHCP() {
		return DHCP;
	}

	public void setDHCP(Boolean dhcp) {
		DHCP = dhcp;
	}
	
}
