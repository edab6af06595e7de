/*
 * Maps one element with a required integer Level and a required string MemoryFull, plus an
 * optional Boolean evadts attribute.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Log {

	@Attribute
	int Level;

	@Attribute
	String MemoryFull;

	/**
	 * Unlike the other fields, this name is lowercase, so the attribute appears as evadts in the
	 * XML; a null value leaves it out when writing.
	 */
	@Attribute(required = false)
	Boolean evadts;

	public Log() {

	}

	public Log(int level, String memoryFull, Boolean evadts) {
		super();
		Level = level;
		MemoryFull = memoryFull;
		this.evadts = evadts;
	}

	public int getLevel() {
		return Level;
	}

	public String getMemoryFull() {
		return MemoryFull;
	}

	public Boolean getEvadts() {
		return evadts;
	}

	public void setLevel(int level) {
		Level = level;
	}

	public void setMemoryFull(String memoryFull) {
		MemoryFull = memoryFull;
	}

	public void setEvadts(Boolean evadts) {
		this.evadts = evadts;
	}
}
