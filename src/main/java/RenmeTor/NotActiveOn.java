/*
 * Holds seven required boolean attributes, one per weekday from Sun to Sat; all are written every
 * time and all must be present when reading.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class NotActiveOn {

	@Attribute
	boolean Sun;
	
	@Attribute
	boolean Mon;
	
	@Attribute
	boolean Tue;
	
	@Attribute
	boolean Wed;
	
	@Attribute
	boolean Thu;
	
	@Attribute
	boolean Fri;
	
	@Attribute
	boolean Sat;
	
	public NotActiveOn(){
		
	}
	
	/**
	 * The arguments run Sunday first, in the same order as the fields, so a call like (true,
	 * false, false, false, false, false, true) sets only Sun and Sat.
	 */
	public NotActiveOn(boolean sun, boolean mon, boolean tue, boolean wed,
			boolean thu, boolean fri, boolean sat) {
		super();
		Sun = sun;
		Mon = mon;
		Tue = tue;
		Wed = wed;
		Thu = thu;
		Fri = fri;
		Sat = sat;
	}

	public boolean isSun() {
		return Sun;
	}

	public boolean isMon() {
		return Mon;
	}

	public boolean isTue() {
		return Tue;
	}

	public boolean isWed() {
		return Wed;
	}

	public boolean isThu() {
		return Thu;
	}

	public boolean isFri() {
		return Fri;
	}

	public boolean isSat() {
		return Sat;
	}

	public void setSun(boolean sun) {
		Sun = sun;
	}

	public void setMon(boolean mon) {
		Mon = mon;
	}

	public void setTue(boolean tue) {
		Tue = tue;
	}

	public void setWed(boolean wed) {
		Wed = wed;
	}

	public void setThu(boolean thu) {
		Thu = thu;
	}

	public void setFri(boolean fri) {
		Fri = fri;
	}

	public void setSat(boolean sat) {
		Sat = sat;
	}
	
}
