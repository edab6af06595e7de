/*
 * Maps an element whose two attributes are both optional, so either, both or neither may appear.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "ExpDate")
public class ExpDate {

	@Attribute(required = false)
	Integer Days;
	
	@Attribute(required = false)
	String Date;

	public ExpDate() {
		
	}
	
	/**
	 * Either argument may be null; that attribute is then left out when written.
	 */
	public ExpDate(Integer days, String date) {
		super();
		Days = days;
		Date = date;
	}

	public Integer getDays() {
		return Days;
	}

	public void setDays(Integer days) {
		Days = days;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	

}
