/*
 * Maps one configuration element whose scalar settings are all required attributes, mostly ints
 * and booleans plus the LanguageMask string. Its two tables are optional element lists of Change
 * and BonusRecharge entries. Every field has a getter and a setter, and both list getters return
 * the stored list, so callers edit it in place. Reading fails on any missing or unparsable
 * attribute, while an absent table leaves its list null.
 */
package RenmeTor;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class TimerConf {
	/**
	 * The constructor and setter name their parameter interface1 because interface is a reserved
	 * word in Java; the XML attribute still takes the field name, Interface.
	 */
	@Attribute	int Interface;
	@Attribute int AlarmTime;
	@Attribute boolean GlobalInhibit;
	@Attribute boolean MultiLine;
	@Attribute boolean Keypad;
	@Attribute boolean Binary;
	@Attribute int Pause;
	@Attribute int VendLine;
	@Attribute int CreditLine;
	/**
	 * The number is stored and returned unchanged; this class does no unit conversion.
	 */
	@Attribute int Delay100ms;
	@Attribute int MenuLine;
	@Attribute int RechargeLine;
	@Attribute int LanguageLine;
	@Attribute boolean RussianDisplay;
	@Attribute int ChangeLine;
	@Attribute int PrintLine;
	@Attribute int Change1Line;
	@Attribute int Change2Line;
	@Attribute int Change3Line;
	/**
	 * Like the other int settings, it has no range check when it is read or set.
	 */
	@Attribute int ChangeCoinMin;
	@Attribute boolean Coin16Token;
	@Attribute boolean Coin15Token;
	@Attribute boolean Coin14Token;
	@Attribute boolean PrintReport;
	@Attribute boolean PrintError;
	/**
	 * The only string attribute; it is kept as raw text and is not parsed or validated in this
	 * class.
	 */
	@Attribute String LanguageMask;
	/**
	 * With required=false, an absent ChangeTable element leaves the list null rather than empty,
	 * so callers must check for null; the type argument tells the reader to build each entry as a
	 * Change.
	 */
	@ElementList(required = false, type=Change.class)private ArrayList<Change> ChangeTable;
	/**
	 * Handled the same way as ChangeTable: optional, null when absent, with each entry built as a
	 * BonusRecharge.
	 */
	@ElementList(required = false, type=BonusRecharge.class)private ArrayList<BonusRecharge> BonusRechargeTable;

	
	//Constructors
	public TimerConf(){}

	/**
	 * Takes all 28 values in field declaration order, 26 scalars followed by the two tables. With
	 * so many adjacent int and boolean parameters, a swapped argument still compiles, so call
	 * sites must follow this order exactly. Both lists are stored by reference, not copied, and
	 * may be null.
	 */
	public TimerConf(int interface1, int alarmTime, boolean globalInhibit,
			boolean multiLine, boolean keypad, boolean binary, int pause,
			int vendLine, int creditLine, int delay100ms, int menuLine,
			int rechargeLine, int languageLine, boolean russianDisplay,
			int changeLine, int printLine, int change1Line, int change2Line,
			int change3Line, int changeCoinMin, boolean coin16Token,
			boolean coin15Token, boolean coin14Token, boolean printReport,
			boolean printError, String languageMask, ArrayList<Change> changeTable,
			ArrayList<BonusRecharge> bonusRechargeTable) {
		super();
		Interface = interface1;
		AlarmTime = alarmTime;
		GlobalInhibit = globalInhibit;
		MultiLine = multiLine;
		Keypad = keypad;
		Binary = binary;
		Pause = pause;
		VendLine = vendLine;
		CreditLine = creditLine;
		Delay100ms = delay100ms;
		MenuLine = menuLine;
		RechargeLine = rechargeLine;
		LanguageLine = languageLine;
		RussianDisplay = russianDisplay;
		ChangeLine = changeLine;
		PrintLine = printLine;
		Change1Line = change1Line;
		Change2Line = change2Line;
		Change3Line = change3Line;
		ChangeCoinMin = changeCoinMin;
		Coin16Token = coin16Token;
		Coin15Token = coin15Token;
		Coin14Token = coin14Token;
		PrintReport = printReport;
		PrintError = printError;
		LanguageMask = languageMask;
		ChangeTable = changeTable;
		BonusRechargeTable = bonusRechargeTable;
	}

	//Getters and Setters
	public int getInterface() {
		return Interface;
	}

	public void setInterface(int interface1) {
		Interface = interface1;
	}

	public int getAlarmTime() {
		return AlarmTime;
	}

	public void setAlarmTime(int alarmTime) {
		AlarmTime = alarmTime;
	}

	public boolean isGlobalInhibit() {
		return GlobalInhibit;
	}

	public void setGlobalInhibit(boolean globalInhibit) {
		GlobalInhibit = globalInhibit;
	}

	public boolean isMultiLine() {
		return MultiLine;
	}

	public void setMultiLine(boolean multiLine) {
		MultiLine = multiLine;
	}

	public boolean isKeypad() {
		return Keypad;
	}

	public void setKeypad(boolean keypad) {
		Keypad = keypad;
	}

	public boolean isBinary() {
		return Binary;
	}

	public void setBinary(boolean binary) {
		Binary = binary;
	}

	public int getPause() {
		return Pause;
	}

	public void setPause(int pause) {
		Pause = pause;
	}

	public int getVendLine() {
		return VendLine;
	}

	public void setVendLine(int vendLine) {
		VendLine = vendLine;
	}

	public int getCreditLine() {
		return CreditLine;
	}

	public void setCreditLine(int creditLine) {
		CreditLine = creditLine;
	}

	public int getDelay100ms() {
		return Delay100ms;
	}

	public void setDelay100ms(int delay100ms) {
		Delay100ms = delay100ms;
	}

	public int getMenuLine() {
		return MenuLine;
	}

	public void setMenuLine(int menuLine) {
		MenuLine = menuLine;
	}

	public int getRechargeLine() {
		return RechargeLine;
	}

	public void setRechargeLine(int rechargeLine) {
		RechargeLine = rechargeLine;
	}

	public int getLanguageLine() {
		return LanguageLine;
	}

	public void setLanguageLine(int languageLine) {
		LanguageLine = languageLine;
	}

	public boolean isRussianDisplay() {
		return RussianDisplay;
	}

	public void setRussianDisplay(boolean russianDisplay) {
		RussianDisplay = russianDisplay;
	}

	public int getChangeLine() {
		return ChangeLine;
	}

	public void setChangeLine(int changeLine) {
		ChangeLine = changeLine;
	}

	public int getPrintLine() {
		return PrintLine;
	}

	public void setPrintLine(int printLine) {
		PrintLine = printLine;
	}

	public int getChange1Line() {
		return Change1Line;
	}

	public void setChange1Line(int change1Line) {
		Change1Line = change1Line;
	}

	public int getChange2Line() {
		return Change2Line;
	}

	public void setChange2Line(int change2Line) {
		Change2Line = change2Line;
	}

	public int getChange3Line() {
		return Change3Line;
	}

	public void setChange3Line(int change3Line) {
		Change3Line = change3Line;
	}

	public int getChangeCoinMin() {
		return ChangeCoinMin;
	}

	public void setChangeCoinMin(int changeCoinMin) {
		ChangeCoinMin = changeCoinMin;
	}

	public boolean isCoin16Token() {
		return Coin16Token;
	}

	public void setCoin16Token(boolean coin16Token) {
		Coin16Token = coin16Token;
	}

	public boolean isCoin15Token() {
		return Coin15Token;
	}

	public void setCoin15Token(boolean coin15Token) {
		Coin15Token = coin15Token;
	}

	public boolean isCoin14Token() {
		return Coin14Token;
	}

	public void setCoin14Token(boolean coin14Token) {
		Coin14Token = coin14Token;
	}

	public boolean isPrintReport() {
		return PrintReport;
	}

	public void setPrintReport(boolean printReport) {
		PrintReport = printReport;
	}

	public boolean isPrintError() {
		return PrintError;
	}

	public void setPrintError(boolean printError) {
		PrintError = printError;
	}

	public String getLanguageMask() {
		return LanguageMask;
	}

	public void setLanguageMask(String languageMask) {
		LanguageMask = languageMask;
	}

	/**
	 * Returns the stored list itself, possibly null, so adding or removing entries changes the
	 * table this object holds.
	 */
	public ArrayList<Change> getChangeTable() {
		return ChangeTable;
	}

	/**
	 * Replaces the list reference; passing null leaves the table absent, the same state as when
	 * the element was missing on read.
	 */
	public void setChangeTable(ArrayList<Change> changeTable) {
		ChangeTable = changeTable;
	}

	/**
	 * Has the same ownership as getChangeTable: the caller receives the live list, or null.
	 */
	public ArrayList<BonusRecharge> getBonusRechargeTable() {
		return BonusRechargeTable;
	}

	/**
	 * Stores the caller's list by reference, so later edits by the caller show up here.
	 */
	public void setBonusRechargeTable(ArrayList<BonusRecharge> bonusRechargeTable) {
		BonusRechargeTable = bonusRechargeTable;
	}
	
	
}
