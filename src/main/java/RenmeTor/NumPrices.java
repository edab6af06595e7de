/*
 * Maps one element with two required integer attributes, Num and Max; no relation between the two
 * is checked here.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class NumPrices {
	
	@Attribute
	int Num;
	
	@Attribute
	int Max;
	
	public NumPrices() {
		
	}
	
	public NumPrices(int num, int max) {
		super();
		Num = num;
		Max = max;
	}

	public int getNum() {
		return Num;
	}
	
	public int getMax() {
		return Max;
	}
	
	public void setNum(int num) {
		Num = num;
	}
	
	public void setMax(int max) {
		Max = max;
	}
	
}
