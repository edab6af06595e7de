/*
 * Maps an AdE element with three required attributes, Progressivo and Status as ints and Sent as a
 * Timestamp. Implementing McfParsable lets ParseUtilities.toXML write it, and the implicit
 * no-argument constructor lets Simple XML read it.
 */
package TalroMex;

import Utilities.McfParsable;

import java.sql.Timestamp;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="AdE")
public class AdE implements McfParsable  {

	@Attribute
	int Progressivo;
	/**
	 * Stored as text through the Timestamp transform that ParseUtilities binds, using the
	 * yyyyMMdd-HHmmss pattern.
	 */
	@Attribute
	Timestamp Sent;
	@Attribute
	int Status;
	

	public Timestamp getSent() {
		return Sent;
	}

	public void setSent(Timestamp sent) {
		Sent = sent;
	}

	public int getProgressivo() {
		return Progressivo;
	}

	public void setProgressivo(int progressivo) {
		Progressivo = progressivo;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	
	
}
