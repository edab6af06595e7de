/*
 * Maps the Cash element: cash payment flags, a timeout, a required MaxCredit element, and optional
 * coin and bill settings with their lists of Coin and Bill entries. When reading, Simple XML fills
 * the fields after the no-argument constructor runs. The getters and setters expose those fields
 * to code working in memory.
 */
package RenmeTor;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class Cash {

	/**
	 * MultiVend, CommitToVend and Timeout are required attributes, so a Cash element missing any
	 * of them fails to read.
	 */
	@Attribute
	private boolean MultiVend;
	@Attribute
	private boolean CommitToVend;
	@Attribute
	private int Timeout;
	/**
	 * MaxCredit is a required child element, so reading fails when it is absent; the elements and
	 * lists after it are optional and stay null when missing.
	 */
	@Element
	private MaxCredit MaxCredit;
	@Element(name = "SecondValue", required = false)
	private SecondValue SecondValue;
	@Element(required = false)
	private ExactChange ExactChange;
	@Element(required = false)
	private CoinOption CoinOption;
	/**
	 * Coin entries are expected inside a wrapping Coins element, and Bills follows the same
	 * pattern. Without the wrapper the list stays null rather than empty, so callers must check
	 * before iterating.
	 */
	@ElementList(required = false, type = Coin.class)
	private ArrayList<Coin> Coins;
	@Element(required = false)
	private BillOption BillOption;
	@ElementList(required = false, type = Bill.class)
	private ArrayList<Bill> Bills;

    public Cash() {
        super();
    }

    public Cash(boolean multiVend, boolean commitToVend, int timeout, 
    		    MaxCredit maxCredit, SecondValue secondValue, 
    		    ExactChange exactChange, CoinOption coinOption, ArrayList<Coin> coins, 
    		    BillOption billOption, ArrayList<Bill> bills) {
    	super();
        MultiVend = multiVend;
        CommitToVend = commitToVend;
        Timeout = timeout;
        MaxCredit = maxCredit;
        SecondValue = secondValue;
        ExactChange = exactChange;
        CoinOption = coinOption;
        Coins = coins;
        BillOption = billOption;
        Bills = bills;
    }

    /**
     * This getter uses the get prefix, unlike isCommitToVend, so code that looks up accessors by
     * name must use getMultiVend.
     */
    public boolean getMultiVend() {
        return MultiVend;
    }

    public void setMultiVend(boolean multiVend_) {
        MultiVend = multiVend_;
    }
    
    public boolean isCommitToVend() {
		return CommitToVend;
	}

	public void setCommitToVend(boolean commitToVend) {
		this.CommitToVend = commitToVend;
	}

	public int getTimeout() {
		return Timeout;
	}

	public void setTimeout(int timeout) {
		this.Timeout = timeout;
	}

	public MaxCredit getMaxCredit() {
		return MaxCredit;
	}

	public void setMaxCredit(MaxCredit maxCredit) {
		this.MaxCredit = maxCredit;
	}

	public SecondValue getSecondValue() {
		return SecondValue;
	}

	public void setSecondValue(SecondValue secondValue) {
		this.SecondValue = secondValue;
	}

	public ExactChange getExactChange() {
		return ExactChange;
	}

	public void setExactChange(ExactChange exactChange) {
		this.ExactChange = exactChange;
	}

	public CoinOption getCoinOption() {
		return CoinOption;
	}

	public void setCoinOption(CoinOption coinOption) {
		this.CoinOption = coinOption;
	}

	/**
	 * Returns the stored list itself, so changes made to the returned list change this Cash
	 * object; getBills behaves the same way.
	 */
	public ArrayList<Coin> getCoins() {
		return Coins;
	}

	public void setCoins(ArrayList<Coin> coins) {
		this.Coins = coins;
	}

	public BillOption getBillOption() {
		return BillOption;
	}

	public void setBillOption(BillOption billOption) {
		this.BillOption = billOption;
	}

	public ArrayList<Bill> getBills() {
		return Bills;
	}

	public void setBills(ArrayList<Bill> bills) {
		this.Bills = bills;
	}

}
