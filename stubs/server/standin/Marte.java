/*
 * Stand-in for the backend's the Marte module routes (eng-vmi: validate, update, download, firmware, manufacturer codes, AdE certification): state from the data file or a test, answers computed from it and the request.
 */
package standin;

import com.google.gson.JsonObject;

public final class Marte implements StandInServer.Group {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void load(JsonObject data) {
    }
}
