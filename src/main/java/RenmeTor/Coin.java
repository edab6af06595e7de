package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/*************************************************************
 * <h1><i>Coin</i> class</h1>
 *
 * <h2>XML schema:</h2>
 * <p>
 *  
 * <code><pre>
 * &lt;Coin n="1" Value=""  Enabled="" SecondValue = ""/&gt;
 *  
 * </pre></code>
 * @see Configuration
 */

@Root(name = "Coin")
public class Coin {
	
	/**
	 * n, Value and Enabled must be present. SecondValue is optional and, being a primitive, reads
	 * as false when absent, so absence and an explicit false cannot be told apart.
	 */
	@Attribute
	int n;
	@Attribute
	int Value;
	@Attribute
	boolean Enabled;
	@Attribute(required = false)
	boolean SecondValue;
	
	/*************************************************************
	 * <h1>Coin Constructors</h1>
	 * <p>
	 * Every constructor has the exactly NAME of class (Coin) .
	 *
	 */
	public Coin() {
		super();
	}

	/**
	 * Arguments follow the attribute order n, Value, Enabled, SecondValue. There are two ints and
	 * two booleans, so a swap within either pair still compiles.
	 */
	public Coin(int n, int value, boolean enabled, boolean secondValue) {
		super();
		this.n = n;
		Value = value;
		Enabled = enabled;
		SecondValue = secondValue;
	}

	/*************************************************************
	 * <h1>Coin getter methods</h1>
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

	public boolean isEnabled() {
		return Enabled;
	}

	public boolean isSecondValue() {
		return SecondValue;
	}


	/*************************************************************
	 * <h1>Coin setter methods</h1>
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

	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}

	public void setSecondValue(boolean secondValue) {
		SecondValue = secondValue;
	}
	
	
}
