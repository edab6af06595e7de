/*
 * Bean for an XML element with a required Enable attribute and optional Name, DdcmpFree and Test
 * attributes; the getters and setters only read and write the fields.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class BTLE {

	/**
	 * Required, so reading XML that lacks this attribute fails in Simple XML.
	 */
	@Attribute
	private boolean Enable;
	@Attribute(required=false)
	private String Name;
	/**
	 * As a primitive it reads as false when missing, and it is always written.
	 */
	@Attribute(required=false)
	private boolean DdcmpFree;
	@Attribute(required=false)
	private boolean Test;

	public BTLE(){}
	
	public BTLE(boolean enable, String name, boolean ddcmpFree, boolean test)
	{
		Enable = enable;
		Name = name;
		DdcmpFree = ddcmpFree;
		Test = test;
	}
	
	public boolean isEnable() {
		return Enable;
	}

	public void setEnable(boolean enable) {
		Enable = enable;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public boolean isDdcmpFree() {
		return DdcmpFree;
	}

	public void setDdcmpFree(boolean ddcmpFree) {
		DdcmpFree = ddcmpFree;
	}

	public boolean isTest() {
		return Test;
	}

	public void setTest(boolean test) {
		Test = test;
	}
	
}
