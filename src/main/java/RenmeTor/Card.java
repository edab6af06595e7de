/*
 * Maps the Card element through Simple XML annotations on its fields. The element holds card
 * payment flags, an optional timeout, and the nested MaxRecharge, TransferRecharge, MaxCredit, RFT
 * and BonusRecharge elements. When reading, Simple creates the object with the no-argument
 * constructor and then fills the fields directly. The getters and setters therefore change nothing
 * in the XML mapping; they serve code that works on the object in memory, such as through
 * Configuration's Card field.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
 *
	
<Card MultiVend="false" MDBTransfer="false" APPTransfer="false" Timeout="30000"	MDB1NoRecharge="false" 
			MDB2NoRecharge="false" AlwaysIdleRecharge="">  
	<MaxRecharge Enable="" DispRick="" ChangeRick="" EnabMinVal="true">
		10, 20, 50, 0
	</MaxRecharge>  
	<TransferRecharge Enable="" IncludePrepaid="" Subsidy="" SubsForDisabled="" SubsForPrepaid="" Bonus="10.0"/>  
	<MaxCredit Enable="" TotRechFail="" CardAfter="" CumulReverse="">  
  		2, 5, 10, 0
	</MaxCredit>  
	<RFT Card="" Timeout="" Alarm=""/>   
	<BonusRecharge Bonus1="10.0" Bonus2="20.0" Bonus3="30.0" Bonus4="40.0" Bonus5="50.5"/>
</Card>
	
 */

@Root
public class Card {

	/**
	 * MultiVend is the only required attribute in this class, so reading a Card element without it
	 * fails; every other attribute may be left out.
	 */
	@Attribute
	private boolean MultiVend;
	/**
	 * An optional primitive boolean such as this falls back to false when its attribute is
	 * missing, so an absent flag and one set to false read the same.
	 */
	@Attribute(required = false)
    private boolean MDBLogRFT;
	@Attribute(required = false)
	private boolean MDBTransfer;
	@Attribute(required = false)
	private boolean PA7DBDE;
	@Attribute(required = false)
    private boolean APPTransfer;
	/**
	 * MaxRecharge, TransferRecharge and MaxCredit are required child elements, and a Card element
	 * lacking any of them fails to read. MaxCredit uses the same class as the MaxCredit inside
	 * Cash.
	 */
	@Element
	private MaxRecharge MaxRecharge; 
	@Element
	private TransferRecharge TransferRecharge;
	@Element
	private MaxCredit MaxCredit;
	/**
	 * RFT is optional and stays null when its element is absent, so callers of getRFT must check
	 * for null.
	 */
	@Element(required = false)
	private RFT RFT;
	/**
	 * This is a boxed Boolean, unlike the primitive flags, so it stays null when the attribute is
	 * missing and callers can tell unset from false. Unboxing the getter result without a null
	 * check throws NullPointerException.
	 */
	@Attribute(required = false)
	private Boolean MDB1NoRecharge;
	@Attribute(required = false)
	private Boolean MDB2NoRecharge;
	@Attribute(required = false)
	private boolean AlwaysIdleRecharge;
	/**
	 * Optional like RFT, so this stays null when the BonusRecharge element is absent.
	 */
	@Element(required = false)
	private BonusRecharge BonusRecharge;
	/**
	 * This is a boxed Long, so an absent Timeout stays null rather than becoming 0.
	 */
	@Attribute(required = false)
	private Long Timeout;
	
