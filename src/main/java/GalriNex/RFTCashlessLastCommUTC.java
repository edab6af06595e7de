/*
 * Holds a date and a time as two required string attributes of the RFTCashlessLastCommUTC XML
 * element, kept as text without parsing.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="RFTCashlessLastCommUTC")

public class RFTCashlessLastCommUTC 
{

	@Attribute
	private String Date;

	@Attribute
	private String Time;

	public RFTCashlessLastCommUTC() {}

	public RFTCashlessLastCommUTC(String Date, String Time)
	{
		this.Date = Date;
		this.Time = Time;
	}

	public String getDate() 
	{
		return Date;
	}

	public String getTime() 
	{
		return Time;
	}

}
