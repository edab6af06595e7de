/*
 * Stand-in for the backend's the laundry routes (laundries, machines, cashier desks, alarms, events, client support): state from the data file or a test, answers computed from it and the request.
 */
package standin;

import com.google.gson.JsonObject;

public final class Laundry implements StandInServer.Group {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void load(JsonObject data) {
    }
}
