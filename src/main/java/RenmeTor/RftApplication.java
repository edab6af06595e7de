/*
 * Maps an Application XML element made of five required boolean attributes, optional String and
 * Boolean attributes, and four optional child elements. Two of those children share the
 * RftApplicationData type as Data and DataOld. Simple XML fills the fields by reflection using
 * their names, and the class adds only accessors. Boxed optional fields read as null when absent,
 * while the required primitives must always appear.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name applies when this class is the top element; as a field of RFT the element name is
 * taken from that field, which is also Application.
 */
@Root(name="Application")
public class RftApplication
{
    /**
     * Royalty is not a constructor parameter, so code that builds an instance must call setRoyalty
     * to give it a value.
     */
    @Attribute(required=false)
    private String Royalty;

    /**
     * These five are required primitives, so reading fails if any is missing, and none can be
     * null.
     */
    @Attribute
    private boolean Add;

    @Attribute
    private boolean AddOnlyEmpty;

    @Attribute
    private boolean CloudBlack;

    @Attribute
    private boolean BypassUser;

    @Attribute
    private boolean BypassReader;

    /**
     * Optional attributes stay null when absent, which lets callers tell an unset option from
     * false.
     */
    @Attribute(required=false)
    private String Format;

    /**
     * Attribute names follow the field names verbatim, spelling included, so the XML must say
     * ForceConvertion.
     */
    @Attribute(required=false)
    private Boolean ForceConvertion;

    @Attribute(required=false)
    private Boolean ChangeCodes;

    @Attribute(required=false)
    private Boolean ChangeData;

    @Attribute(required=false)
    private Boolean SetEmptyExpDate;

    /**
     * Data and DataOld use the same type but map to separate child elements named after each
     * field.
     */
    @Element(required=false)
    private RftApplicationData Data;

    @Element(required=false)
    private RftApplicationData DataOld;

    @Element(required=false)
    private BonusSub BonusSub;

    @Element(required=false)
    private ExpDate ExpDate;

    public RftApplication() {}

    /**
     * Arguments are positional and many share a type, so a swapped pair of booleans or Booleans
     * still compiles.
     */
    public RftApplication(boolean add, boolean addOnlyEmpty, boolean cloudBlack, boolean bypassUser, boolean bypassReader, String format, Boolean forceConvertion,
        Boolean changeCodes, Boolean changeData, Boolean setEmptyExpDate, RftApplicationData data, RftApplicationData dataOld, BonusSub bonusSub, ExpDate expDate)
    {
        Add = add;
        AddOnlyEmpty = addOnlyEmpty;
        CloudBlack = cloudBlack;
        BypassUser = bypassUser;
        BypassReader = bypassReader;
        Format = format;
        ForceConvertion = forceConvertion;
        ChangeCodes = changeCodes;
        ChangeData = changeData;
        SetEmptyExpDate = setEmptyExpDate;
        Data = data;
        DataOld = dataOld;
        BonusSub = bonusSub;
        ExpDate = expDate;
    }

    public boolean isAdd() {
        return Add;
    }

    public void setAdd(boolean add) {
        Add = add;
    }

    public boolean isAddOnlyEmpty() {
        return AddOnlyEmpty;
    }

    public void setAddOnlyEmpty(boolean addOnlyEmpty) {
        AddOnlyEmpty = addOnlyEmpty;
    }

    public boolean isCloudBlack() {
        return CloudBlack;
    }

    public void setCloudBlack(boolean cloudBlack) {
        CloudBlack = cloudBlack;
    }

    public boolean isBypassUser() {
        return BypassUser;
    }

    public void setBypassUser(boolean bypassUser) {
        BypassUser = bypassUser;
    }

    public boolean isBypassReader() {
        return BypassReader;
    }

    public void setBypassReader(boolean bypassReader) {
        BypassReader = bypassReader;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        Format = format;
    }

    public Boolean getForceConvertion() {
        return ForceConvertion;
    }

    public void setForceConvertion(Boolean forceConvertion) {
        ForceConvertion = forceConvertion;
    }

    public Boolean getChangeCodes() {
        return ChangeCodes;
    }

    public void setChangeCodes(Boolean changeCodes) {
        ChangeCodes = changeCodes;
    }

    public Boolean getChangeData() {
        return ChangeData;
    }

    public void setChangeData(Boolean changeData) {
        ChangeData = changeData;
    }

    public Boolean getSetEmptyExpDate() {
        return SetEmptyExpDate;
    }

    public void setSetEmptyExpDate(Boolean setEmptyExpDate) {
        SetEmptyExpDate = setEmptyExpDate;
    }

    public RftApplicationData getData() {
        return Data;
    }

    public void setData(RftApplicationData data) {
        Data = data;
    }

    public RftApplicationData getDataOld() {
        return DataOld;
    }

    public void setDataOld(RftApplicationData dataOld) {
        DataOld = dataOld;
    }

    public BonusSub getBonusSub() {
        return BonusSub;
    }

    public void setBonusSub(BonusSub bonusSub) {
        BonusSub = bonusSub;
    }

    public ExpDate getExpDate() {
        return ExpDate;
    }

    public void setExpDate(ExpDate expDate) {
        ExpDate = expDate;
    }
    
    public String getRoyalty() {
    	return Royalty;
    }

    public void setRoyalty(String royalty) {
    	Royalty = royalty;
	}
    
}
