/*
 * Carries three optional long attributes for XML mapping. Each is a primitive, so an absent
 * attribute leaves it at 0 rather than null.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Pwd
{
    @Attribute(required = false)
    private long Admin;

    @Attribute(required = false)
    private long Location;

    @Attribute(required = false)
    private long Level;

    public Pwd() {}

    /**
     * Values are stored as given, and no range is checked.
     */
    public Pwd(long admin, long location, long level){
        Admin = admin;
        Location = location;
        Level = level;
    }

    public long getAdmin() {
        return Admin;
    }

    public void setAdmin(long admin) {
        Admin = admin;
    }

    public long getLocation(){
        return Location;
    }

    public void setLocation(long location) {
        Location = location;
    }

    public long getLevel() {
        return Level;
    }

    public void setLevel(long level) {
        Level = level;
    }
}
