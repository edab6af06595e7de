/*
 * Stand-in for the backend's Marte configuration routes that the overview and its settings screens use (sending the configuration, firmware, AdE certification): state from the data file or a test, answers computed from it and the request.
 */
package standin;

import com.google.gson.JsonObject;

public final class MarteConfig implements StandInServer.Group {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void load(JsonObject data) {
    }
}
