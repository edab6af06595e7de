/*
 * Holds an element with nine optional attributes and an optional nested NFCOnline element, read
 * and written by the Simple XML framework. String and object fields that are null are left out of
 * written XML. The two int fields, ConfVersion and OfflineHours, are always written and read back
 * as 0 when absent. Two constructors are provided: one sets everything, the other sets only the
 * first five attributes.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class Gartenix {

	@Attribute(required = false)
	private String EndPoint;

	@Attribute(required = false)
	private String Brand;

	@Attribute(required = false)
	private int ConfVersion;

	@Attribute(required = false)
	private String OtaRequestTime;

	@Attribute(required = false)
	private String EndPointGeo;

	@Attribute(required = false)
	private String ConfBits;

	@Attribute(required = false)
	private String DbgLogMask;

	@Attribute(required = false)
	private String DbgLogOpt;

	@Attribute(required = false)
	private int OfflineHours;

	/**
	 * A null value writes no NFCOnline child, and reading XML without one leaves this field null.
	 */
	@Element(required = false)
	private NFCOnline NFCOnline;

	public Gartenix() {

	}

	/**
	 * Mind the argument order: dbgLogOpt comes before dbgLogMask, the reverse of the field
	 * declarations, so callers must pass them in that order.
	 */
	public Gartenix(String endPoint, String brand, int confVersion, String otaRequestTime, String endPointGeo,
			String confBits, String dbgLogOpt, String dbgLogMask, int offlineHours,
			NFCOnline nFCOnline) {
		super();
		EndPoint = endPoint;
		Brand = brand;
		ConfVersion = confVersion;
		OtaRequestTime = otaRequestTime;
		EndPointGeo = endPointGeo;
		ConfBits = confBits;
		DbgLogMask = dbgLogMask;
		DbgLogOpt = dbgLogOpt;
		OfflineHours = offlineHours;
		NFCOnline = nFCOnline;
	}

	/**
	 * Leaves ConfBits, DbgLogMask, DbgLogOpt and NFCOnline null and OfflineHours at 0. Written XML
	 * therefore omits those four but still includes OfflineHours as 0.
	 */
	public Gartenix(String endPoint, String brand, int confVersion, String otaRequestTime, String endPointGeo) {
		super();
		EndPoint = endPoint;
		Brand = brand;
		ConfVersion = confVersion;
		OtaRequestTime = otaRequestTime;
		EndPointGeo = endPointGeo;

	}

	public String getEndPoint() {
		return EndPoint;
	}

	public void setEndPoint(String endPoint) {
		EndPoint = endPoint;
	}

	public String getBrand() {
		return Brand;
	}

	public void setBrand(String brand) {
		Brand = brand;
	}

	public int getConfVersion() {
		return ConfVersion;
	}

	public void setConfVersion(int confVersion) {
		ConfVersion = confVersion;
	}

	public String getOtaRequestTime() {
		return OtaRequestTime;
	}

	public void setOtaRequestTime(String otaRequestTime) {
		OtaRequestTime = otaRequestTime;
	}

	public String getEndPointGeo() {
		return EndPointGeo;
	}

	public void setEndPointGeo(String endPointGeo) {
		EndPointGeo = endPointGeo;
	}

	public String getConfBits() {
		return ConfBits;
	}

	public void setConfBits(String confBits) {
		ConfBits = confBits;
	}

	public String getDbgLogOpt() {
		return DbgLogOpt;
	}

	public void setDbgLogOpt(String dbgLogOpt) {
		DbgLogOpt = dbgLogOpt;
	}

	public String getDbgLogMask() {
		return DbgLogMask;
	}

	public void setDbgLogMask(String dbgLogMask) {
		DbgLogMask = dbgLogMask;
	}

	public int getOfflineHours() {
		return OfflineHours;
	}

	public void setOfflineHours(int offlineHours) {
		OfflineHours = offlineHours;
	}

	public NFCOnline getNFCOnline() {
		return NFCOnline;
	}

	public void setNFCOnline(
			NFCOnline nFCOnline) {
		NFCOnline = nFCOnline;
	}

}
