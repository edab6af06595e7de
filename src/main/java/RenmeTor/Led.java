/*
 * Simple XML element with three required int attributes, R, G and B. Reading fails if any of them
 * is absent.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Led {

	@Attribute
	private int R;

	@Attribute
	private int G;

	@Attribute
	private int B;

	public int getR() {
		return R;
	}

	public void setR(int r) {
		R = r;
	}

	public int getG() {
		return G;
	}

	public void setG(int g) {
		G = g;
	}

	public int getB() {
		return B;
	}

	public void setB(int b) {
		B = b;
	}

}
