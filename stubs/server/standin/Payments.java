/*
 * Stand-in for the backend's payment, recharge, entry-access and NFC-card routes: state from the data file or a test, answers computed from it and the request.
 * State: the users of the payment system (id, phone number, credit), their NFC cards (uid, sak, atqa, owner, status),
 * the transaction tokens the app generates (shown as QR codes and paid by the customer's own app, which redeem()
 * stands in for) and the event access codes customers show at the entrance.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Payments implements StandInServer.Group {

    /** A customer of the payment system, with the credit the payments take and the recharges add. */
    public static final class User {
        public final int id;
        public final String phone;
        public BigDecimal credit;

        User(int id, String phone, BigDecimal credit) {
            this.id = id;
            this.phone = phone;
            this.credit = credit;
        }
    }

    /** A customer's NFC card: ISO 14443-A identity (uid hex, sak, atqa), its owner and status. */
    public static final class Card {
        public final String uid;
        public final int sak;
        public final int atqa;
        public Integer user;
        public String status = "ACTIVE";

        Card(String uid, int sak, int atqa, Integer user) {
            this.uid = uid.toUpperCase();
            this.sak = sak;
            this.atqa = atqa;
            this.user = user;
        }
    }

    /** A transaction token, in the shape the app reads, plus its brand and expiry. */
    public static final class Token {
        public String transactionToken;
        public String transactionType;
        public BigDecimal transactionAmount;
        public String transactionReason;
        public String transactionStatus;
        transient String brand;
        transient long expiresAt;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    /** Event access codes -> event name; a code lets one person in once. */
    public final Map<String, String> accessCodes = new LinkedHashMap<>();
    public final List<String> admitted = new ArrayList<>();
    /** Lifetime of a new token in milliseconds. */
    public long tokenLifetimeMillis = 5 * 60 * 1000;
    private StandInServer server;

    public User addUser(int id, String phone, String credit) {
        User u = new User(id, phone, new BigDecimal(credit));
        users.put(id, u);
        return u;
    }

    public Card addCard(String uid, int sak, int atqa, Integer user) {
        Card c = new Card(uid, sak, atqa, user);
        cards.put(c.uid, c);
        return c;
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has("payments")) return;
        JsonObject p = data.getAsJsonObject("payments");
        if (p.has("tokenLifetimeSeconds")) tokenLifetimeMillis = p.get("tokenLifetimeSeconds").getAsLong() * 1000;
        for (JsonElement e : p.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(u.get("id").getAsInt(), u.get("phone").getAsString(), u.get("credit").getAsString());
        }
        for (JsonElement e : p.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            addCard(c.get("uid").getAsString(), c.get("sak").getAsInt(), c.get("atqa").getAsInt(), c.get("user").getAsInt())
                    .status = c.get("status").getAsString();
        }
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("accessCodes").entrySet()) {
            accessCodes.put(e.getKey(), e.getValue().getAsString());
        }
    }

    @Override
    public void register(StandInServer s) {
        server = s;
        s.route("POST", StandInServer.OS + "transaction/generate-token", call -> {
            JsonObject body = call.json();
            String type = body.get("transactionType").getAsString();
            BigDecimal amount = body.get("transactionAmount").getAsBigDecimal();
            if (!type.equals("PAYMENT") && !type.equals("RECHARGE")) return StandInServer.error(2, "Unknown transaction type " + type);
            if (amount.signum() <= 0) return StandInServer.error(3, "The amount must be greater than zero");
            Token t = new Token();
            t.transactionToken = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            t.transactionType = type;
            t.transactionAmount = amount;
            t.transactionReason = StandInServer.field(call, body, "transactionReason");
            t.transactionStatus = "NOT_EXECUTED";
            t.brand = StandInServer.field(call, body, "walletBrand");
            t.expiresAt = System.currentTimeMillis() + tokenLifetimeMillis;
            tokens.put(t.transactionToken, t);
            return StandInServer.ok(t);
        });
        s.route("GET", StandInServer.OS + "transaction/token-status", call -> {
            Token t = tokens.get(call.param("transactionToken"));
            if (t == null) return StandInServer.error(2, "Unknown token");
            return StandInServer.ok(expire(t));
        });
        s.route("GET", StandInServer.OS + "transaction/verify-contactless", call -> {
            Card c = cards.get(call.param("nfcUid").toUpperCase());
            if (c == null || c.user == null || c.sak != Integer.parseInt(call.param("nfcSak"))
                    || c.atqa != Integer.parseInt(call.param("nfcAtqa"))) {
                return StandInServer.error(2, "Card not recognised");
            }
            if (!c.status.equals("ACTIVE")) return StandInServer.error(3, "Card " + c.status.toLowerCase());
            User u = users.get(c.user);
            BigDecimal amount = new BigDecimal(call.param("transactionAmount"));
            if (amount.signum() <= 0) return StandInServer.error(3, "The amount must be greater than zero");
            if (call.param("transactionType").equals("PAYMENT") && u.credit.compareTo(amount) < 0) {
                return StandInServer.error(4, "Insufficient credit");
            }
            JsonObject r = new JsonObject();
            r.addProperty("nfcUserId", u.id);
            return StandInServer.ok(r);
        });
        s.route("POST", StandInServer.OS + "transaction/do-contactless", call -> {
            JsonObject body = call.json();
            User u = users.get(body.get("nfcUserId").getAsInt());
            if (u == null || cards.values().stream().noneMatch(c -> u.id == (c.user == null ? -1 : c.user) && c.status.equals("ACTIVE"))) {
                return StandInServer.error(2, "No active card for this user");
            }
            String error = move(u, body.get("transactionType").getAsString(), body.get("transactionAmount").getAsBigDecimal());
            return error == null ? StandInServer.ok(null) : StandInServer.error(4, error);
        });
        s.route("POST", StandInServer.OS + "event/verify-ingress", call -> {
            String code = StandInServer.field(call, call.json(), "eventAccessCode");
            if (code == null || !accessCodes.containsKey(code)) return StandInServer.error(2, "Unknown access code");
            if (admitted.contains(code)) return StandInServer.error(3, "Access code already used");
            admitted.add(code);
            return StandInServer.ok(null);
        });
        s.route("POST", StandInServer.OS + "nfc-card-change-status", call -> {
            JsonObject body = call.json();
            String status = StandInServer.field(call, body, "cardStatus");
            Card c = cards.get(String.valueOf(StandInServer.field(call, body, "cardUid")).toUpperCase());
            User u = c == null || c.user == null ? null : users.get(c.user);
            JsonObject out;
            if (u == null || !u.phone.equals(StandInServer.field(call, body, "userPhoneNumber"))) {
                out = StandInServer.error(2, null);
                out.addProperty("message", "No card with this UID belongs to this phone number");
            } else if (!status.equals("SUSPENDED") && !status.equals("DISASSOCIATED")) {
                out = StandInServer.error(3, null);
                out.addProperty("message", "Unknown card status " + status);
            } else {
                c.status = status;
                if (status.equals("DISASSOCIATED")) c.user = null;
                out = StandInServer.ok(null);
                out.addProperty("result", "0");
            }
            return out;
        });
    }

    /** The customer's app paying (or collecting) a token shown as QR code with the user's credit; null when done. */
    public String redeem(String token, int userId) {
        synchronized (server) {
            Token t = expire(tokens.get(token));
            if (!t.transactionStatus.equals("NOT_EXECUTED")) return "Token " + t.transactionStatus.toLowerCase();
            String error = move(users.get(userId), t.transactionType, t.transactionAmount);
            if (error == null) t.transactionStatus = "EXECUTED";
            return error;
        }
    }

    private Token expire(Token t) {
        if (t.transactionStatus.equals("NOT_EXECUTED") && System.currentTimeMillis() > t.expiresAt) t.transactionStatus = "EXPIRED";
        return t;
    }

    private static String move(User u, String type, BigDecimal amount) {
        if (type.equals("PAYMENT")) {
            if (u.credit.compareTo(amount) < 0) return "Insufficient credit";
            u.credit = u.credit.subtract(amount);
        } else {
            u.credit = u.credit.add(amount);
        }
        return null;
    }
}
