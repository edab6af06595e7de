/*
 * Reads and writes the XML-mapped classes with Simple XML and binds a TimestampTransformer so that
 * every Timestamp field uses the FORMAT pattern in both directions.
 */
package Utilities;

import java.io.StringWriter;
import java.sql.Timestamp;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

public class ParseUtilities 
{
	final private static String FORMAT="yyyyMMdd-HHmmss";
	
	public static <T> T parseXML(String xml,Class<T> clase) throws Exception
	{
		RegistryMatcher m = new RegistryMatcher();
		m.bind(Timestamp.class, new TimestampTransformer(FORMAT));
		Persister p = new Persister(m);
		// A non-strict read ignores elements and attributes that have no matching field, where a
		// strict read would fail.
		return p.read(clase, xml,false);
	}

	public static String toXML(McfParsable info) throws Exception 
	{
		// A null object gives an empty string, so VMI.toXML gets an empty part when no AdE was
		// parsed.
		if(info==null)
			return "";
		RegistryMatcher m = new RegistryMatcher();
		m.bind(Timestamp.class, new TimestampTransformer(FORMAT));
		Persister p = new Persister(m);
		StringWriter sw = new StringWriter();
		p.write(info, sw);
		return sw.toString();
	}
}
