/*
 * Maps one XML element with a required Protocol string and four optional attributes onto fields,
 * using the field names as attribute names, and adds only accessors.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Peripheral
{
    /**
     * Protocol is the only required attribute, so reading fails without it.
     */
    @Attribute
    private String Protocol;

    /**
     * The optional flags are boxed Boolean, so an absent attribute reads as null, which callers
     * can tell apart from an explicit false.
     */
    @Attribute(required=false)
    private Boolean CardDispenser;

    @Attribute(required=false)
    private Boolean CoinAcceptor;

    /**
     * The lower-case field name is the attribute name, so the XML must spell it ccTalkPowerBoard
     * exactly.
     */
    @Attribute(required=false)
    private Boolean ccTalkPowerBoard;

    @Attribute(required=false)
    private String AgeControl;

    public Peripheral() {}

    public Peripheral(String protocol, Boolean cardDispenser, Boolean coinAcceptor, Boolean ccTalkPowerBoard, String ageControl){
        Protocol = protocol;
        CardDispenser = cardDispenser;
        CoinAcceptor = coinAcceptor;
        this.ccTalkPowerBoard = ccTalkPowerBoard;
        AgeControl = ageControl;
    }

    public String getProtocol() {
        return Protocol;
    }

    public void setProtocol(String protocol) {
        Protocol = protocol;
    }

    public Boolean getCardDispenser() {
        return CardDispenser;
    }

    public void setCardDispenser(Boolean cardDispenser) {
        CardDispenser = cardDispenser;
    }

    public Boolean getCoinAcceptor() {
        return CoinAcceptor;
    }

    public void setCoinAcceptor(Boolean coinAcceptor) {
        CoinAcceptor = coinAcceptor;
    }

    public Boolean getCcTalkPowerBoard() {
        return ccTalkPowerBoard;
    }

    public void setCcTalkPowerBoard(Boolean ccTalkPowerBoard) {
        this.ccTalkPowerBoard = ccTalkPowerBoard;
    }

    public String getAgeControl() {
        return AgeControl;
    }

    public void setAgeControl(String ageControl) {
        AgeControl = ageControl;
    }
}
