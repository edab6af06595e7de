package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/*************************************************************
 * <h1><i>Change</i> class</h1>
 *
 * <h2>XML schema:</h2>
 * <p>
 *  
 * <code><pre>
 * &lt;Change n="1" Value=""  Num1="" Num2="" Num3=""/&gt;
 *  
 * </pre></code>
 * @see Coin
 */

@Root(name = "Change")
public class Change {
	
	/**
	 * The lowercase n is the XML attribute name as written. All five attributes are required, so a
	 * Change element missing any of them fails to load.
	 */
	@Attribute
	int n;
	@Attribute
	int Value;
	@Attribute
	int Num1;
	@Attribute
	int Num2;
	@Attribute
	int Num3;

	/*************************************************************
	 * <h1>Change Constructors</h1>
	 * <p>
	 * Every constructor has the exactly NAME of class (Change) .
	 *
	 */
	public Change() {
		super();
	}

	/**
	 * Five int parameters in a row. The compiler cannot detect two of them swapped, for example
	 * Num1 and Num2.
	 */
	public Change(int n, int value, int num1, int num2, int num3) {
		super();
		this.n = n;
		Value = value;
		Num1 = num1;
		Num2 = num2;
		Num3 = num3;
	}

	/*************************************************************
	 * <h1>Change getter methods</h1>
	 * <p>
	 * Every method has the exactly NAME of attribute (pay attention uppercase).
	 * 
	 * @return type of attribute.
	 * 
	 */ 
	
	public int getN() {
		return n;
	}

	public int getValue() {
		return Value;
	}

	public int getNum1() {
		return Num1;
	}

	public int getNum2() {
		return Num2;
	}

	public int getNum3() {
		return Num3;
	}

	/*************************************************************
	 * <h1>Change setter methods</h1>
	 * <p>
	 * Every method has the exactly NAME of attribute (pay attention uppercase).
	 * 
	 * @param The new value of attribute.
	 * 
	 */

	public void setN(int n) {
		this.n = n;
	}

	public void setValue(int value) {
		Value = value;
	}

	public void setNum1(int num1) {
		Num1 = num1;
	}

	public void setNum2(int num2) {
		Num2 = num2;
	}

	public void setNum3(int num3) {
		Num3 = num3;
	}


	
}
