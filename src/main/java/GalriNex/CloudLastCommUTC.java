/*
 * Holds the Date and Time attributes of an element named CloudLastCommUTC as raw strings, with no
 * parsing or time-zone handling. Only getters exist, so the values stay as constructed or read.
 */
package GalriNex;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="CloudLastCommUTC")
public class CloudLastCommUTC {
	@Attribute private String Date;
	@Attribute private String Time;
	
	//Constructors
	public CloudLastCommUTC(){}
	public CloudLastCommUTC(String date, String time)
	{
		Date = date;
		Time = time;
	}
	
	//Getters
	public String getDate() {
		return Date;
	}
	public String getTime() {
		return Time;
	}
}
