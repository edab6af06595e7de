/*
 * Stand-in for the backend's the machine routes (commands, module state, parameters, firmware download, layout image, operations history, refill, selection prices, OCS stock): state from the data file or a test, answers computed from it and the request.
 */
package standin;

import com.google.gson.JsonObject;

public final class Machines implements StandInServer.Group {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void load(JsonObject data) {
    }
}
