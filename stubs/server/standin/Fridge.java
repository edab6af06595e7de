/*
 * Stand-in for the backend's smart-fridge routes: the fridges (machines of type 8, by module serial) and the tagged
 * products they hold, the refill request that unlocks a fridge's door, a product's price/quantity in a fridge, and
 * each brand's fridge-product catalogue whose tags are grouped by expiry date and price. State from the data file
 * ("fridge") or a test; every answer is computed from it and the request.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Fridge implements StandInServer.Group {

    /** A product of a brand's fridge catalogue, with its tag groups (one per expiry date). */
    public static final class Product {
        public String productCod, productDes, productSupplier, productImgUrl, brand;
        public BigDecimal productPrice;
        public List<TagGroup> tags = new ArrayList<>();
    }

    /** The tags of one product with one expiry date, sold at one price. */
    public static final class TagGroup {
        public long productTagsExpireTime;
        public BigDecimal productTagsPrice;
        public List<String> productTagsList = new ArrayList<>();
    }

    /** A product line in a fridge: the pieces of one product and expiry date, at the fridge's price. */
    public static final class Line {
        public String productCod;
        public long expireTime;
        public float price;
        public int remaining;
        public List<String> tags = new ArrayList<>();
    }

    /** A fridge: its brand, whether its door is unlocked for a refill, and its lines. */
    public static final class Machine {
        public String serialNumberMht, brand;
        public boolean unlocked;
        public List<Line> lines = new ArrayList<>();
    }

    public final Map<String, Product> products = new LinkedHashMap<>();
    public final Map<String, Machine> fridges = new LinkedHashMap<>();

    /** Adds a product to a brand's catalogue. */
    public Product addProduct(String brand, String cod, String des, String supplier, String price) {
        Product p = new Product();
        p.brand = brand;
        p.productCod = cod;
        p.productDes = des;
        p.productSupplier = supplier;
        p.productPrice = new BigDecimal(price);
        products.put(cod, p);
        return p;
    }

    /** Adds an empty fridge of a brand. */
    public Machine addFridge(String mht, String brand) {
        Machine m = new Machine();
        m.serialNumberMht = mht;
        m.brand = brand;
        fridges.put(mht, m);
        return m;
    }

    /** The operator puts tagged pieces into an unlocked fridge: each lands on the line of its product and expiry. */
    public void load(String mht, String... tags) {
        Machine m = fridges.get(mht);
        if (!m.unlocked) throw new IllegalStateException("fridge " + mht + " is locked");
        for (String tag : tags) put(m, tag);
    }

    /** The operator takes tagged pieces out of an unlocked fridge. */
    public void unload(String mht, String... tags) {
        Machine m = fridges.get(mht);
        if (!m.unlocked) throw new IllegalStateException("fridge " + mht + " is locked");
        for (String tag : tags) {
            for (Line l : m.lines) {
                if (l.tags.remove(tag)) l.remaining--;
            }
        }
        m.lines.removeIf(l -> l.remaining <= 0);
    }

    private void put(Machine m, String tag) {
        for (Product p : products.values()) {
            for (TagGroup g : p.tags) {
                if (!g.productTagsList.contains(tag)) continue;
                Line line = line(m, p.productCod, g.productTagsExpireTime);
                if (line == null) {
                    line = new Line();
                    line.productCod = p.productCod;
                    line.expireTime = g.productTagsExpireTime;
                    line.price = g.productTagsPrice.floatValue();
                    m.lines.add(line);
                }
                line.tags.add(tag);
                line.remaining++;
                return;
            }
        }
        throw new IllegalArgumentException("tag " + tag + " is linked to no product");
    }

    private static Line line(Machine m, String cod, long expireTime) {
        for (Line l : m.lines) if (l.productCod.equals(cod) && l.expireTime == expireTime) return l;
        return null;
    }

    @Override
    public void load(JsonObject data) {
        if (!data.has("fridge")) return;
        JsonObject f = data.getAsJsonObject("fridge");
        for (JsonElement e : f.getAsJsonArray("products")) {
            Product p = StandInServer.GSON.fromJson(e, Product.class);
            products.put(p.productCod, p);
        }
        for (JsonElement e : f.getAsJsonArray("fridges")) {
            JsonObject o = e.getAsJsonObject();
            Machine m = addFridge(o.get("serialNumberMht").getAsString(), o.get("brand").getAsString());
            for (JsonElement t : o.getAsJsonArray("tags")) put(m, t.getAsString());
        }
    }

    /** The brands the signed-in user works for. */
    private static List<String> brands(StandInServer.Call call) {
        List<String> out = new ArrayList<>();
        for (JsonElement b : call.user.profile.getAsJsonArray("profileBrands")) {
            out.add(b.getAsJsonObject().get("walletBrand").getAsString());
        }
        return out;
    }

    /** The user's fridge with this module serial, or null. */
    private Machine fridge(StandInServer.Call call, String mht) {
        Machine m = mht == null ? null : fridges.get(mht);
        return m != null && brands(call).contains(m.brand) ? m : null;
    }

    /** The product of the user's brands with this code, or null. */
    private Product product(StandInServer.Call call, String cod) {
        Product p = cod == null ? null : products.get(cod);
        return p != null && brands(call).contains(p.brand) ? p : null;
    }

    private static TagGroup group(Product p, long expireTime) {
        for (TagGroup g : p.tags) if (g.productTagsExpireTime == expireTime) return g;
        return null;
    }

    private static BigDecimal price(JsonObject body, String name) {
        JsonElement v = body.get(name);
        BigDecimal price = v == null || v.isJsonNull() ? null : v.getAsBigDecimal();
        return price == null || price.signum() < 0 ? null : price;
    }

    @Override
    public void register(StandInServer s) {
        s.route("GET", StandInServer.OS + "get-fridge-status", call -> {
            Machine m = fridge(call, call.param("serialNumberMht"));
            if (m == null) return StandInServer.error(3, "Unknown fridge " + call.param("serialNumberMht"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Line l : m.lines) {
                Product p = products.get(l.productCod);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("fridgeProductImage", p.productImgUrl);
                o.put("fridgeProductCod", l.productCod);
                o.put("fridgeProductDes", p.productDes);
                o.put("fridgeProductPrice", l.price);
                o.put("fridgeProductRemainingNum", l.remaining);
                o.put("tags", l.tags);
                o.put("fridgeProductExpireTime", l.expireTime);
                out.add(o);
            }
            return StandInServer.ok(out);
        });
        s.route("POST", StandInServer.OS + "refill", call -> {
            Machine m = fridge(call, call.json().get("serialNumberMht").getAsString());
            if (m == null) return StandInServer.error(3, "Unknown fridge");
            m.unlocked = true;
            return StandInServer.ok(null);
        });
        s.route("POST", StandInServer.OS + "update-product-data", call -> {
            JsonObject body = call.json();
            Machine m = fridge(call, body.get("serialNumberMht").getAsString());
            if (m == null) return StandInServer.error(3, "Unknown fridge");
            JsonElement expire = body.get("productExpireTime");
            Line l = line(m, body.get("productCod").getAsString(), expire == null || expire.isJsonNull() ? 0 : expire.getAsLong());
            if (l == null) return StandInServer.error(4, "Product not in the fridge");
            BigDecimal price = price(body, "productPrice");
            JsonElement quantity = body.get("productQuantity");
            if (price == null) return StandInServer.error(5, "Invalid price");
            if (quantity != null && !quantity.isJsonNull() && quantity.getAsInt() < l.tags.size()) {
                return StandInServer.error(5, "Invalid quantity");
            }
            l.price = price.floatValue();
            if (quantity != null && !quantity.isJsonNull()) l.remaining = quantity.getAsInt();
            return StandInServer.ok(null);
        });
        s.route("GET", StandInServer.OS + "fridge-products/list", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Product p : products.values()) {
                if (!p.brand.equals(call.param("walletBrand")) || !brands(call).contains(p.brand)) continue;
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("productImgUrl", p.productImgUrl);
                o.put("productCod", p.productCod);
                o.put("productDes", p.productDes);
                o.put("productSupplier", p.productSupplier);
                o.put("productPrice", p.productPrice);
                out.add(o);
            }
            return StandInServer.ok(out);
        });
        s.route("GET", StandInServer.OS + "fridge-products/detail", call -> {
            Product p = product(call, call.param("productCod"));
            if (p == null) return StandInServer.error(4, "Unknown product");
            return StandInServer.ok(p.tags);
        });
        s.route("POST", StandInServer.OS + "fridge-products/add-tag", call -> {
            JsonObject body = call.json();
            Product p = product(call, body.get("productCod").getAsString());
            if (p == null) return StandInServer.error(4, "Unknown product");
            String tag = body.get("productTag").getAsString();
            for (Product other : products.values()) {
                for (TagGroup g : other.tags) {
                    if (g.productTagsList.contains(tag)) return StandInServer.error(6, "Tag " + tag + " already linked");
                }
            }
            BigDecimal price = price(body, "productTagPrice");
            if (price == null) return StandInServer.error(5, "Invalid price");
            long expire = body.get("productTagExpireTime").getAsLong();
            TagGroup g = group(p, expire);
            if (g == null) {
                g = new TagGroup();
                g.productTagsExpireTime = expire;
                g.productTagsPrice = price;
                p.tags.add(g);
            }
            g.productTagsList.add(tag);
            return StandInServer.ok(g);
        });
        s.route("POST", StandInServer.OS + "fridge-products/update-price", call -> {
            JsonObject body = call.json();
            Product p = product(call, body.get("productCod").getAsString());
            if (p == null) return StandInServer.error(4, "Unknown product");
            TagGroup g = group(p, body.get("productTagExpireTime").getAsLong());
            if (g == null) return StandInServer.error(4, "No tags with this expiry date");
            BigDecimal price = price(body, "productTagPrice");
            if (price == null) return StandInServer.error(5, "Invalid price");
            g.productTagsPrice = price;
            return StandInServer.ok(null);
        });
    }
}
