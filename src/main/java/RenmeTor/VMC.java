/*
 * Maps an element with required PriceConf and Protocol string attributes around a required Option
 * child element. All three fields are private and have a getter and a setter each, and each setter
 * stores its value as given.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class VMC {

	@Attribute private String PriceConf;
	@Element private RenmeTor.Option Option;
	@Attribute private String Protocol;
	
	//Constructors
	public VMC(){};
	/**
	 * Arguments put option between the two attribute strings, so the two String parameters are not
	 * adjacent.
	 */
	public VMC(String priceConf, Option option, String protocol) {
		super();
		PriceConf = priceConf;
		Option = option;
		Protocol = protocol;
	}
	
	//Getters and Setters
	public String getPriceConf() {
		return PriceConf;
	}
	public void setPriceConf(String priceConf) {
		PriceConf = priceConf;
	}
	public RenmeTor.Option getOption() {
		return Option;
	}
	public void setOption(RenmeTor.Option option) {
		Option = option;
	}
	public String getProtocol() {
		return Protocol;
	}
	public void setProtocol(String protocol) {
		Protocol = protocol;
	}
	
	
}
