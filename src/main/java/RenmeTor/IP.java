/*
 * Has the same shape as DNS: a Simple XML element with four required int attributes, ip1 to ip4.
 * They are reached only through plain getters and setters, and reading fails if one is absent.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class IP {

	@Attribute
	private int ip1;

	@Attribute
	private int ip2;

	@Attribute
	private int ip3;

	@Attribute
	private int ip4;

	public int getIp1() {
		return ip1;
	}

	public void setIp1(int ip1) {
		this.ip1 = ip1;
	}

	public int getIp2() {
		return ip2;
	}

	public void setIp2(int ip2) {
		this.ip2 = ip2;
	}

	public int getIp3() {
		return ip3;
	}

	public void setIp3(int ip3) {
		this.ip3 = ip3;
	}

	public int getIp4() {
		return ip4;
	}

	public void setIp4(int ip4) {
		this.ip4 = ip4;
	}

}
