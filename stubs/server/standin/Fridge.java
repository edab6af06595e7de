/*
 * Stand-in for the backend's the smart-fridge routes (fridge status, products, tags, refill): state from the data file or a test, answers computed from it and the request.
 */
package standin;

import com.google.gson.JsonObject;

public final class Fridge implements StandInServer.Group {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void load(JsonObject data) {
    }
}
