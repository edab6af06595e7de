/*
 * Stand-in for the backend's sign-in side: the store of users (username, password, profile with role, brands and
 * ACL rules), OAuth tokens (password and refresh-token grants on oauth/token), the app-version gate
 * (check-app-version), the recovery code and the password change.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Auth implements StandInServer.Group {

    /** A user of the operator cloud. profile is the "userProfile" the app reads at login. */
    public static final class User {
        public final String username;
        public String password;
        public final JsonObject profile;
        /** The recovery code last sent to this user, or null. */
        public String recoveryCode;

        User(String username, String password, JsonObject profile) {
            this.username = username;
            this.password = password;
            this.profile = profile;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** App versions the server accepts; any other gets result "ko" (the app's update alert). */
    public final List<String> acceptedAppVersions = new ArrayList<>(List.of("6.1.0.10"));
    /** Lifetime in seconds of a new access token. */
    public int expiresIn = 3600;

    /** Adds a user. brands: walletBrand -> ACL rules (null = every rule). */
    public User addUser(String username, String password, String role, Map<String, List<String>> brands) {
        JsonObject profile = new JsonObject();
        profile.addProperty("profileUsername", username);
        profile.addProperty("profileName", username);
        profile.addProperty("profileSurname", "");
        profile.addProperty("profileEmail", username + "@example.com");
        profile.addProperty("profileRole", role);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<String>> b : brands.entrySet()) {
            JsonObject brand = new JsonObject();
            brand.addProperty("walletBrand", b.getKey());
            brand.addProperty("walletName", "Brand " + b.getKey());
            brand.addProperty("walletCurrencyCode", "EUR");
            brand.add("aclRules", b.getValue() == null ? null : StandInServer.GSON.toJsonTree(b.getValue()));
            list.add(brand);
        }
        profile.add("profileBrands", list);
        return put(username, password, profile);
    }

    private User put(String username, String password, JsonObject profile) {
        User user = new User(username, password, profile);
        users.put(username, user);
        return user;
    }

    public User user(String username) {
        return users.get(username);
    }

    /** Expires every access token (the app's next call gets 401 and refreshes). */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    User userOf(String accessToken) {
        String name = accessToken == null ? null : accessTokens.get(accessToken);
        return name == null ? null : users.get(name);
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has("users")) return;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject profile = u.getAsJsonObject("profile");
            profile.addProperty("profileUsername", u.get("username").getAsString());
            put(u.get("username").getAsString(), u.get("password").getAsString(), profile);
        }
    }

    @Override
    public void register(StandInServer s) {
        s.openRoute("GET", "oauth/token", this::token);
        s.openRoute("GET", StandInServer.OS + "check-app-version", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("responseCode", 0);
            o.addProperty("result", acceptedAppVersions.contains(call.param("appVersion")) ? "ok" : "ko");
            return o;
        });
        s.openRoute("GET", StandInServer.OS + "get-recovery-code", call -> {
            User user = null;
            for (User u : users.values()) {
                if (u.username.equals(call.param("username"))
                        || (call.param("email") != null && call.param("email").equals(u.profile.get("profileEmail").getAsString()))) {
                    user = u;
                }
            }
            if (user == null) return StandInServer.error(2, "Unknown user");
            // The recovery code signs the user in with the recovery role, as a one-time password.
            user.recoveryCode = UUID.randomUUID().toString().substring(0, 8);
            return StandInServer.ok(null);
        });
        s.route("POST", StandInServer.OS + "update-password", call -> {
            JsonObject body = call.json();
            call.user.password = body.get("newPassword").getAsString();
            call.user.recoveryCode = null;
            JsonObject o = call.user.profile.deepCopy();
            o.remove("profileRole");
            o.addProperty("profileRole", "ROLE_OPERATOR");
            return o;
        });
    }

    private Object token(StandInServer.Call call) {
        User user;
        if ("refresh_token".equals(call.param("grant_type"))) {
            String name = refreshTokens.remove(call.param("refresh_token"));
            user = name == null ? null : users.get(name);
            if (user == null) return new StandInServer.Reply(401, StandInServer.error(401, "invalid_grant"));
        } else {
            user = users.get(call.param("username"));
            boolean recovery = user != null && call.param("password").equals(user.recoveryCode);
            if (user == null || !(recovery || call.param("password").equals(user.password))) {
                return new StandInServer.Reply(400, StandInServer.error(400, "Bad credentials"));
            }
            if (recovery) user.profile.addProperty("profileRole", "ROLE_RECOVERY");
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user.username);
        refreshTokens.put(refresh, user.username);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", expiresIn);
        o.addProperty("scope", "read write trust");
        o.add("userProfile", user.profile);
        return o;
    }
}