	public void setAPPTransfer(boolean APPTransfer) {
		this.APPTransfer = APPTransfer;
	}
	public void setAlwaysIdleRecharge(boolean alwaysIdleRecharge) {
		this.AlwaysIdleRecharge = alwaysIdleRecharge;
	}
	public void setBonusRecharge(BonusRecharge bonusRecharge) {
		this.BonusRecharge = bonusRecharge;
	}
	public void setMDB1NoRecharge(Boolean mDB1NoRecharge) {
		this.MDB1NoRecharge = mDB1NoRecharge;
	}
	public void setMDB2NoRecharge(Boolean mDB2NoRecharge) {
		this.MDB2NoRecharge = mDB2NoRecharge;
	}
	public void setMDBLogRFT(boolean mDBLogRFT) {
		this.MDBLogRFT = mDBLogRFT;
	}
	public void setMDBTransfer(boolean mDBTransfer) {
		this.MDBTransfer = mDBTransfer;
	}
	public void setMaxCredit(MaxCredit maxCredit) {
		this.MaxCredit = maxCredit;
	}
	public void setMaxRecharge(MaxRecharge maxRecharge) {
		this.MaxRecharge = maxRecharge;
	}
	public void setMultiVend(boolean multiVend) {
		this.MultiVend = multiVend;
	}
	public void setPA7DBDE(boolean pA7DBDE) {
		this.PA7DBDE = pA7DBDE;
	}
	public void setRFT(RFT rFT) {
		this.RFT = rFT;
	}
	public void setTimeout(Long timeout) {
		this.Timeout = timeout;
	}
	public void setTransferRecharge(TransferRecharge transferRecharge) {
		this.TransferRecharge = transferRecharge;
	}

	/**
	 * Assigns every argument to its field with no checks. Null is accepted for all object
	 * arguments, including the three elements that are required when reading.
	 */
	public Card(boolean multiVend, boolean mDBLogRFT, boolean mDBTransfer, boolean pA7DBDE, boolean APPTransfer,
				MaxRecharge maxRecharge, TransferRecharge transferRecharge, MaxCredit maxCredit, RFT rFT,
				Boolean mDB1NoRecharge, Boolean mDB2NoRecharge, boolean alwaysIdleRecharge, 
				 BonusRecharge bonusRecharge, Long timeout) {
		super();
		MultiVend = multiVend;
		MDBLogRFT = mDBLogRFT;
		MDBTransfer = mDBTransfer;
		PA7DBDE = pA7DBDE;
		this.APPTransfer = APPTransfer;
		MaxRecharge = maxRecharge;
		TransferRecharge = transferRecharge;
		MaxCredit = maxCredit;
		RFT = rFT;
		MDB1NoRecharge = mDB1NoRecharge;
		MDB2NoRecharge = mDB2NoRecharge;
		AlwaysIdleRecharge = alwaysIdleRecharge;
		BonusRecharge = bonusRecharge;
		Timeout = timeout;
	}

	/**
	 * Simple calls this when reading; each field keeps its Java default (false, or null) until
	 * deserialization fills it.
	 */
	public Card() {
		super();
	}
	public boolean isMultiVend() {
		return  MultiVend;
	}
	public boolean isMDBLogRFT() {
		return MDBLogRFT;
	}

	public boolean isMDBTransfer() {
		return MDBTransfer;
	}
	public boolean isPA7DBDE() {
		return PA7DBDE;
	}
	
	public boolean isAPPTransfer() {
		return APPTransfer;
	}
	public MaxRecharge getMaxRecharge() {
		return MaxRecharge;
	}
	public TransferRecharge getTransferRecharge() {
		return TransferRecharge;
	}
	public MaxCredit getMaxCredit() {
		return MaxCredit;
	}
	public RFT getRFT() {
		return RFT;
	}
	/**
	 * This and getMDB2NoRecharge can return null when the attribute was absent, as explained at
	 * the fields.
	 */
	public Boolean getMDB1NoRecharge() {
		return MDB1NoRecharge;
	}
	public Boolean getMDB2NoRecharge() {
		return MDB2NoRecharge;
	}
	
	public boolean isAlwaysIdleRecharge() {
		return AlwaysIdleRecharge;
	}
	
	public BonusRecharge getBonusRecharge() {
		return BonusRecharge;
	}
	public Long getTimeout() {
		return Timeout;
	}
	
	
}
