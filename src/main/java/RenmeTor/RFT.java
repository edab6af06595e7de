/*
 * Combines required boolean and int attributes with optional nested elements (RftApplication,
 * RftControlledVend, RGB, Pwd), so reading one XML element with Simple XML yields this whole tree
 * of objects. Attributes and child elements both map by exact field name. Getters and setters only
 * pass values through, and nothing is validated or derived.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class RFT
{
    /**
     * These six primitive attributes are required, so a document missing any of them cannot be
     * read, and none of them can be null.
     */
    @Attribute
    private boolean EasyKey;

    @Attribute
    private boolean MDB1Transfer;

    @Attribute
    private boolean MDB2Transfer;

    @Attribute
    private boolean APPTransfer;

    @Attribute
    private boolean FreeVend;

    @Attribute
    private int Volume;

    /**
     * NoRecharge is boxed and optional, so a missing attribute leaves it null, while the required
     * booleans above always hold true or false.
     */
    @Attribute(required=false)
    private Boolean NoRecharge;

    /**
     * Each nested element is optional and stays null when absent, so callers must check it before
     * use.
     */
    @Element(required=false)
    private RftApplication Application;

    @Element(required=false)
    private RftControlledVend ControlledVend;

    /**
     * The element name comes from the field name, so the child must be named RGB; the same applies
     * to Pwd below.
     */
    @Element(required=false)
    private RGB RGB;

    @Element(required=false)
    private Pwd Pwd;

    public RFT() {}

    /**
     * Takes every value by position, and the five booleans share a type, so swapping two of them
     * still compiles.
     */
    public RFT(
        boolean easyKey, boolean mDB1Transfer, boolean mDB2Transfer, boolean aPPTransfer, boolean freeVend,
        int volume, Boolean noRecharge, RftApplication rftApplication, RftControlledVend rftControlledVend, RGB rgb, Pwd pwd)
    {
        EasyKey = easyKey;
        MDB1Transfer = mDB1Transfer;
        MDB2Transfer = mDB2Transfer;
        APPTransfer = aPPTransfer;
        FreeVend = freeVend;
        Volume = volume;
        NoRecharge = noRecharge;
        Application = rftApplication;
        ControlledVend = rftControlledVend;
        RGB = rgb;
        Pwd = pwd;
    }

    public boolean isEasyKey() {
        return EasyKey;
    }

    public void setEasyKey(boolean easyKey) {
        EasyKey = easyKey;
    }

    public boolean isMDB1Transfer() {
        return MDB1Transfer;
    }

    public void setMDB1Transfer(boolean mDB1Transfer) {
        MDB1Transfer = mDB1Transfer;
    }

    public boolean isMDB2Transfer() {
        return MDB2Transfer;
    }

    public void setMDB2Transfer(boolean mDB2Transfer) {
        MDB2Transfer = mDB2Transfer;
    }

    public boolean isAPPTransfer() {
        return APPTransfer;
    }

    public void setAPPTransfer(boolean aPPTransfer) {
        APPTransfer = aPPTransfer;
    }

    public boolean isFreeVend() {
        return FreeVend;
    }

    public void setFreeVend(boolean freeVend) {
        FreeVend = freeVend;
    }

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int volume) {
        Volume = volume;
    }

    public RftApplication getApplication() {
        return Application;
    }

    public void setApplication(RftApplication application) {
        Application = application;
    }

    public RftControlledVend getControlledVend() {
        return ControlledVend;
    }

    public void setControlledVend(RftControlledVend controlledVend) {
        ControlledVend = controlledVend;
    }

    public Boolean getNoRecharge() {
        return NoRecharge;
    }

    public void setNoRecharge(Boolean noRecharge) {
        NoRecharge = noRecharge;
    }

    public RGB getRGB() {
        return RGB;
    }

    public void setRGB(RGB rGB) {
        RGB = rGB;
    }

    public Pwd getPwd() {
        return Pwd;
    }

    public void setPwd(Pwd pwd) {
        Pwd = pwd;
    }
}
