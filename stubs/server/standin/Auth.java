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
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Auth implements StandInServer.Group {

    /** A user of the operator cloud. profile is the "userProfile" the app reads at login, with the user's own role. */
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

    /** A sign-in: its user, and when its access token expires. */
    private static final class Session {
        final User user;
        volatile long expiresAt;

        Session(User user) {
            this.user = user;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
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

    /** The user's access tokens expire now (the app's next call gets 401 and refreshes). */
    public void expireAccessTokens(String username) {
        accessTokens.values().forEach(s -> {
            if (s.user.username.equals(username)) s.expiresAt = 0;
        });
    }

    /** The user's sign-ins are revoked: access and refresh tokens no longer work. */
    public void revokeTokens(String username) {
        accessTokens.values().removeIf(s -> s.user.username.equals(username));
        refreshTokens.values().removeIf(s -> s.user.username.equals(username));
    }

    User userOf(String accessToken) {
        Session s = accessToken == null ? null : accessTokens.get(accessToken);
        return s == null || s.expiresAt < System.currentTimeMillis() ? null : s.user;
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
                        || (call.param("email") != null && call.param("email").equalsIgnoreCase(u.profile.get("profileEmail").getAsString()))) {
                    user = u;
                }
            }
            if (user == null) return StandInServer.error(2, "No account with this e-mail or username");
            // The recovery code is "e-mailed" to the user; until the password is changed it signs the user in with the
            // recovery role.
            user.recoveryCode = UUID.randomUUID().toString().substring(0, 8);
            return StandInServer.ok(null);
        });
        s.route("POST", StandInServer.OS + "update-password", call -> {
            JsonObject body = call.json();
            String newPassword = StandInServer.field(call, body, "newPassword");
            if (newPassword == null || newPassword.isBlank()) return StandInServer.error(3, "The new password is empty");
            call.user.password = newPassword;
            call.user.recoveryCode = null;
            return call.user.profile; // the user's own profile and role
        });
    }

    private Object token(StandInServer.Call call) {
        if (call.param("client_id") == null || call.param("client_secret") == null) {
            return new StandInServer.Reply(401, oauthError("unauthorized", "Full authentication is required"));
        }
        Session session;
        boolean recovery = false;
        if ("refresh_token".equals(call.param("grant_type"))) {
            String refresh = call.param("refresh_token");
            Session old = refresh == null ? null : refreshTokens.remove(refresh);
            if (old == null) return new StandInServer.Reply(401, oauthError("invalid_token", "Invalid refresh token"));
            accessTokens.values().removeIf(t -> t == old);
            session = new Session(old.user);
        } else if ("password".equals(call.param("grant_type"))) {
            User user = user(String.valueOf(call.param("username")));
            String password = call.param("password");
            recovery = user != null && password != null && password.equals(user.recoveryCode);
            if (user == null || !(recovery || user.password.equals(password))) {
                return new StandInServer.Reply(400, oauthError("invalid_grant", "Bad credentials"));
            }
            session = new Session(user);
        } else {
            return new StandInServer.Reply(400, oauthError("unsupported_grant_type", "Unsupported grant type"));
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        session.expiresAt = System.currentTimeMillis() + expiresIn * 1000L;
        accessTokens.put(access, session);
        refreshTokens.put(refresh, session);
        JsonObject profile = session.user.profile.deepCopy();
        if (recovery) profile.addProperty("profileRole", "ROLE_RECOVERY");
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", expiresIn);
        o.addProperty("scope", "read write trust");
        o.add("userProfile", profile);
        return o;
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }
}
