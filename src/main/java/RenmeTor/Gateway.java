/*
 * Maps one element with four required integer attributes, gw1 to gw4; each is always written and
 * each must be present when reading.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Gateway {

	@Attribute
	private int gw1;

	@Attribute
	private int gw2;

	@Attribute
	private int gw3;

	@Attribute
	private int gw4;

	public Gateway() {

	}

	/**
	 * The arguments map one to one onto gw1 through gw4, in order.
	 */
	public Gateway(int gw1, int gw2, int gw3, int gw4) {
		super();
		this.gw1 = gw1;
		this.gw2 = gw2;
		this.gw3 = gw3;
		this.gw4 = gw4;
	}

	public int getGw1() {
		return gw1;
	}

	public void setGw1(int gw1) {
		this.gw1 = gw1;
	}

	public int getGw2() {
		return gw2;
	}

	public void setGw2(int gw2) {
		this.gw2 = gw2;
	}

	public int getGw3() {
		return gw3;
	}

	public void setGw3(int gw3) {
		this.gw3 = gw3;
	}

	public int getGw4() {
		return gw4;
	}

	public void setGw4(int gw4) {
		this.gw4 = gw4;
	}

}
