/*
 * Stand-in for the backend's machine routes: commands, module state, telemetry
 * parameters, disabling, firmware download, layout image, operations history, VM products and refill, selection
 * prices (CSV files) and OCS stock. State: the modules of the data files' "machines" arrays (each module holds its
 * commands, parameters, firmware files, products, price files, ingredients and recipes) or what a test adds; every
 * answer is computed from it and the request, and what the app sends is kept (history, parameters, stock, prices,
 * images). The modules are also put in Dashboard's registry, which answers validate-module.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Machines implements StandInServer.Group {
    private static final String OS = StandInServer.OS;
    private final List<JsonObject> modules = new ArrayList<>();
    private StandInServer server;

    /**
     * Adds (or replaces, by vm serial) a module, also to the registry that answers validate-module (Dashboard's, under
     * its names); returns the module as this group keeps it.
     */
    public JsonObject addModule(JsonObject module) {
        JsonObject registered = module.deepCopy();
        registered.add("brand", module.get("walletBrand"));
        registered.add("office", module.get("officeAddress"));
        registered.add("lastCommunication", module.get("lastUpdate"));
        Dashboard.Machine machine = StandInServer.GSON.fromJson(registered, Dashboard.Machine.class);
        server.group(Dashboard.class).machines.put(machine.serialNumberVm, machine);
        modules.removeIf(m -> str(m, "serialNumberVm").equals(str(module, "serialNumberVm")));
        module.addProperty("enabled", !module.has("enabled") || module.get("enabled").getAsBoolean());
        for (String list : new String[] {"history", "commands", "params", "paramGroups", "products", "ingredients", "movements", "recipes"}) {
            if (!module.has(list)) module.add(list, new JsonArray());
        }
        modules.add(module);
        return module;
    }

    /** The module with this vm or module (mht) serial, or null. */
    public JsonObject module(String serial) {
        for (JsonObject m : modules) {
            if (serial != null && (serial.equals(str(m, "serialNumberVm")) || serial.equals(str(m, "serialNumberMht")))) return m;
        }
        return null;
    }

    @Override
    public void load(JsonObject data) {
        if (data.has("machines")) for (JsonElement m : data.getAsJsonArray("machines")) addModule(m.getAsJsonObject().deepCopy());
    }

    @Override
    public void register(StandInServer s) {
        server = s;
        baseUrl = s.baseUrl();
        s.route("GET", OS + "get-cmd-list", call -> withModule(call, call.param("serialNumberMht"), m -> StandInServer.ok(m.get("commands"))));
        s.route("POST", OS + "send-cmd", this::sendCommand);
        s.route("GET", OS + "get-module-state", call -> withModule(call, call.param("serialNumberMht"), this::state));
        s.route("GET", OS + "get-param-list", call -> withModule(call, call.param("serialNumberMht"), m -> {
            JsonObject o = new JsonObject();
            o.add("mhtParamsList", m.get("params"));
            o.add("mhtParamAnag", m.get("paramGroups"));
            return StandInServer.ok(o);
        }));
        s.route("POST", OS + "update-params", this::updateParams);
        s.route("POST", OS + "disable-module", call -> withModule(call, call.json().get("serialNumberMht").getAsString(), m -> {
            if (!m.get("enabled").getAsBoolean()) return StandInServer.error(2, "The module is already disabled");
            m.addProperty("enabled", false);
            server.group(Dashboard.class).machines.remove(str(m, "serialNumberVm"));
            record(m, call, "Module disabled");
            return StandInServer.ok(null);
        }));
        s.route("GET", OS + "download-fw", this::firmware);
        s.route("POST", OS + "upload-layout-image", this::layoutImage);
        s.route("GET", OS + "operations-history", call -> withModule(call, call.param("vmSerial"), m -> {
            JsonObject o = new JsonObject();
            o.add("historyItems", m.get("history"));
            return StandInServer.ok(o);
        }));
        s.route("GET", OS + "get-vm-products", this::products);
        s.route("POST", OS + "vm-products-do-supply", this::supply);
        s.route("POST", OS + "update-product-availability", this::availability);
        for (String kind : new String[] {"exe-mdb", "custom"}) {
            s.route("POST", OS + "upload-" + kind + "-prices-file", call -> uploadPrices(call, kind));
            s.route("GET", OS + "download-" + kind + "-prices-file", call -> withModule(call, call.param("vmSerialNumber"), m -> {
                JsonObject o = StandInServer.ok(null);
                o.addProperty("file", m.has(kind + "-prices") ? m.get(kind + "-prices").getAsString() : "");
                return o;
            }));
        }
        s.route("GET", OS + "stocks/ingredients/list", call -> withModule(call, call.param("serialNumberVm"), m -> {
            JsonObject o = new JsonObject();
            o.add("stockIngredientsList", m.get("ingredients"));
            return StandInServer.ok(o);
        }));
        s.route("POST", OS + "stocks/ingredients/update", this::updateIngredient);
        s.route("GET", OS + "stocks/movements/list", call -> withModule(call, call.param("serialNumberVm"), m -> {
            JsonObject o = new JsonObject();
            o.add("stockMovementsList", page(m.getAsJsonArray("movements"), call));
            return StandInServer.ok(o);
        }));
        s.route("GET", OS + "stocks/recipes/list", call -> withModule(call, call.param("serialNumberVm"), m -> {
            JsonObject o = new JsonObject();
            o.add("recipesList", page(recipes(m), call));
            return StandInServer.ok(o);
        }));
        s.openRoute("GET", "icons/status-ok.svg", call -> icon("#2e7d32"));
        s.openRoute("GET", "icons/status-ko.svg", call -> icon("#c62828"));
    }

    private interface ModuleRoute {
        Object handle(JsonObject module) throws Exception;
    }

    /** Runs the route on a module the signed-in user may see (by serial and the user's brands). */
    private Object withModule(StandInServer.Call call, String serial, ModuleRoute route) throws Exception {
        JsonObject m = module(serial);
        if (m == null) return StandInServer.error(1, "Module " + serial + " is not registered");
        boolean visible = false;
        for (JsonElement b : call.user.profile.getAsJsonArray("profileBrands")) {
            visible |= str(b.getAsJsonObject(), "walletBrand").equals(str(m, "walletBrand"));
        }
        if (!visible) return StandInServer.error(3, "Module " + serial + " belongs to another operator");
        return route.handle(m);
    }

    private Object sendCommand(StandInServer.Call call) throws Exception {
        JsonObject body = call.json();
        JsonObject desk = server.group(Laundry.class).command(call.user, str(body, "walletBrand"), str(body, "serialNumberMht"), str(body, "cmdCode"));
        if (desk != null) return desk;
        return withModule(call, body.get("serialNumberMht").getAsString(), m -> {
            if (!m.get("enabled").getAsBoolean()) return StandInServer.error(2, "Module " + str(m, "serialNumberMht") + " is disabled");
            for (JsonElement c : m.getAsJsonArray("commands")) {
                if (str(c.getAsJsonObject(), "cmdCode").equals(str(body, "cmdCode"))) {
                    record(m, call, "Command sent: " + str(c.getAsJsonObject(), "cmdDescription"));
                    return StandInServer.ok(null);
                }
            }
            return StandInServer.error(2, "Unknown command " + str(body, "cmdCode"));
        });
    }

    /**
     * The module's health, from its state: connection (online when it reported in the last 24 hours, as the dashboard
     * counts it), last update, firmware and the last operation.
     */
    private Object state(JsonObject m) {
        boolean online = m.has("lastUpdate") && System.currentTimeMillis() - m.get("lastUpdate").getAsLong() <= 86_400_000L;
        boolean ok = m.get("enabled").getAsBoolean() && online;
        JsonArray items = new JsonArray();
        items.add(stateItem("Connection", !m.get("enabled").getAsBoolean() ? "DISABLED" : online ? "ONLINE" : "OFFLINE", null, ok));
        items.add(stateItem("Last update", null, m.has("lastUpdate") ? m.get("lastUpdate").getAsLong() : null, ok));
        items.add(stateItem("Firmware", str(m, "fwVersion"), null, ok));
        JsonArray history = m.getAsJsonArray("history");
        if (history.size() > 0) {
            JsonObject last = history.get(0).getAsJsonObject();
            items.add(stateItem(str(last, "description"), null, last.get("dateTime").getAsLong(), true));
        }
        JsonObject o = new JsonObject();
        o.add("moduleState", items);
        o.addProperty("checkResult", ok ? "OK" : "KO");
        return StandInServer.ok(o);
    }

    private JsonObject stateItem(String title, String subtitle, Long date, boolean ok) {
        JsonObject i = new JsonObject();
        i.addProperty("itemTitle", title);
        i.addProperty("itemSubtitle", subtitle);
        i.addProperty("itemDate", date);
        i.addProperty("itemIcon", baseUrl + "icons/status-" + (ok ? "ok" : "ko") + ".svg");
        return i;
    }

    private String baseUrl = "";

    private Object icon(String colour) {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\"><circle cx=\"12\" cy=\"12\" r=\"10\" fill=\""
                + colour + "\"/></svg>";
        return new StandInServer.Reply(200, svg.getBytes(StandardCharsets.UTF_8), "image/svg+xml");
    }

    /** Checks every value against its parameter (type, options, limits); saves them all or none. */
    private Object updateParams(StandInServer.Call call) throws Exception {
        JsonObject body = call.json();
        return withModule(call, body.get("serialNumberMht").getAsString(), m -> {
            Map<String, String> errors = new LinkedHashMap<>();
            Map<JsonObject, JsonElement> values = new LinkedHashMap<>();
            for (JsonElement e : body.getAsJsonArray("paramsList")) {
                JsonObject sent = e.getAsJsonObject();
                String id = str(sent, "paramId");
                String value = sent.has("paramValue") && !sent.get("paramValue").isJsonNull() ? sent.get("paramValue").getAsString() : null;
                JsonObject param = null;
                for (JsonElement p : m.getAsJsonArray("params")) if (id.equals(str(p.getAsJsonObject(), "paramId"))) param = p.getAsJsonObject();
                String error = param == null ? "Unknown parameter" : check(param, value);
                if (error != null) errors.put(id, error);
                else values.put(param, sent.get("paramValue"));
            }
            if (!errors.isEmpty()) {
                JsonObject o = StandInServer.error(4, "Some parameters are not valid");
                o.add("response", StandInServer.GSON.toJsonTree(errors));
                return o;
            }
            values.forEach((param, value) -> param.add("paramValue", value));
            record(m, call, "Parameters updated");
            return StandInServer.ok(null);
        });
    }

    private static String check(JsonObject param, String value) {
        if (value == null) return param.has("required") && param.get("required").getAsBoolean() ? "A value is required" : null;
        switch (str(param, "paramType")) {
            case "NUMBER":
                try {
                    long n = Long.parseLong(value.trim());
                    if (param.has("min") && n < param.get("min").getAsLong() || param.has("max") && n > param.get("max").getAsLong()) {
                        return "Must be between " + param.get("min").getAsLong() + " and " + param.get("max").getAsLong();
                    }
                    return null;
                } catch (NumberFormatException e) {
                    return "Must be a whole number";
                }
            case "SELECT":
                return param.getAsJsonObject("paramAlternatives").has(value) ? null : "Not one of the options";
            default:
                return param.has("maxLength") && value.length() > param.get("maxLength").getAsInt()
                        ? "At most " + param.get("maxLength").getAsInt() + " characters" : null;
        }
    }

    /** The module's firmware files (path -> text) as a ZIP; 404 when the module has none. */
    private Object firmware(StandInServer.Call call) throws Exception {
        JsonObject m = module(call.param("serialNumberMht"));
        if (m == null || !m.has("firmware")) return new StandInServer.Reply(404, StandInServer.error(404, "No firmware for this module"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            List<String> folders = new ArrayList<>();
            for (Map.Entry<String, JsonElement> f : m.getAsJsonObject("firmware").entrySet()) {
                // each folder gets its own entry before its files, as zip tools write them
                for (int i = f.getKey().indexOf('/'); i > 0; i = f.getKey().indexOf('/', i + 1)) {
                    String folder = f.getKey().substring(0, i + 1);
                    if (!folders.contains(folder)) {
                        folders.add(folder);
                        zip.putNextEntry(new ZipEntry(folder));
                        zip.closeEntry();
                    }
                }
                zip.putNextEntry(new ZipEntry(f.getKey()));
                zip.write(f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return new StandInServer.Reply(200, bytes.toByteArray(), "application/zip");
    }

    /** Keeps the layout photo of a module with its size, read from the JPEG itself. */
    private Object layoutImage(StandInServer.Call call) throws Exception {
        Map<String, byte[]> parts = call.parts();
        String serial = new String(parts.get("serialNumberMht"), StandardCharsets.UTF_8);
        return withModule(call, serial, m -> {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new ByteArrayInputStream(parts.get("image")));
            if (image == null) return StandInServer.error(2, "The image can't be read");
            JsonObject o = new JsonObject();
            o.addProperty("width", image.getWidth());
            o.addProperty("height", image.getHeight());
            o.addProperty("bytes", parts.get("image").length);
            m.add("layoutImage", o);
            record(m, call, "Layout photo uploaded");
            return StandInServer.ok(null);
        });
    }

    private Object products(StandInServer.Call call) throws Exception {
        return withModule(call, call.param("serialNumber"), m -> {
            if (!str(m, "walletBrand").equals(call.param("walletBrand"))) return StandInServer.error(3, "Wrong brand");
            JsonObject o = StandInServer.ok(null);
            o.add("products", page(m.getAsJsonArray("products"), call));
            o.addProperty("brandErpSystemIntegration", str(m, "erpSystemIntegration"));
            return o;
        });
    }

    /** Adds the supplied pieces to a layout's stock (from the remaining the operator saw), within its capacity. */
    private Object supply(StandInServer.Call call) throws Exception {
        JsonObject body = call.json();
        return withModule(call, str(body, "vmSerialNumber"), m -> {
            JsonObject product = product(m, str(body, "priceLine"));
            if (product == null) return StandInServer.error(2, "Unknown selection");
            if (body.has("layoutStockCapacity") && !str(body, "layoutStockCapacity").isEmpty()) {
                product.addProperty("layoutStockCapacity", Integer.parseInt(str(body, "layoutStockCapacity")));
            }
            int base = body.has("layoutStockRemaining") && !str(body, "layoutStockRemaining").isEmpty()
                    ? Integer.parseInt(str(body, "layoutStockRemaining"))
                    : product.has("layoutStockRemaining") ? product.get("layoutStockRemaining").getAsInt() : 0;
            int pieces = body.get("vmSupplyPiecesNum").getAsInt();
            int remaining = base + pieces;
            if (remaining < 0 || product.has("layoutStockCapacity") && remaining > product.get("layoutStockCapacity").getAsInt()) {
                return StandInServer.error(2, "The stock would be " + remaining + ", outside the layout's capacity");
            }
            product.addProperty("layoutStockRemaining", remaining);
            product.addProperty("layoutLastSupplyQuantity", pieces);
            record(m, call, "Selection " + str(body, "priceLine") + " refilled: " + pieces + " pieces");
            return StandInServer.ok(null);
        });
    }

    private Object availability(StandInServer.Call call) throws Exception {
        JsonObject body = call.json();
        return withModule(call, str(body, "vmSerialNumber"), m -> {
            JsonObject product = product(m, str(body, "layoutSelectionCod"));
            if (product == null) return StandInServer.error(2, "Unknown selection");
            product.add("productAvailable", body.get("productAvailable"));
            return StandInServer.ok(null);
        });
    }

    private static JsonObject product(JsonObject m, String selection) {
        for (JsonElement p : m.getAsJsonArray("products")) {
            if (str(p.getAsJsonObject(), "layoutSelectionCod").equals(selection)) return p.getAsJsonObject();
        }
        return null;
    }

    /**
     * Keeps a price file after checking it: one line a selection, "sel;price..." (6 prices for EXE/MDB, 1 custom),
     * the selection a unique whole number, each price empty or a whole number of cents.
     */
    private Object uploadPrices(StandInServer.Call call, String kind) throws Exception {
        Map<String, byte[]> parts = call.parts();
        String vm = new String(parts.get("vmSerialNumber"), StandardCharsets.UTF_8);
        return withModule(call, vm, m -> {
            if (!str(m, "walletBrand").equals(new String(parts.get("currentBrand"), StandardCharsets.UTF_8))) return StandInServer.error(3, "Wrong brand");
            String csv = new String(parts.get("file"), StandardCharsets.UTF_8);
            int columns = kind.equals("custom") ? 2 : 7;
            List<String> seen = new ArrayList<>();
            String[] lines = csv.split("\r?\n");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].isEmpty()) continue;
                String[] f = lines[i].split(";", -1);
                String error = f.length > columns ? "too many columns" : !f[0].matches("\\d+") ? "bad selection" : seen.contains(f[0]) ? "repeated selection" : null;
                for (int c = 1; error == null && c < f.length; c++) if (!f[c].matches("\\d*")) error = "bad price";
                if (error != null) return StandInServer.error(2, "Line " + (i + 1) + ": " + error);
                seen.add(f[0]);
            }
            m.addProperty(kind + "-prices", csv);
            record(m, call, "Selection prices updated");
            return StandInServer.ok(null);
        });
    }

    /** Takes in a supply of an ingredient (and its threshold, expiry, capacity where editable) and logs a movement. */
    private Object updateIngredient(StandInServer.Call call) throws Exception {
        JsonObject body = call.json();
        return withModule(call, str(body, "serialNumberVm"), m -> {
            JsonObject ing = null;
            for (JsonElement e : m.getAsJsonArray("ingredients")) {
                if (e.getAsJsonObject().get("stockIngredientId").getAsLong() == body.get("stockIngredientId").getAsLong()) ing = e.getAsJsonObject();
            }
            if (ing == null) return StandInServer.error(2, "Unknown ingredient");
            double capacity = ing.get("stockIngredientCapacity").getAsDouble();
            if (body.has("stockIngredientCapacity") && body.get("stockIngredientCapacity").getAsDouble() != capacity) {
                if (!ing.has("stockIngredientIsCapacityEditable") || !ing.get("stockIngredientIsCapacityEditable").getAsBoolean()) {
                    return StandInServer.error(2, "The capacity of " + str(ing, "stockIngredientName") + " can't be changed");
                }
                capacity = body.get("stockIngredientCapacity").getAsDouble();
            }
            double quantity = body.has("stockIngredientSupplyQuantity") ? body.get("stockIngredientSupplyQuantity").getAsDouble() : 0;
            double remaining = ing.get("stockIngredientRemaining").getAsDouble() + quantity;
            if (quantity < 0 || remaining > capacity) return StandInServer.error(2, "The stock would exceed the capacity of " + capacity);
            if (body.has("stockIngredientSupplyThreshold")) {
                long threshold = body.get("stockIngredientSupplyThreshold").getAsLong();
                if (threshold < 0 || threshold > 100) return StandInServer.error(2, "The threshold must be a percentage");
                ing.addProperty("stockIngredientSupplyThreshold", threshold);
            }
            ing.addProperty("stockIngredientCapacity", capacity);
            ing.addProperty("stockIngredientRemaining", remaining);
            ing.addProperty("stockIngredientSupplyQuantity", quantity);
            if (body.has("stockIngredientSupplyExpireDate")) ing.add("stockIngredientSupplyExpireDate", body.get("stockIngredientSupplyExpireDate"));
            JsonObject movement = new JsonObject();
            movement.addProperty("movementRegTime", System.currentTimeMillis());
            movement.addProperty("movementType", "SUPPLY");
            movement.add("movementIngredientName", ing.get("stockIngredientName"));
            movement.addProperty("movementQuantity", quantity);
            movement.add("movementIngredientUnitCod", ing.get("stockIngredientUnitCod"));
            movement.add("movementExpireTime", body.get("stockIngredientSupplyExpireDate"));
            movement.addProperty("movementCreatedBy", call.user.username);
            prepend(m, "movements", movement);
            return StandInServer.ok(null);
        });
    }

    /** The recipes with how many portions the stock still allows (the scarcest ingredient decides). */
    private static JsonArray recipes(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("recipes")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            long portions = Long.MAX_VALUE;
            for (Map.Entry<String, JsonElement> use : r.remove("ingredients").getAsJsonObject().entrySet()) {
                for (JsonElement i : m.getAsJsonArray("ingredients")) {
                    if (i.getAsJsonObject().get("stockIngredientId").getAsString().equals(use.getKey())) {
                        portions = Math.min(portions, (long) (i.getAsJsonObject().get("stockIngredientRemaining").getAsDouble() / use.getValue().getAsDouble()));
                    }
                }
            }
            r.addProperty("productAvailableConsumption", portions == Long.MAX_VALUE ? 0 : portions);
            out.add(r);
        }
        return out;
    }

    /** The items [startIndex, endIndex) of a list. */
    private static JsonArray page(JsonArray all, StandInServer.Call call) {
        int start = call.param("startIndex") == null ? 0 : Integer.parseInt(call.param("startIndex"));
        int end = call.param("endIndex") == null ? all.size() : Math.min(all.size(), Integer.parseInt(call.param("endIndex")));
        JsonArray out = new JsonArray();
        for (int i = start; i < end; i++) out.add(all.get(i));
        return out;
    }

    /** An entry of the machine's operations history (newest first). */
    private static void record(JsonObject m, StandInServer.Call call, String description) {
        JsonObject h = new JsonObject();
        h.addProperty("dateTime", System.currentTimeMillis());
        h.add("serialNumber", m.get("serialNumberVm"));
        h.add("serialNumberIm", m.get("serialNumberMht"));
        h.add("serialNumberEm", m.get("serialNumberEm"));
        h.addProperty("description", description);
        h.addProperty("webUser", call.user.username);
        prepend(m, "history", h);
    }

    /** Puts an item first in one of the module's lists (they are kept newest first). */
    private static void prepend(JsonObject m, String list, JsonObject item) {
        JsonArray updated = new JsonArray();
        updated.add(item);
        updated.addAll(m.getAsJsonArray(list));
        m.add(list, updated);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
