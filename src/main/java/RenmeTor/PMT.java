/*
 * Holds seven attributes that Simple XML reads from and writes to one XML element, with plain
 * getters and setters and no logic of its own. Each field name is used verbatim as its attribute
 * name, so renaming a field changes the XML it accepts.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;

public class PMT
{
    /**
     * None of these attributes sets required=false, so reading an element that lacks any one of
     * them fails instead of leaving the field null.
     */
    @Attribute
    private String SN;

    @Attribute
    private String EndPoint;

    @Attribute
    private Integer EndPointPort;

    /**
     * Short limits this value to -32768..32767, so a larger number in the XML cannot be read into
     * it.
     */
    @Attribute
    private Short SelTimeout;

    @Attribute
    private Integer CardTimeout;

    @Attribute
    private Integer Credit;

    @Attribute
    private Boolean StandardCardDisabled;

    /**
     * Used when reading XML: every field starts null and is then filled from the attributes.
     */
    public PMT() {}

    public PMT(String sn, String endPoint, Integer endPointPort, Short selTimeout, Integer cardTimeout, Integer credit, Boolean standardCardDisabled){
        SN = sn;
        EndPoint = endPoint;
        EndPointPort = endPointPort;
        SelTimeout = selTimeout;
        CardTimeout = cardTimeout;
        Credit = credit;
        StandardCardDisabled = standardCardDisabled;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getEndPoint() {
        return EndPoint;
    }

    public void setEndPoint(String endPoint) {
        EndPoint = endPoint;
    }

    public Integer getEndPointPort() {
        return EndPointPort;
    }

    public void setEndPointPort(Integer endPointPort) {
        EndPointPort = endPointPort;
    }

    public Short getSelTimeout() {
        return SelTimeout;
    }

    public void setSelTimeout(Short selTimeout) {
        SelTimeout = selTimeout;
    }

    public Integer getCardTimeout() {
        return CardTimeout;
    }

    public void setCardTimeout(Integer cardTimeout) {
        CardTimeout = cardTimeout;
    }

    public Integer getCredit() {
        return Credit;
    }

    public void setCredit(Integer credit) {
        Credit = credit;
    }

    public Boolean getStandardCardDisabled() {
        return StandardCardDisabled;
    }

    public void setStandardCardDisabled(Boolean standardCardDisabled) {
        StandardCardDisabled = standardCardDisabled;
    }
}
