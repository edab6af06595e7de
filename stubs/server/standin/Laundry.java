/*
 * Stand-in for the backend's laundry routes (laundries, machines, cashier desks, alarms, events, client support): state from the data file or a test, answers computed from it and the request.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class Laundry implements StandInServer.Group {
    private static final String L = StandInServer.OS + "laundry/";
    private static final List<String> STATUSES = List.of("AVAILABLE", "BUSY", "UNAVAILABLE", "RESERVED", "ERROR");

    /** Laundries as served (laundryId, name, city, address, laundryCashPoint, laundryMachines) plus walletBrand, tubes, events. */
    public final List<JsonObject> laundries = new ArrayList<>();
    /** Client-support types and FAQs: typeId, typeCod, typeDesc, category, typeForm (array), typeFormLocalizations. */
    public final List<JsonObject> supportTypes = new ArrayList<>();
    /** Support requests received: typeId, loggedUser, walletBrand, typeForm (array). */
    public final List<JsonObject> supportRequests = new ArrayList<>();
    /** Alarms of the wallet brands (walletBrand, alarmCod, alarmDescription, alarmDefinition, alarmEmail ';'-joined or absent). */
    public final List<JsonObject> alarms = new ArrayList<>();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** Adds a laundry of a wallet brand, from its JSON (see stubs/server/data/laundry.json). */
    public JsonObject addLaundry(String brand, String json) {
        JsonObject l = JsonParser.parseString(json).getAsJsonObject();
        l.addProperty("walletBrand", brand);
        laundries.add(l);
        return l;
    }

    /** Adds an alarm of a wallet brand, from its JSON. */
    public JsonObject addAlarm(String brand, String json) {
        JsonObject a = JsonParser.parseString(json).getAsJsonObject();
        a.addProperty("walletBrand", brand);
        alarms.add(a);
        return a;
    }

    public void addSupportType(String json) {
        supportTypes.add(JsonParser.parseString(json).getAsJsonObject());
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has("laundry")) return;
        JsonObject d = data.getAsJsonObject("laundry");
        for (JsonElement e : d.getAsJsonArray("laundries")) laundries.add(e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("supportTypes")) supportTypes.add(e.getAsJsonObject());
        if (d.has("alarms")) for (JsonElement e : d.getAsJsonArray("alarms")) alarms.add(e.getAsJsonObject());
    }

    @Override
    public void register(StandInServer s) {
        s.route("GET", L + "info", call -> {
            List<JsonObject> mine = laundries(call.user, call.param("walletBrand"));
            JsonObject l = null;
            for (JsonObject x : mine) if (call.param("laundryCod") == null || x.get("laundryId").getAsString().equals(call.param("laundryCod"))) { l = x; break; }
            if (l == null) return StandInServer.error(2, "Unknown laundry " + call.param("laundryCod"));
            JsonObject o = new JsonObject();
            o.add("laundryMachines", l.get("laundryMachines"));
            o.add("laundryInfo", info(l));
            o.add("availableLaundries", infos(mine));
            return StandInServer.ok(o);
        });
        s.route("GET", L + "get-available-laundries", call -> {
            JsonObject o = new JsonObject();
            o.add("availableLaundries", infos(laundries(call.user, call.param("walletBrand"))));
            return StandInServer.ok(o);
        });
        s.route("POST", L + "machine/update-status", call -> {
            JsonObject b = call.json();
            JsonObject m = machine(call, b);
            if (m == null) return unknownMachine(b);
            String status = str(b, "status");
            if (!STATUSES.contains(status)) return StandInServer.error(4, "Invalid status " + status);
            if ("ERROR".equals(str(m, "machineStatus"))) return StandInServer.error(3, "Machine in error");
            if (status.equals("BUSY") && !"AVAILABLE".equals(str(m, "machineStatus")) && !"RESERVED".equals(str(m, "machineStatus")))
                return StandInServer.error(3, "Machine not available");
            if (status.equals("BUSY") && !"true".equals(str(m, "machineAvailable"))) return StandInServer.error(3, "Machine not purchasable");
            if (str(b, "slot") != null && slot(m, b.get("slot").getAsLong()) == null) return StandInServer.error(4, "Unknown slot " + b.get("slot"));
            m.addProperty("machineStatus", status);
            m.add("machineSlotInUse", status.equals("AVAILABLE") || str(b, "slot") == null ? null : b.get("slot"));
            return StandInServer.ok(null);
        });
        s.route("POST", L + "machine/update-purchasability", call -> {
            JsonObject b = call.json();
            JsonObject m = machine(call, b);
            if (m == null) return unknownMachine(b);
            if (str(b, "purchasability") == null) return StandInServer.error(4, "purchasability required");
            m.add("machineAvailable", b.get("purchasability"));
            return StandInServer.ok(null);
        });
        s.route("POST", L + "machine/set-prices", call -> {
            JsonObject b = call.json();
            JsonObject m = machine(call, b);
            if (m == null) return unknownMachine(b);
            JsonObject p = str(b, "slot") != null ? slot(m, b.get("slot").getAsLong()) : null;
            if (p == null) return StandInServer.error(4, "Unknown slot " + b.get("slot"));
            if (str(b, "cashPrice") == null) return StandInServer.error(4, "cashPrice required");
            for (String k : List.of("cashPrice", "card1Price", "card2Price", "card3Price"))
                if (str(b, k) != null && b.get(k).getAsInt() < 0) return StandInServer.error(4, k + " must not be negative");
            p.add("machineCashPrice", b.get("cashPrice"));
            p.add("machineCard1Price", b.get("card1Price"));
            p.add("machineCard2Price", b.get("card2Price"));
            p.add("machineCard3Price", b.get("card3Price"));
            if (b.has("time")) p.add("machineSlotTime", b.get("time"));
            return StandInServer.ok(null);
        });
        s.route("POST", L + "machine/update-end-of-cycle", call -> {
            JsonObject b = call.json();
            JsonObject m = machine(call, b);
            if (m == null) return unknownMachine(b);
            int v = b.get("endOfCycle").getAsInt();
            if (v != 0 && v != 1) return StandInServer.error(4, "Invalid end of cycle " + v);
            m.addProperty("machineEndOfCycle", v);
            return StandInServer.ok(null);
        });
        s.route("GET", StandInServer.OS + "eng-vmi/tubes-status", call -> {
            // The Marte path asks by engine serial: the desk of that Marte module's MHT
            Marte.Engine eng = call.param("serialNumberEng") == null ? null : s.group(Marte.class).engines.get(call.param("serialNumberEng"));
            String mht = eng != null ? eng.mht : call.param("serialNumberMht");
            JsonObject l = desk(call.user, call.param("walletBrand"), mht);
            if (l == null) return StandInServer.error(2, "Unknown cash point " + mht);
            JsonArray tubes = new JsonArray();
            long value = 0, count = 0;
            for (JsonElement e : l.getAsJsonArray("tubes")) {
                JsonObject t = e.getAsJsonObject(), o = new JsonObject();
                o.add("tubesStatusCoinCount", t.get("coinCount"));
                o.add("tubesStatusCoinValue", t.get("coinValue"));
                o.add("tubesStatusTimestamp", l.get("tubesTimestamp"));
                tubes.add(o);
                count += t.get("coinCount").getAsLong();
                value += t.get("coinCount").getAsLong() * t.get("coinValue").getAsLong();
            }
            JsonObject o = new JsonObject();
            o.add("tubesStatus", tubes);
            o.addProperty("tubesStatusCoinValue", value);
            o.addProperty("tubesStatusCoinCount", count);
            o.add("tubesStatusTimestamp", l.get("tubesTimestamp"));
            return StandInServer.ok(o);
        });
        s.route("GET", L + "get-events", call -> {
            JsonObject l = desk(call.user, call.param("walletBrand"), call.param("mhtSerialNumber"));
            if (l == null) return StandInServer.error(2, "Unknown cash point " + call.param("mhtSerialNumber"));
            JsonArray all = l.getAsJsonArray("events"), page = new JsonArray();
            int start = call.param("startIndex") == null ? 0 : Integer.parseInt(call.param("startIndex"));
            int end = call.param("endIndex") == null ? all.size() : Integer.parseInt(call.param("endIndex"));
            for (int i = Math.max(0, start); i < Math.min(end, all.size()); i++) page.add(all.get(i));
            JsonObject o = new JsonObject();
            o.add("logs", page);
            return StandInServer.ok(o);
        });
        s.route("POST", L + "update-configuration", call -> {
            JsonObject b = call.json();
            JsonObject l = desk(call.user, str(b, "walletBrand"), str(b, "mhtSerialNumber"));
            if (l == null) return StandInServer.error(2, "Unknown cash point " + str(b, "mhtSerialNumber"));
            JsonObject pm = b.getAsJsonObject("paymentMethods");
            for (String k : List.of("cashless1", "cashless2")) {
                JsonObject c = pm.getAsJsonObject(k);
                if (c != null && c.get("enabled").getAsBoolean() && !(c.has("type") && List.of(1, 2).contains(c.get("type").getAsInt())))
                    return StandInServer.error(4, k + ": choose a type");
            }
            l.getAsJsonObject("laundryCashPoint").add("paymentMethods", pm);
            event(l, "CONFIGURATION", "Payment methods changed by " + call.user.username);
            return StandInServer.ok(null);
        });
        s.route("GET", L + "get-alarm-anag", call -> {
            if (!holds(call.user, call.param("walletBrand"))) return StandInServer.error(2, "Unknown wallet " + call.param("walletBrand"));
            JsonArray list = new JsonArray();
            for (JsonObject a : alarms) if (str(a, "walletBrand").equals(call.param("walletBrand"))) list.add(a);
            JsonObject o = new JsonObject();
            o.add("alarms", list);
            return StandInServer.ok(o);
        });
        s.route("POST", L + "update-alarm-anag", call -> {
            JsonObject b = call.json();
            if (!holds(call.user, str(b, "walletBrand"))) return StandInServer.error(2, "Unknown wallet " + str(b, "walletBrand"));
            JsonObject alarm = null;
            for (JsonObject a : alarms)
                if (str(a, "walletBrand").equals(str(b, "walletBrand")) && str(a, "alarmCod").equals(str(b, "alarmCod"))) alarm = a;
            if (alarm == null) return StandInServer.error(2, "Unknown alarm " + str(b, "alarmCod"));
            // Each entry may hold several addresses joined by ';' (as get-alarm-anag serves them)
            List<String> emails = new ArrayList<>();
            if (b.has("alarmEmail") && !b.get("alarmEmail").isJsonNull()) {
                for (JsonElement e : b.getAsJsonArray("alarmEmail")) {
                    for (String m : e.getAsString().split(";")) {
                        if (m.isBlank()) continue;
                        if (!EMAIL.matcher(m.trim()).matches()) return StandInServer.error(4, "Invalid e-mail address: " + m.trim());
                        emails.add(m.trim());
                    }
                }
            }
            if (emails.isEmpty()) alarm.remove("alarmEmail");
            else alarm.addProperty("alarmEmail", String.join(";", emails));
            return StandInServer.ok(null);
        });
        s.route("GET", StandInServer.OS + "client-support/types", call -> {
            Pattern p;
            try {
                p = Pattern.compile(call.param("typeCod"));
            } catch (RuntimeException e) {
                return StandInServer.error(4, "Invalid typeCod " + call.param("typeCod"));
            }
            JsonArray list = new JsonArray();
            for (JsonObject t : supportTypes) {
                if (!p.matcher(str(t, "typeCod")).find()) continue;
                JsonObject o = t.deepCopy();
                o.remove("typeForm");
                o.remove("typeFormLocalizations");
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("clientSupportTypes", list);
            return StandInServer.ok(o);
        });
        s.route("GET", StandInServer.OS + "client-support/type", call -> {
            JsonObject t = supportType(call.param("typeId"));
            if (t == null) return StandInServer.error(2, "Unknown support type " + call.param("typeId"));
            JsonObject o = t.deepCopy();
            o.addProperty("typeForm", t.get("typeForm").toString());
            JsonObject r = new JsonObject();
            r.add("clientSupportType", o);
            return StandInServer.ok(r);
        });
        s.route("POST", StandInServer.OS + "client-support/insert", call -> {
            JsonObject b = call.json();
            JsonObject t = supportType(str(b, "typeId"));
            if (t == null) return StandInServer.error(2, "Unknown support type " + str(b, "typeId"));
            JsonArray form = JsonParser.parseString(str(b, "typeForm")).getAsJsonArray();
            for (JsonElement e : form) {
                JsonObject f = e.getAsJsonObject();
                boolean input = List.of("text", "textarea").contains(str(f, "type"));
                boolean required = !f.has("required") || f.get("required").getAsBoolean();
                if (input && required && (str(f, "value") == null || str(f, "value").isBlank()))
                    return StandInServer.error(4, str(f, "id") + " required");
            }
            JsonObject req = new JsonObject();
            req.add("typeId", b.get("typeId"));
            req.addProperty("loggedUser", call.user.username);
            req.add("walletBrand", b.get("walletBrand"));
            req.add("typeForm", form);
            supportRequests.add(req);
            return StandInServer.ok(null);
        });
    }

    /**
     * get-dashboard-info for a brand with laundries: its machine counters per type and status, and its cashier desks, in
     * place of the vending ones. Other brands' info is left as it is.
     */
    public JsonObject dashboard(Auth.User user, String brand, JsonObject info) {
        List<JsonObject> mine = laundries(user, brand);
        if (mine.isEmpty()) return info;
        Map<String, JsonObject> counters = new LinkedHashMap<>();
        JsonArray desks = new JsonArray();
        for (JsonObject l : mine) {
            desks.add(l.get("laundryCashPoint"));
            for (JsonElement e : l.getAsJsonArray("laundryMachines")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject c = counters.computeIfAbsent(str(m, "machineTypeCod"), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("counterType", k);
                    n.add("counterDescription", m.get("machineTypeDes"));
                    n.addProperty("counterValue", 0);
                    JsonObject v = new JsonObject();
                    for (String st : STATUSES) v.addProperty(st, "0");
                    n.add("multiCounterValues", v);
                    return n;
                });
                c.addProperty("counterValue", c.get("counterValue").getAsInt() + 1);
                JsonObject v = c.getAsJsonObject("multiCounterValues");
                v.addProperty(str(m, "machineStatus"), String.valueOf(v.get(str(m, "machineStatus")).getAsInt() + 1));
            }
        }
        info.add("multiCounterList", StandInServer.GSON.toJsonTree(counters.values()));
        info.add("cashPointList", desks);
        return info;
    }

    /**
     * A command sent to a laundry cashier desk (send-cmd): "29" reads the coin tubes again, "00" reboots it.
     * Returns null when the serial is no laundry desk of the brand.
     */
    public JsonObject command(Auth.User user, String brand, String mht, String cmdCode) {
        JsonObject l = desk(user, brand, mht);
        if (l == null) return null;
        JsonObject cp = l.getAsJsonObject("laundryCashPoint");
        if (!cp.get("isOnline").getAsBoolean()) return StandInServer.error(3, "Cash point " + mht + " offline");
        if ("29".equals(cmdCode)) {
            l.addProperty("tubesTimestamp", System.currentTimeMillis());
            event(l, "TUBES", "Tube status read");
        } else if ("00".equals(cmdCode)) {
            cp.addProperty("inError", false);
            event(l, "REBOOT", "Reboot requested by " + user.username);
        } else {
            return StandInServer.error(4, "Unknown command " + cmdCode);
        }
        return StandInServer.ok(null);
    }

    private static boolean holds(Auth.User user, String brand) {
        boolean held = false;
        for (JsonElement b : user.profile.getAsJsonArray("profileBrands"))
            held |= b.getAsJsonObject().get("walletBrand").getAsString().equals(brand);
        return held;
    }

    private List<JsonObject> laundries(Auth.User user, String brand) {
        List<JsonObject> out = new ArrayList<>();
        if (holds(user, brand)) for (JsonObject l : laundries) if (l.get("walletBrand").getAsString().equals(brand)) out.add(l);
        return out;
    }

    private static JsonObject info(JsonObject l) {
        JsonObject o = new JsonObject();
        for (String k : List.of("laundryId", "laundryName", "laundryCity", "laundryAddress", "laundryCashPoint")) o.add(k, l.get(k));
        return o;
    }

    private static JsonArray infos(List<JsonObject> ls) {
        JsonArray a = new JsonArray();
        for (JsonObject l : ls) a.add(info(l));
        return a;
    }

    private JsonObject desk(Auth.User user, String brand, String mht) {
        for (JsonObject l : laundries(user, brand))
            if (l.getAsJsonObject("laundryCashPoint").get("mhtSerialNumber").getAsString().equals(mht)) return l;
        return null;
    }

    private JsonObject machine(StandInServer.Call call, JsonObject body) {
        for (JsonObject l : laundries(call.user, str(body, "walletBrand")))
            for (JsonElement e : l.getAsJsonArray("laundryMachines"))
                if (e.getAsJsonObject().get("machineSerialNumber").getAsString().equals(str(body, "productCode"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject unknownMachine(JsonObject body) {
        return StandInServer.error(2, "Unknown machine " + str(body, "productCode"));
    }

    private static JsonObject slot(JsonObject machine, long id) {
        for (JsonElement e : machine.getAsJsonArray("machinePrices"))
            if (e.getAsJsonObject().get("machineSlotId").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject supportType(String id) {
        for (JsonObject t : supportTypes) if (t.get("typeId").getAsString().equals(id)) return t;
        return null;
    }

    /** Logs an event on the desk, newest first (as get-events serves them). */
    private static void event(JsonObject l, String type, String content) {
        JsonObject e = new JsonObject();
        e.addProperty("content", content);
        e.addProperty("eventType", type);
        e.addProperty("timestamp", System.currentTimeMillis());
        JsonArray events = new JsonArray();
        events.add(e);
        events.addAll(l.getAsJsonArray("events"));
        l.add("events", events);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
