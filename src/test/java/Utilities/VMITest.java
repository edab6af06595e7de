/*
 * Tests VMI, which parses a text holding an Info element followed by a Configuration element and
 * writes it back with toXML. One test edits a price, writes the text, parses it again, and checks
 * that the edit and fields in other sections survive. The other test checks that broken input
 * throws from the constructor.
 */
package Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class VMITest
{
	/**
	 * Two top-level elements, Info and Configuration, joined by CRLF rather than one XML document.
	 * Prices holds two Selection entries, so a list index can be checked.
	 */
	private static final String XML = "<Info><SN>0000012345</SN><FW><Checksum>ABCD</Checksum><Type Dev=\"63\" Opt=\"0\"/>"
			+ "<Version Major=\"1\" Minor=\"2\" Build=\"3\">1.2.3</Version></FW><HW><Type F=\"1\" A=\"1\" S=\"1\" M=\"1\"/></HW></Info>\r\n"
			+ "<Configuration MachineN=\"1\" Date=\"20250101\" Time=\"120000\" Pwd1=\"1111\" Pwd2=\"2222\">"
			+ "<DST Zone=\"CET\"/><BTLE Enable=\"true\" Name=\"3039\"/><EVADTS><DDCMP Security=\"0\" Password=\"0\"/></EVADTS>"
			+ "<Currency Decimal=\"2\" ScaleFactor=\"1\" Code=\"978\"/>"
			+ "<VMC PriceConf=\"0\" Protocol=\"MDB\"><Option MDB2ndAddress=\"false\" AlwaysIdle=\"false\" RefundUnsold=\"false\" NoPriceDisplay=\"false\" DbgCredit=\"false\"/></VMC>"
			+ "<Peripheral Protocol=\"MDB\"/><Cash MultiVend=\"false\" CommitToVend=\"false\" Timeout=\"30\"><MaxCredit Value=\"1000\"/></Cash>"
			+ "<Card MultiVend=\"false\"><MaxRecharge Value=\"5000\"/><TransferRecharge Value=\"0\"/><MaxCredit Value=\"5000\"/></Card>"
			+ "<LAN><IP ip1=\"192\" ip2=\"168\" ip3=\"1\" ip4=\"50\"/><SubnetMask sm1=\"255\" sm2=\"255\" sm3=\"255\" sm4=\"0\"/><Gateway gw1=\"192\" gw2=\"168\" gw3=\"1\" gw4=\"1\"/></LAN>"
			+ "<Prices><Selection n=\"1\"><Cash Value=\"100\"/><Card1 Value=\"90\"/><Card2 Value=\"90\"/><Card3 Value=\"90\"/></Selection>"
			+ "<Selection n=\"2\"><Cash Value=\"200\"/><Card1 Value=\"180\"/><Card2 Value=\"180\"/><Card3 Value=\"180\"/></Selection></Prices>"
			+ "<CLOUD Code=\"0\"/><Gartenix ConfVersion=\"1\"/><WIFI SSID=\"\" Password=\"\"/><USB Type=\"Standard\"/><ADE/>"
			+ "<GPRS PIN=\"\" APN=\"\" KeepConn=\"false\"/><DNS ip1=\"8\" ip2=\"8\" ip3=\"4\" ip4=\"4\"/></Configuration>";

	@Test
	public void readEditWriteReadKeepsTheEditAndTheRest() throws Exception
	{
		VMI vmi = new VMI(XML);
		// get(1) is the second Selection, n="2", whose Cash is 200; the list is zero-based in
		// document order.
		assertEquals(200, vmi.getConfiguration().getPrices().get(1).getCash().getValue());
		vmi.getConfiguration().getPrices().get(1).getCash().setValue(250);

		// Parsing the written text again proves the edit survives the toXML round trip, not just
		// the in-memory change.
		VMI again = new VMI(vmi.toXML());
		assertEquals(250, again.getConfiguration().getPrices().get(1).getCash().getValue());
		// Selection 1 still at 100 shows only the edited entry changed. The LAN, DNS and SN checks
		// cover sections before and after Prices and the Info part.
		assertEquals(100, again.getConfiguration().getPrices().get(0).getCash().getValue());
		assertEquals(50, again.getConfiguration().getLAN().getIP().getIp4());
		assertEquals(4, again.getConfiguration().getDNS().getIp3());
		assertEquals("0000012345", again.getInfo().getSN());
	}

	@Test
	public void malformedXmlThrows()
	{
		// A mismatched end tag fails the parse; a missing closing tag fails the cut before it.
		assertThrows(Exception.class, () -> new VMI(XML.replace("</SN>", "</Sn>")));
		// The exact exception type is asserted, so a change in how VMI finds the end of
		// Configuration shows up as a failure.
		assertThrows(StringIndexOutOfBoundsException.class, () -> new VMI(XML.replace("</Configuration>", "")));
	}
}
