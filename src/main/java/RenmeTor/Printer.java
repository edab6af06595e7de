/*
 * Holds a required Type attribute and two optional integer attributes for XML mapping, with
 * getters and setters.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Printer
{
    @Attribute
    String Type;

    /**
     * Both optional fields are Integer, not int, so an absent attribute reads as null.
     */
    @Attribute(required=false)
    Integer AddLine;

    @Attribute(required=false)
    Integer IP;

    public Printer() {}

    public Printer(String type, Integer aAddLineddLine, Integer ip) {
        Type = type;;
        AddLine = aAddLineddLine;
        IP = ip;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public Integer getAddLine() {
        return AddLine;
    }

    public void setAddLine(Integer addLine) {
        AddLine = addLine;
    }

    public Integer getIP() {
        return IP;
    }

    public void setIP(Integer IP) {
        this.IP = IP;
    }
}
