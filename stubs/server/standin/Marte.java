/*
 * Stand-in for the backend's Marte module routes for connecting from Home (eng-vmi: validate-module, download,
 * manufacturer codes; log-event): state from the data file or a test, answers computed from it and the request.
 * The server's record of each Marte module (engine serial -> brand, configuration XML, MHT, firmware configuration)
 * is the configuration the remote connection edits and the download writes into a module.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Marte implements StandInServer.Group {
    private static final String ENG = StandInServer.OS + "eng-vmi/";

    /** The server's record of a Marte module. */
    public static final class Engine {
        public String brand, xml, mht, errorMessage, paramBlacklist;
        public Map<String, String> fwConf = new LinkedHashMap<>();
        public Boolean appQrCodeConnectionEnabled;
    }

    /** Engine serial number -> record. */
    public final Map<String, Engine> engines = new LinkedHashMap<>();
    /** What the app may scan for: MAC substrings and GATT service UUIDs, ";"-separated. */
    public String manufacturer = "", uuids = "";
    /** The events the app logged (log-event), in order. */
    public final List<JsonObject> events = new ArrayList<>();

    @Override
    public void load(JsonObject data) {
        JsonObject d = data.getAsJsonObject("marte");
        if (d == null) return;
        if (d.has("manufacturer")) manufacturer = d.get("manufacturer").getAsString();
        if (d.has("uuids")) uuids = d.get("uuids").getAsString();
        if (d.has("engines")) for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("engines").entrySet()) {
            engines.put(e.getKey(), StandInServer.GSON.fromJson(e.getValue(), Engine.class));
        }
    }

    @Override
    public void register(StandInServer s) {
        s.route("GET", ENG + "validate-module", call -> {
            Engine e = engine(call, call.param("serialNumber"));
            if (e == null) return StandInServer.error(1, "Module " + call.param("serialNumber") + " not found");
            JsonObject o = new JsonObject();
            o.addProperty("xml", e.xml);
            o.addProperty("mht", e.mht);
            o.add("fwConf", StandInServer.GSON.toJsonTree(e.fwConf));
            o.addProperty("errorMessage", e.errorMessage);
            o.addProperty("paramBlacklist", e.paramBlacklist);
            o.addProperty("appQrCodeConnectionEnabled", e.appQrCodeConnectionEnabled);
            return StandInServer.ok(o);
        });
        s.route("GET", ENG + "download", call -> {
            Engine e = engine(call, call.param("serialNumberEng"));
            if (e == null) return StandInServer.error(1, "Module " + call.param("serialNumberEng") + " not found");
            Matcher type = Pattern.compile("<Type\\b[^>]*\\bDev=\"([^\"]*)\"").matcher(e.xml);
            if (!type.find() || !type.group(1).equals(call.param("engModelCod"))) {
                return StandInServer.error(1, "No configuration for model " + call.param("engModelCod"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("xml", e.xml);
            return StandInServer.ok(o);
        });
        s.route("POST", StandInServer.OS + "log-event", this::logEvent);
        s.route("GET", ENG + "get-manufacturer-codes", call -> {
            long now = System.currentTimeMillis() / 1000;
            String brand = call.param("walletBrand") == null ? "00" : call.param("walletBrand");
            JsonObject o = new JsonObject();
            o.addProperty("manufacturer", manufacturer);
            o.addProperty("uuids", uuids);
            o.addProperty("timestamp", now);
            o.addProperty("signature", sign((manufacturer.isEmpty() ? "" : manufacturer + ":") + now, brand, call.user.username));
            return StandInServer.ok(o);
        });
    }

    /**
     * Keeps the events the app logs and answers 204 with no body. A direct connection to a module the server holds as
     * another brand's is not allowed to the brand logging it: that event is refused (responseCode 1) and not kept.
     */
    private Object logEvent(StandInServer.Call call) {
        JsonObject body = call.json();
        String brand = StandInServer.field(call, body, "brand");
        JsonArray content = body.has("content") ? body.getAsJsonArray("content") : new JsonArray();
        for (JsonElement event : content) {
            JsonObject e = event.getAsJsonObject(), data = e.has("data") ? e.getAsJsonObject("data") : new JsonObject();
            Engine engine = data.has("engSerialNumber") ? engines.get(data.get("engSerialNumber").getAsString()) : null;
            if (e.has("eventType") && e.get("eventType").getAsString().equals("MARTE_DIRECT_CONNECTION")
                    && engine != null && engine.brand != null && !engine.brand.equals(brand)) {
                return StandInServer.error(1, "Brand " + brand + " can't connect directly to module " + data.get("engSerialNumber").getAsString());
            }
        }
        content.forEach(e -> events.add(e.getAsJsonObject()));
        return new StandInServer.Reply(204, new byte[0], "application/json");
    }

    /** The record of a serial number, if the caller's brand owns it. */
    private Engine engine(StandInServer.Call call, String serial) {
        Engine e = serial == null ? null : engines.get(serial);
        return e == null || (e.brand != null && !e.brand.equals(call.param("walletBrand"))) ? null : e;
    }

    /**
     * The signature the app checks (utils/SecurityProvider): HMAC-SHA256 of the data, keyed by a secret both sides
     * derive from the user, the brand and the server's domain.
     */
    private static String sign(String data, String brand, String user) throws Exception {
        String rev = new StringBuilder(user).reverse().toString();
        int chunks = Math.max(1, rev.length() / 3), size = rev.length() / chunks, extra = rev.length() % chunks;
        StringBuilder mixed = new StringBuilder();
        for (int i = 0, pos = 0; i < chunks; i++) {
            int len = size + (i < extra ? 1 : 0);
            mixed.append(rev, pos, pos + len).append(i < chunks - 1 ? brand : "");
            pos += len;
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(mixed.toString().getBytes(StandardCharsets.UTF_8))) {
            md5.append(String.format("%02X", b));
        }
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5.toString().getBytes(StandardCharsets.UTF_8), "AES"));
        String secret = Base64.getEncoder().encodeToString(aes.doFinal("api.example".getBytes(StandardCharsets.UTF_8)));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
