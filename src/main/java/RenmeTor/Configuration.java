/*
 * Maps the root Configuration element onto one object that owns every section. That covers the
 * MachineN, Date and Time attributes, required sections such as Cash, Card, Currency and VMC, and
 * optional ones such as Timers, CarWash, Satispay and PMT. Simple XML builds the object through
 * the no-argument constructor and fills the fields directly, reading each section into its own
 * class. Strict mode is off, so elements and attributes not mapped here are skipped rather than
 * failing the read. The object is typed as McfParsable, so it can be passed wherever that type is
 * expected.
 */
package RenmeTor;

import Utilities.McfParsable;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/*************************************************************
 * <h1><i>Configuration</i> class</h1><br>
 *
 * <h2>XML schema:</h2>
 * <p>
 * <code><pre>
 * &lt;Configuration MachineN="1234567" Date="01/01/2002"
 * 					       Time="08:11:11"&gt;
 * </pre></code>
 * 
 */

@Root(name = "Configuration", strict = false)
public class Configuration implements McfParsable
{
	/**
	 * MachineN, Date and Time are required attributes. Date and Time are kept as the raw strings
	 * from the XML and are not parsed into date types.
	 */
	@Attribute
	private long MachineN;
	@Attribute
	private String Date;
	@Attribute
	private String Time;
	@Element
	private DST DST;
	@Element
	private BTLE BTLE;
	@Element
	private EVADTS EVADTS;
	@Element
	private Currency Currency;
	@Element
	private VMC VMC;
	@Element
	private Peripheral Peripheral;
	@Element
	private Cash Cash;
	@Element
	private Card Card;
	@Element
	private LAN LAN;
	/**
	 * Prices is optional: its Selection entries are expected inside a wrapping Prices element, and
	 * the field stays null, not empty, when that wrapper is missing.
	 */
	@ElementList(required = false, type = Selection.class)
	private ArrayList<Selection> Prices;
	@Element
	private CLOUD CLOUD;
	/**
	 * Gartenix is optional, and a missing element leaves it null.
	 */
	@Element(required = false)
	private Gartenix Gartenix;
	@Element
	private WIFI WIFI;
	@Element
	private USB USB;
	@Element
	private ADE ADE;
	@Element
	private GPRS GPRS;
	@Element
	private DNS DNS;

	// Optional ----------------------------------------------------
	@Element(required = false)
	private SMTP SMTP;
	/**
	 * Optional object sections stay null when absent, so the getters for SMTP onward can return
	 * null and results must be checked before use.
	 */
	@Element(required = false)
	private NumPrices NumPrices;
	@Element(required = false)
	private Log Log;
	/**
	 * TimeZones and Timers use the same wrapped-list mapping as Prices and likewise stay null when
	 * absent.
	 */
	@ElementList(required = false, type = TimeZone.class)
	private ArrayList<TimeZone> TimeZones;
	@Element(required = false)
	private Printer Printer;

	@Element(required = false)
	private Messages Messages;


	@Element(required = false)
	private TimerConf TimerConf;


	@ElementList(required = false, type = Timer.class)
	private ArrayList<Timer> Timers;


	@Element(required = false)
	private CarWash CarWash;



	@Element(required = false)
	private FREQ FREQ;

	/**
	 * This is an optional long attribute, so when it is missing it stays 0; after reading, an
	 * absent value and an explicit 0 cannot be told apart. Pwd2 behaves the same way.
	 */
	@Attribute(required = false)
	private long Pwd1;

	@Attribute(required = false)
	private long Pwd2;
	
	@Element(required = false)
	private Satispay Satispay;
	@Element(required = false)
	private PMT PMT;
	
	
	/*************************************************************
	 * <h1>Configuration Constructors</h1>
	 * <p>
	 * Every constructor has the exactly NAME of class (Configuration).
	 *
	 */
    
    public Configuration() {
		// Simple XML calls this and then injects the fields, so a Configuration built directly
		// this way has null sections until they are set.
		super();
	}
    
	/**
	 * Assigns each argument to its field without checks. The lists are stored as passed, not
	 * copied, so later changes to them show through the getters.
	 */
	public Configuration(long machineN, String date, String time, DST dST,
			BTLE bTLE, EVADTS eVADTS, Currency currency, VMC vMC,
			Peripheral peripheral, Cash cash, Card card, LAN lAN,
			ArrayList<Selection> prices, CLOUD cLOUD, Gartenix gartenix, WIFI wIFI,
			USB uSB, ADE aDE, GPRS gPRS, DNS dNS, SMTP sMTP,
			NumPrices numPrices, Log log, ArrayList<TimeZone> timeZones,
			Printer printer, Messages messages,
			TimerConf timerconf, ArrayList<Timer> timers, CarWash carWash, FREQ fREQ, long pwd1, long pwd2,
			Satispay satispay, PMT pMT) {
		super();
		MachineN = machineN;
		Date = date;
		Time = time;
		DST = dST;
		BTLE = bTLE;
		EVADTS = eVADTS;
		Currency = currency;
		VMC = vMC;
		Peripheral = peripheral;
		Cash = cash;
		Card = card;
		LAN = lAN;
		Prices = prices;
		CLOUD = cLOUD;
		Gartenix = gartenix;
		WIFI = wIFI;
		USB = uSB;
		ADE = aDE;
		GPRS = gPRS;
		DNS = dNS;
		SMTP = sMTP;
		NumPrices = numPrices;
		Log = log;
		TimeZones = timeZones;
		Printer = printer;
		Messages = messages;
		TimerConf = timerconf;
		Timers = timers;
		CarWash = carWash;
		FREQ = fREQ;
		Pwd1 = pwd1;
		Pwd2 = pwd2;
		Satispay = satispay;
		PMT = pMT;
	}

