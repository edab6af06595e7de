/*
 * Converts Timestamp values to and from text with one SimpleDateFormat pattern, through Simple
 * XML's Transform interface.
 */
package Utilities;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.simpleframework.xml.transform.Transform;

public class TimestampTransformer implements Transform<Timestamp>
{
	SimpleDateFormat sdf;
	public TimestampTransformer(String format)
	{
		sdf=new SimpleDateFormat(format);
	}
	
	@Override
	public Timestamp read(String value) throws Exception {
		// With the yyyyMMdd-HHmmss pattern from ParseUtilities, milliseconds are lost on write and
		// read back as zero; text that does not match the pattern throws ParseException.
		return new Timestamp(sdf.parse(value).getTime());
	}

	@Override
	public String write(Timestamp value) throws Exception {
		return sdf.format(value);
	}

}
