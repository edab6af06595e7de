/*
 * Stand-in for the backend's the dashboard, sales data, news, support and module registration routes: state from the data file or a test, answers computed from it and the request.
 */
package standin;

import com.google.gson.JsonObject;

public final class Dashboard implements StandInServer.Group {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void load(JsonObject data) {
    }
}