	/*************************************************************
	 * <h1>Configuration getter methods</h1>
	 * <p>
	 * Every method has the exactly NAME of attribute (pay attention uppercase).
	 * @return type of attribute.
	 * 
	 */
	
	public long getMachineN() {
		return MachineN;
	}

	public String getDate() {
		return Date;
	}

	public String getTime() {
		return Time;
	}

	public DST getDST() {
		return DST;
	}

	public BTLE getBTLE() {
		return BTLE;
	}

	public EVADTS getEVADTS() {
		return EVADTS;
	}

	public Currency getCurrency() {
		return Currency;
	}

	public VMC getVMC() {
		return VMC;
	}

	public Peripheral getPeripheral() {
		return Peripheral;
	}

	public Cash getCash() {
		return Cash;
	}

	public Card getCard() {
		return Card;
	}

	public LAN getLAN() {
		return LAN;
	}

	/**
	 * Returns the stored list itself, or null when the Prices element was absent.
	 */
	public ArrayList<Selection> getPrices() {
		return Prices;
	}

	public CLOUD getCLOUD() {
		return CLOUD;
	}

	public Gartenix getGartenix() {
		return Gartenix;
	}

	public WIFI getWIFI() {
		return WIFI;
	}

	public USB getUSB() {
		return USB;
	}

	public ADE getADE() {
		return ADE;
	}

	public GPRS getGPRS() {
		return GPRS;
	}

	public DNS getDNS() {
		return DNS;
	}

	public SMTP getSMTP() {
		return SMTP;
	}

	public NumPrices getNumPrices() {
		return NumPrices;
	}

	public Log getLog() {
		return Log;
	}

	public ArrayList<TimeZone> getTimeZones() {
		return TimeZones;
	}

	public Printer getPrinter() {
		return Printer;
	}

	public Messages getMessages() {
		return Messages;
	}

	public TimerConf getTimerConf() {
		return TimerConf;
	}

	public ArrayList<Timer> getTimers() {
		return Timers;
	}

	public CarWash getCarWash() {
		return CarWash;
	}

	public FREQ getFREQ() {
		return FREQ;
	}

	public long getPwd1() {
		return Pwd1;
	}

	public long getPwd2() {
		return Pwd2;
	}

	public Satispay getSatispay() {
		return Satispay;
	}

	public PMT getPMT() {
		return PMT;
	}

	
	/*************************************************************
	 * <h1>Configuration setter methods</h1>
	 * <p>
	 * Every method has the exactly NAME of attribute (pay attention uppercase).
	 * @param The new value of attribute.
	 * 
	 */
	
	public void setMachineN(long machineN) {
		MachineN = machineN;
	}

	public void setDate(String date) {
		Date = date;
	}

	public void setTime(String time) {
		Time = time;
	}

	public void setDST(DST dST) {
		DST = dST;
	}

	public void setBTLE(BTLE bTLE) {
		BTLE = bTLE;
	}

	public void setEVADTS(EVADTS eVADTS) {
		EVADTS = eVADTS;
	}

	public void setCurrency(Currency currency) {
		Currency = currency;
	}

	public void setVMC(VMC vMC) {
		VMC = vMC;
	}

	public void setPeripheral(Peripheral peripheral) {
		Peripheral = peripheral;
	}

	public void setCash(Cash cash) {
		Cash = cash;
	}

	public void setCard(Card card) {
		Card = card;
	}

	public void setLAN(LAN lAN) {
		LAN = lAN;
	}

	public void setPrices(ArrayList<Selection> prices) {
		Prices = prices;
	}

	public void setCLOUD(CLOUD cLOUD) {
		CLOUD = cLOUD;
	}

	public void setGartenix(Gartenix gartenix) {
		Gartenix = gartenix;
	}

	public void setWIFI(WIFI wIFI) {
		WIFI = wIFI;
	}

	public void setUSB(USB uSB) {
		USB = uSB;
	}

	public void setADE(ADE aDE) {
		ADE = aDE;
	}

	public void setGPRS(GPRS gPRS) {
		GPRS = gPRS;
	}

	public void setDNS(DNS dNS) {
		DNS = dNS;
	}

	public void setSMTP(SMTP sMTP) {
		SMTP = sMTP;
	}

	public void setNumPrices(NumPrices numPrices) {
		NumPrices = numPrices;
	}

	public void setLog(Log log) {
		Log = log;
	}

	public void setTimeZones(ArrayList<TimeZone> timeZones) {
		TimeZones = timeZones;
	}

	public void setMessages(Messages messages) {
		Messages = messages;
	}

	public void setTimerconf(TimerConf timerconf) {
		this.TimerConf = timerconf;
	}

	public void setTimers(ArrayList<Timer> timers) {
		this.Timers = timers;
	}

	public void setCarWash(CarWash carWash) {
		this.CarWash = carWash;
	}

	public void setFREQ(FREQ fREQ) {
		this.FREQ = fREQ;
	}

	public void setPwd1(long pwd1) {
		Pwd1 = pwd1;
	}

	public void setPwd2(long pwd2) {
		Pwd2 = pwd2;
	}
	
	public void setSatispay(Satispay satispay) {
		Satispay = satispay;
	}

	public void setPMT(PMT pMT) {
		PMT = pMT;
	}

	
}
