/*
 * Maps a Timer element onto mutable fields that each have a getter and a setter. The element has
 * nine required int attributes, three required boolean attributes, and required Inhibit and
 * Display child elements. Reading fails if any of these is missing or if an attribute value cannot
 * be parsed as its field type. No range or consistency checks are made on read or set.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Timer")
public class Timer {
	/**
	 * Bound to the lowercase attribute n; the constructor and setter write this.n because their
	 * parameter has the same name as the field.
	 */
	@Attribute int n;
	@Attribute int Time;
	@Attribute int TimeBase;
	@Attribute int Mode;
	@Attribute int ReleOn;
	@Attribute int Button;
	@Attribute int ReleOff;
	@Attribute int Pulses;
	/**
	 * The boolean attributes use is-prefixed getters, while the int attributes use get-prefixed
	 * ones.
	 */
	@Attribute boolean MultiVend;
	@Attribute int AlarmLine;
	@Attribute boolean Print;
	@Attribute boolean CashButton;
	@Element Inhibit Inhibit;
	@Element Display Display;
	
	//Constructors
	public Timer(){}

	/**
	 * Takes the arguments in field order, ints and booleans first and then the two nested objects,
	 * which are stored by reference. A swapped pair of int arguments still compiles, so call sites
	 * must follow this order.
	 */
	public Timer(int n, int time, int timeBase, int mode, int releOn,
			int button, int releOff, int pulses, boolean multiVend,
			int alarmLine, boolean print, boolean cashButton, RenmeTor.Inhibit inhibit, RenmeTor.Display display) {
		super();
		this.n = n;
		Time = time;
		TimeBase = timeBase;
		Mode = mode;
		ReleOn = releOn;
		Button = button;
		ReleOff = releOff;
		Pulses = pulses;
		MultiVend = multiVend;
		AlarmLine = alarmLine;
		Print = print;
		CashButton = cashButton;
		Inhibit = inhibit;
		Display = display;
	}

	//Getters and Setters
	public int getN() {
		return n;
	}

	public void setN(int n) {
		this.n = n;
	}

	public int getTime() {
		return Time;
	}

	public void setTime(int time) {
		Time = time;
	}

	public int getTimeBase() {
		return TimeBase;
	}

	public void setTimeBase(int timeBase) {
		TimeBase = timeBase;
	}

	public int getMode() {
		return Mode;
	}

	public void setMode(int mode) {
		Mode = mode;
	}

	public int getReleOn() {
		return ReleOn;
	}

	public void setReleOn(int releOn) {
		ReleOn = releOn;
	}

	public int getButton() {
		return Button;
	}

	public void setButton(int button) {
		Button = button;
	}

	public int getReleOff() {
		return ReleOff;
	}

	public void setReleOff(int releOff) {
		ReleOff = releOff;
	}

	public int getPulses() {
		return Pulses;
	}

	public void setPulses(int pulses) {
		Pulses = pulses;
	}

	public boolean isMultiVend() {
		return MultiVend;
	}

	public void setMultiVend(boolean multiVend) {
		MultiVend = multiVend;
	}

	public int getAlarmLine() {
		return AlarmLine;
	}

	public void setAlarmLine(int alarmLine) {
		AlarmLine = alarmLine;
	}

	public boolean isPrint() {
		return Print;
	}

	public void setPrint(boolean print) {
		Print = print;
	}

	public boolean isCashButton() {
		return CashButton;
	}

	public void setCashButton(boolean cashButton) {
		CashButton = cashButton;
	}

	/**
	 * Returns the stored Inhibit object itself, so changes made through it also alter this Timer
	 * and what it writes to XML.
	 */
	public RenmeTor.Inhibit getInhibit() {
		return Inhibit;
	}

	public void setInhibit(RenmeTor.Inhibit inhibit) {
		Inhibit = inhibit;
	}

	/**
	 * Like getInhibit, hands out the live Display instance rather than a copy.
	 */
	public RenmeTor.Display getDisplay() {
		return Display;
	}

	public void setDisplay(RenmeTor.Display display) {
		Display = display;
	}
	
	
}
