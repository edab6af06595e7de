/*
 * Holds the optional numeric and text attributes of one data element, which Simple XML maps from
 * attribute names equal to the field names, and adds only accessors. Every attribute is optional,
 * so any subset of them may appear in the XML.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class RftApplicationData 
{
    /**
     * Boxed Integer and String fields read as null when their attribute is missing.
     */
    @Attribute(required=false)
    Integer ValueCode;
    
    @Attribute(required=false)
    Integer Init;

    @Attribute(required=false)
    String Type;

    /**
     * PriceList is a primitive int, so unlike the other fields a missing attribute reads as 0, not
     * null, and cannot be told apart from an explicit 0.
     */
    @Attribute(required=false)
    int PriceList;

    @Attribute(required=false)
    String Bookkeeping;

    @Attribute(required=false)
    Integer Percentage;

    @Attribute(required=false)
    String BonusType;

    @Attribute(required=false)
    String BonusFreq;

    @Attribute(required=false)
    Integer BonusPoints;

    @Attribute(required=false)
    Integer SubsidyValue;

    @Attribute(required=false)
    Integer SubsidyNum;

    public RftApplicationData() {}

    /**
     * priceList is an int here too, so passing a null Integer for it throws on unboxing.
     */
    public RftApplicationData(Integer valueCode, Integer init, String type, int priceList, String bookkeeping,
        Integer percentage, String bonusType, String bonusFreq, Integer bonusPoints, Integer subsidyValue, Integer subsidyNum)
    {
        ValueCode = valueCode;
        Init = init;
        Type = type;
        PriceList = priceList;
        Bookkeeping = bookkeeping;
        Percentage = percentage;
        BonusType = bonusType;
        BonusFreq = bonusFreq;
        BonusPoints = bonusPoints;
        SubsidyValue = subsidyValue;
        SubsidyNum = subsidyNum;
    }

    public Integer getValueCode() {
        return ValueCode;
    }

    public void setValueCode(Integer valueCode) {
        ValueCode = valueCode;
    }

    public Integer getInit() {
        return Init;
    }

    public void setInit(Integer init) {
        Init = init;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getPriceList() {
        return PriceList;
    }

    public void setPriceList(int priceList) {
        PriceList = priceList;
    }

    public String getBookkeeping() {
        return Bookkeeping;
    }

    public void setBookkeeping(String bookkeeping) {
        Bookkeeping = bookkeeping;
    }

    public Integer getPercentage() {
        return Percentage;
    }

    public void setPercentage(Integer percentage) {
        Percentage = percentage;
    }

    public String getBonusType() {
        return BonusType;
    }

    public void setBonusType(String bonusType) {
        BonusType = bonusType;
    }

    public String getBonusFreq() {
        return BonusFreq;
    }

    public void setBonusFreq(String bonusFreq) {
        BonusFreq = bonusFreq;
    }

    public Integer getBonusPoints() {
        return BonusPoints;
    }

    public void setBonusPoints(Integer bonusPoints) {
        BonusPoints = bonusPoints;
    }

    public Integer getSubsidyValue() {
        return SubsidyValue;
    }

    public void setSubsidyValue(Integer subsidyValue) {
        SubsidyValue = subsidyValue;
    }

    public Integer getSubsidyNum() {
        return SubsidyNum;
    }

    public void setSubsidyNum(Integer subsidyNum) {
        SubsidyNum = subsidyNum;
    }
}
