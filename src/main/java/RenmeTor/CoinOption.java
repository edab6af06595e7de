/*
 * Maps the CoinOption element, which carries four boolean attributes: Token, All, OnlyWithCard and
 * AlternativePayout.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/*************************************************************
 * <h1><i>CoinOption</i> class</h1>
 *
 * <h2>XML schema:</h2>
 * <p>
 * <code><pre>
 * &lt;CoinOption Token="false" All="false" OnlyWithCard="false" AlternativePayout="false"/&gt;
 *  
 * </pre></code>
 * @see Configuration
 */

@Root
public class CoinOption {

	/**
	 * All four attributes are required, so reading a CoinOption element that omits any of them
	 * fails.
	 */
	@Attribute
	boolean Token;
	@Attribute
	boolean All;
	@Attribute
	boolean OnlyWithCard;
	@Attribute
	boolean AlternativePayout;
	
	
	
	public CoinOption() {
		super();
	}
	
	/**
	 * Token is not a parameter, so an object built with this constructor keeps Token false until
	 * setToken is called.
	 */
	public CoinOption(boolean all, boolean onlyWithCard,
			boolean alternativePayout) {
		super();
		All = all;
		OnlyWithCard = onlyWithCard;
		AlternativePayout = alternativePayout;
	}
	
	public boolean isAll() {
		return All;
	}
	public void setAll(boolean all) {
		All = all;
	}
	public boolean isOnlyWithCard() {
		return OnlyWithCard;
	}
	public void setOnlyWithCard(boolean onlyWithCard) {
		OnlyWithCard = onlyWithCard;
	}
	public boolean isAlternativePayout() {
		return AlternativePayout;
	}
	public void setAlternativePayout(boolean alternativePayout) {
		AlternativePayout = alternativePayout;
	}
	public boolean isToken() {
		return Token;
	}
	public void setToken(boolean token) {
		Token = token;
	}
	
	
	
	
}
