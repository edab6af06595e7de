/*
 * Stand-in for the backend's dashboard, sales data, news and module registration routes: the registry of telemetry
 * modules (machines at points of sale, with their transactions), the news, the new-module forms and the stock of
 * unregistered modules, from the data file or a test; counters, lists, pages and graphs are computed from them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class Dashboard implements StandInServer.Group {
    private static final String OS = StandInServer.OS;
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MM/yyyy");

    /** A telemetry module fitted to a vending machine at a point of sale of a brand. */
    public static final class Machine {
        public String brand, serialNumberVm, serialNumberMht, serialNumberEng, bleAddress, office, pvCod, device, fwVersion;
        public int vmTypeCode, sysVersion;
        public boolean refillEnabled, stocksManageEnabled;
        public Long lastCommunication;
        public List<String> alarms = new ArrayList<>();
        /** TransactionDetail records; "transactionType" RECHARGE marks a recharge, anything else a vend. */
        public List<JsonObject> transactions = new ArrayList<>();
    }

    public final Map<String, Machine> machines = new LinkedHashMap<>();
    private final Map<String, JsonObject> news = new LinkedHashMap<>();
    private JsonArray counters = new JsonArray();
    private JsonObject devices = new JsonObject(), forms = new JsonObject(), models = new JsonObject(), stock = new JsonObject();
    private String latestFirmware;

    /** Merges a "dashboard" object (the data file's shape) into the state: machines by VM serial, news by id. */
    @Override
    public void load(JsonObject data) {
        JsonObject d = data.getAsJsonObject("dashboard");
        if (d == null) return;
        if (d.has("counters")) counters = d.getAsJsonArray("counters");
        if (d.has("devices")) devices = d.getAsJsonObject("devices");
        if (d.has("latestFirmware")) latestFirmware = d.get("latestFirmware").getAsString();
        if (d.has("moduleForms")) forms = d.getAsJsonObject("moduleForms");
        if (d.has("models")) models = d.getAsJsonObject("models");
        if (d.has("stock")) d.getAsJsonObject("stock").entrySet().forEach(e -> stock.add(e.getKey(), e.getValue()));
        if (d.has("machines")) for (JsonElement m : d.getAsJsonArray("machines")) {
            Machine machine = StandInServer.GSON.fromJson(m, Machine.class);
            machines.put(machine.serialNumberVm, machine);
        }
        if (d.has("news")) for (JsonElement n : d.getAsJsonArray("news")) news.put(n.getAsJsonObject().get("id").getAsString(), n.getAsJsonObject());
    }

    @Override
    public void register(StandInServer s) {
        s.route("GET", OS + "get-dashboard-info", call -> StandInServer.ok(s.group(Laundry.class).dashboard(call.user, call.param("walletBrand"), info(call.param("walletBrand")))));
        s.route("GET", OS + "get-dashboard-list", call -> {
            JsonObject o = new JsonObject();
            o.add("detailsList", StandInServer.GSON.toJsonTree(of(call.param("walletBrand")).stream()
                    .filter(m -> counts(call.param("filterType"), m)).map(this::salePoint).collect(Collectors.toList())));
            return StandInServer.ok(o);
        });
        s.route("GET", OS + "validate-module", this::validate);
        s.route("GET", OS + "get-pv", call -> {
            List<JsonObject> pvs = of(call.param("walletBrand")).stream().map(m -> {
                JsonObject pv = new JsonObject();
                pv.addProperty("serialNumberVm", m.serialNumberVm);
                pv.addProperty("officeDes", m.office);
                pv.addProperty("pvCod", m.pvCod);
                pv.addProperty("serialNumberMht", m.serialNumberMht);
                return pv;
            }).collect(Collectors.toList());
            JsonObject o = new JsonObject();
            o.add("pvList", StandInServer.GSON.toJsonTree(page(pvs, call)));
            return StandInServer.ok(o);
        });
        s.route("GET", OS + "get-pv-details", call -> {
            Machine m = machines.get(call.param("vmSerialNumber"));
            if (m == null || !Objects.equals(m.brand, call.param("walletBrand"))) return StandInServer.error(2, "Unknown point of sale");
            boolean exec = "EXEC".equals(call.param("transactionType"));
            List<JsonObject> list = m.transactions.stream().filter(t -> isExec(t) == exec)
                    .sorted((a, b) -> Long.compare(b.get("transactionTime").getAsLong(), a.get("transactionTime").getAsLong()))
                    .collect(Collectors.toList());
            JsonObject o = new JsonObject();
            o.addProperty("showExecTransaction", m.transactions.stream().anyMatch(Dashboard::isExec));
            o.add("transactionList", StandInServer.GSON.toJsonTree(page(list, call)));
            return StandInServer.ok(o);
        });
        s.route("GET", OS + "get-graphs", call -> StandInServer.ok(graphs(call.param("walletBrand"), call.param("month"))));
        s.route("GET", OS + "news", call -> {
            JsonObject o = new JsonObject();
            o.add("newsList", StandInServer.GSON.toJsonTree(newsOf(call.param("walletBrand"))));
            return StandInServer.ok(o);
        });
        s.route("GET", OS + "news-count", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("newsCounter", newsOf(call.param("walletBrand")).stream().filter(n -> "NEW".equals(n.get("status").getAsString())).count());
            return StandInServer.ok(o);
        });
        s.route("GET", OS + "get-props-list", call -> {
            JsonArray form = forms.getAsJsonArray(call.param("moduleType"));
            return form == null ? StandInServer.error(2, "Unknown module type " + call.param("moduleType")) : StandInServer.ok(form);
        });
        s.route("GET", OS + "get-props-by-param", this::propsByParam);
        s.route("POST", OS + "create-module", this::createModule);
    }

    private List<Machine> of(String brand) {
        return machines.values().stream().filter(m -> Objects.equals(m.brand, brand)).collect(Collectors.toList());
    }

    /** Whether a machine falls under a counter of the dashboard. */
    private boolean counts(String counterType, Machine m) {
        switch (counterType) {
            case "TO_UPDATE": return latestFirmware != null && !latestFirmware.equals(m.fwVersion);
            case "ALARMS": return !m.alarms.isEmpty();
            case "NO_COMMUNICATION": return m.lastCommunication == null || System.currentTimeMillis() - m.lastCommunication > 86_400_000L;
            case "INCOMPLETE": return m.office == null || m.pvCod == null;
            default: return false;
        }
    }

    private JsonObject info(String brand) {
        List<Machine> list = of(brand);
        JsonArray counterList = new JsonArray();
        for (JsonElement c : counters) {
            JsonObject counter = c.getAsJsonObject().deepCopy();
            counter.addProperty("counterValue", list.stream().filter(m -> counts(counter.get("counterType").getAsString(), m)).count());
            counterList.add(counter);
        }
        JsonObject multi = devices.deepCopy();
        multi.addProperty("counterValue", list.size());
        multi.add("multiCounterValues", StandInServer.GSON.toJsonTree(list.stream().filter(m -> m.device != null)
                .collect(Collectors.groupingBy(m -> m.device, LinkedHashMap::new, Collectors.collectingAndThen(Collectors.counting(), String::valueOf)))));
        JsonObject o = new JsonObject();
        o.add("counterList", counterList);
        JsonArray multiList = new JsonArray();
        multiList.add(multi);
        o.add("multiCounterList", multiList);
        o.add("cashPointList", new JsonArray());
        return o;
    }

    private JsonObject salePoint(Machine m) {
        JsonObject o = new JsonObject();
        o.addProperty("serialNumberMht", m.serialNumberMht);
        o.addProperty("serialNumber", m.serialNumberVm);
        o.addProperty("serialNumberEng", m.serialNumberEng);
        o.addProperty("office", m.office);
        o.addProperty("lastCommunication", m.lastCommunication);
        for (String[] k : new String[][]{{"lastCashTime", "CASH"}, {"lastCashlessTime", "CASHLESS"}, {"lastOtherCashlessTime", "OTHER_CASHLESS"}, {"lastAppCCTime", "CC_CASHLESS"}}) {
            m.transactions.stream().filter(t -> t.has("transactionMop") && k[1].equals(t.get("transactionMop").getAsString()))
                    .mapToLong(t -> t.get("transactionTime").getAsLong()).max().ifPresent(time -> o.addProperty(k[0], time));
        }
        return o;
    }

    /** validate-module: the module of a VM serial or a BLE address, among the brands of the signed-in user. */
    private Object validate(StandInServer.Call call) {
        String ble = call.param("bleAddress");
        List<String> brands = new ArrayList<>();
        call.user.profile.getAsJsonArray("profileBrands").forEach(b -> brands.add(b.getAsJsonObject().get("walletBrand").getAsString()));
        Machine m = machines.values().stream().filter(x -> brands.contains(x.brand)
                && (x.serialNumberVm.equals(call.param("serialNumberVm")) || (ble != null && ble.equalsIgnoreCase(x.bleAddress))))
                .findFirst().orElse(null);
        if (m == null) return StandInServer.error(1, "Module not registered");
        JsonObject o = new JsonObject();
        o.addProperty("serialNumberVm", m.serialNumberVm);
        o.addProperty("serialNumberMht", m.serialNumberMht);
        o.addProperty("walletBrand", m.brand);
        o.addProperty("vmTypeCode", m.vmTypeCode);
        o.addProperty("sysVersion", m.sysVersion);
        o.addProperty("refillEnabled", m.refillEnabled);
        o.addProperty("stocksManageEnabled", m.stocksManageEnabled);
        o.addProperty("officeAddress", m.office);
        o.addProperty("fwVersion", m.fwVersion);
        o.addProperty("lastUpdate", m.lastCommunication);
        o.addProperty("connectionStatus", counts("NO_COMMUNICATION", m) ? "OFFLINE" : "ONLINE");
        o.addProperty("pvCod", m.pvCod);
        return StandInServer.ok(o);
    }

    private static boolean isExec(JsonObject t) {
        return t.has("isExec") && t.get("isExec").getAsBoolean();
    }

    private static <T> List<T> page(List<T> list, StandInServer.Call call) {
        int limit = Integer.parseInt(call.param("limit")), from = (Integer.parseInt(call.param("page")) - 1) * limit;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(from + limit, list.size()));
    }

    /** Vends and recharges of a brand by month (the last six) or, for a month "MM/yyyy", by day of that month. */
    private JsonObject graphs(String brand, String month) {
        List<JsonObject> all = of(brand).stream().flatMap(m -> m.transactions.stream()).collect(Collectors.toList());
        Function<JsonObject, LocalDate> day = t -> Instant.ofEpochMilli(t.get("transactionTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        List<String> labels = new ArrayList<>();
        Function<JsonObject, String> key;
        if (month == null) {
            LocalDate now = LocalDate.now();
            for (int i = 5; i >= 0; i--) labels.add(now.minusMonths(i).format(MONTH));
            key = t -> day.apply(t).format(MONTH);
        } else {
            LocalDate first = LocalDate.parse("01/" + month, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            for (int d = 1; d <= first.lengthOfMonth(); d++) labels.add(String.format("%02d", d));
            key = t -> day.apply(t).format(MONTH).equals(month) ? String.format("%02d", day.apply(t).getDayOfMonth()) : "";
        }
        List<JsonObject> vends = all.stream().filter(t -> !"RECHARGE".equals(type(t))).collect(Collectors.toList());
        List<JsonObject> recharges = all.stream().filter(t -> "RECHARGE".equals(type(t))).collect(Collectors.toList());
        String[] channels = {"CASH", "CASHLESS", "OTHER_CASHLESS", "WALLET"};
        JsonObject o = new JsonObject();
        o.add(month == null ? "vendGraph" : "monthlyVendGraphs", graph(List.of("Vends", "Amount"), labels, label -> {
            List<JsonObject> in = vends.stream().filter(t -> key.apply(t).equals(label)).collect(Collectors.toList());
            return List.of((double) in.size(), in.stream().mapToDouble(t -> t.get("transactionAmount").getAsDouble()).sum());
        }));
        o.add("channelVendsGraph", graph(List.of(channels), labels, label -> {
            List<Double> values = new ArrayList<>();
            for (String c : channels) values.add((double) vends.stream().filter(t -> key.apply(t).equals(label) && c.equals(channel(t))).count());
            return values;
        }));
        o.add("rechargeGraphs", graph(List.of("Recharges", "Amount"), labels, label -> {
            List<JsonObject> in = recharges.stream().filter(t -> key.apply(t).equals(label)).collect(Collectors.toList());
            return List.of((double) in.size(), in.stream().mapToDouble(t -> t.get("transactionAmount").getAsDouble()).sum());
        }));
        return o;
    }

    /** The sales channel of a transaction's method of payment (app credit cards count as cashless). */
    private static String channel(JsonObject t) {
        String mop = t.has("transactionMop") ? t.get("transactionMop").getAsString() : "";
        return mop.equals("CC_CASHLESS") ? "CASHLESS" : mop;
    }

    private static String type(JsonObject t) {
        return t.has("transactionType") ? t.get("transactionType").getAsString() : null;
    }

    private static JsonObject graph(List<String> legend, List<String> labels, Function<String, List<Double>> values) {
        JsonObject g = new JsonObject();
        g.add("chartLegend", StandInServer.GSON.toJsonTree(legend));
        JsonArray entries = new JsonArray();
        for (String label : labels) {
            JsonObject e = new JsonObject();
            e.addProperty("label", label);
            e.add("values", StandInServer.GSON.toJsonTree(values.apply(label)));
            entries.add(e);
        }
        g.add("entries", entries);
        return g;
    }

    private List<JsonObject> newsOf(String brand) {
        return news.values().stream().filter(n -> !n.has("brand") || n.get("brand").getAsString().equals(brand)).collect(Collectors.toList());
    }

    /** The form's fields whose options depend on a module in stock: the options of that module's model. */
    private Object propsByParam(StandInServer.Call call) {
        JsonArray form = forms.getAsJsonArray(call.param("moduleType"));
        if (form == null) return StandInServer.error(2, "Unknown module type " + call.param("moduleType"));
        JsonArray out = new JsonArray();
        List<String> ids = call.params("paramId"), values = call.params("paramValue");
        for (int i = 0; i < ids.size(); i++) {
            JsonObject model = stock.has(values.get(i)) ? models.getAsJsonObject(stock.get(values.get(i)).getAsString()) : null;
            if (model == null) return StandInServer.error(2, "Module " + values.get(i) + " is not in stock");
            for (JsonElement f : form) {
                JsonObject field = f.getAsJsonObject();
                if (!model.has(field.get("paramId").getAsString())) continue;
                JsonObject p = field.deepCopy();
                p.add("paramAlternatives", model.get(field.get("paramId").getAsString()));
                out.add(p);
            }
        }
        return StandInServer.ok(out);
    }

    /** create-module: every field of the form is required, selects take one of their options, the module must be in stock. */
    private Object createModule(StandInServer.Call call) {
        JsonObject body = call.json();
        JsonArray form = forms.getAsJsonArray(body.get("moduleType").getAsString());
        if (form == null) return StandInServer.error(2, "Unknown module type " + body.get("moduleType").getAsString());
        Map<String, String> values = new LinkedHashMap<>();
        body.getAsJsonArray("paramsList").forEach(p -> values.put(p.getAsJsonObject().get("paramId").getAsString(),
                p.getAsJsonObject().has("paramValue") ? p.getAsJsonObject().get("paramValue").getAsString() : null));
        String serial = values.get("SERIAL_NUMBER_IM");
        JsonObject model = serial != null && stock.has(serial) ? models.getAsJsonObject(stock.get(serial).getAsString()) : null;
        Map<String, String> errors = new LinkedHashMap<>();
        for (JsonElement f : form) {
            String id = f.getAsJsonObject().get("paramId").getAsString(), value = values.get(id);
            JsonElement options = model != null && model.has(id) ? model.get(id) : f.getAsJsonObject().get("paramAlternatives");
            if (value == null || value.isBlank()) errors.put(id, "Required");
            else if (id.equals("SERIAL_NUMBER_IM") && model == null) errors.put(id, "Not in stock");
            else if (id.equals("SERIAL_NUMBER_VM") && machines.containsKey(value)) errors.put(id, "Already registered");
            else if (options != null && options.isJsonObject() && !options.getAsJsonObject().has(value)) errors.put(id, "Not an option");
        }
        if (!errors.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("responseCode", 4);
            o.add("response", StandInServer.GSON.toJsonTree(errors));
            return o;
        }
        Machine m = new Machine();
        m.brand = body.get("walletBrand").getAsString();
        m.serialNumberVm = values.get("SERIAL_NUMBER_VM");
        m.serialNumberMht = serial;
        m.vmTypeCode = Integer.parseInt(values.getOrDefault("VM_TYPE", "0"));
        m.office = values.get("OFFICE");
        m.fwVersion = values.get("FW_CONF");
        m.device = body.get("moduleType").getAsString();
        stock.remove(serial);
        machines.put(m.serialNumberVm, m);
        return StandInServer.ok(null);
    }
}
