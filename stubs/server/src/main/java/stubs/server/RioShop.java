// Part of the stand-in for the app's backend: the Rio methods of the store-delivery shop (home, catalogue, products).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code Homepage.getHome} gives the home page of a store and channel (banners, sliders, the top categories);
 * {@code Homepage.getSliders} the home sliders. The catalogue is seeded below in its plainest form and its
 * products are put on sale in {@link State#products} on first use.
 */
final class RioShop {
    /** The top categories: id, name. */
    static final String[][] CATEGORIES = {
        {"c-meyve", "Meyve & Sebze"},
        {"c-sut", "Süt & Kahvaltılık"},
        {"c-temel", "Temel Gıda"},
    };
    /** The products: sku, category id, name, price, stock (-1: unlimited), barcode on the package. */
    static final Object[][] PRODUCTS = {
        {"1001", "c-meyve", "Domates", 34.90, -1, "8690000010014"},
        {"1002", "c-meyve", "Muz", 59.90, 5, "8690000010021"},
        {"2001", "c-sut", "Süt 1 L", 32.50, -1, "8690000020013"},
        {"2002", "c-sut", "Beyaz Peynir", 149.90, -1, "8690000020020"},
        {"3001", "c-temel", "Pirinç 1 kg", 79.90, -1, "8690000030012"},
        {"3002", "c-temel", "Akıllı Telefon", 8999.00, -1, "8690000030024"},
        {"3003", "c-temel", "Kurban Hissesi", 12500.00, -1, "8690000030031"},
        {"3004", "c-temel", "Bağış Kurbanı Hissesi", 9500.00, -1, "8690000030048"},
        {"3005", "c-temel", "Ekran Kırılma Sigortası", 299.00, -1, "8690000030055"},
        {"3006", "c-temel", "Çay 500 g", 89.90, -1, "8690000030062"},
        {"3007", "c-temel", "Çay 1 kg", 164.90, -1, "8690000030079"},
    };
    /** The products sold in variants: sku, family (the products that are variants of one another), variant group, option. */
    static final String[][] VARIANTS = {
        {"3006", "cay", "Gramaj", "500 g"},
        {"3007", "cay", "Gramaj", "1 kg"},
    };
    /** The insurance products: put in the basket with the product they insure (relatedSku), they ask the member for identity info. */
    static final String[] INSURANCE = {"3005"};
    /** The home banners: id, title, link. */
    static final String[][] BANNERS = {
        {"b-1", "Haftanın fırsatları", "calrivik://campaigns"},
    };

    /** The stores that deliver at a chosen time (SLOT): id, lat, lng; the first is the default store. */
    static final Object[][] STORES = {
        {"s-default", 41.0082, 28.9784},
        {"s-kadikoy", 40.9903, 29.0290},
        {"s-besiktas", 41.0430, 29.0070},
    };
    /** The delivery hours of every day, and how many days ahead can be chosen. */
    static final String[] HOURS = {"10:00-12:00", "14:00-16:00", "18:00-20:00"};
    static final int SLOT_DAYS = 3;

    private RioShop() {
    }

    static void register(RioBackend rio) {
        rio.register("Homepage", "getHome", RioShop::home);
        rio.register("Homepage", "getSliders", RioShop::sliders);
        rio.register("Store", "locateWithChannels", RioShop::locate);
        rio.register("Product", "get", RioShop::product);
        rio.register("Store", "getProductBySku", RioShop::productBySku);
    }

    /** Puts the seeded products on sale, once. */
    static void seed(State state) {
        for (Object[] p : PRODUCTS) {
            String sku = (String) p[0];
            if (state.products.containsKey(sku)) continue;
            int stock = (Integer) p[4];
            JsonObject product = state.addProduct(sku, (String) p[2], (Double) p[3], stock < 0 ? null : stock);
            product.addProperty("categoryId", (String) p[1]);
            product.addProperty("barcode", (String) p[5]);
            if (java.util.Arrays.asList(INSURANCE).contains(sku)) product.addProperty("isInsuranceProduct", true);
            for (String[] v : VARIANTS) {
                if (!v[0].equals(sku)) continue;
                product.addProperty("family", v[1]);
                product.addProperty("variantGroup", v[2]);
                product.addProperty("variantOption", v[3]);
            }
        }
    }

    private static Reply home(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        seed(c.state());
        JsonArray categories = new JsonArray();
        for (String[] cat : CATEGORIES) categories.add(category(cat[0], cat[1]));
        JsonArray banners = new JsonArray();
        for (String[] b : BANNERS) {
            JsonObject banner = new JsonObject();
            banner.addProperty("id", b[0]);
            banner.addProperty("title", b[1]);
            banner.addProperty("link", b[2]);
            banner.addProperty("imageUrl", "https://img.retailer.example/" + b[0] + ".png");
            banners.add(banner);
        }
        JsonObject out = new JsonObject();
        out.add("banners", banners);
        out.add("sliders", new JsonArray());
        out.add("categories", categories);
        return Reply.ok(out);
    }

    /**
     * The store that serves a place: the given coordinates, else the location of the member's first saved
     * address; the nearest store other than the default one. With no place the default store serves
     * (isDefault). The instant channel (HEMEN) is not served by the store-delivery shop.
     */
    private static Reply locate(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        Double lat = num(c.params(), "lat");
        Double lng = num(c.params(), "lng");
        JsonObject address = null;
        if ((lat == null || lng == null) && !c.caller().addresses.isEmpty()) {
            address = Json.obj(c.caller().addresses.get(0));
            JsonObject location = Json.obj(address.get("location"));
            lat = num(location, "lat");
            lng = num(location, "lng");
        }
        Object[] store = STORES[0];
        if (lat != null && lng != null) {
            double best = Double.MAX_VALUE;
            for (int i = 1; i < STORES.length; i++) {
                double dLat = (Double) STORES[i][1] - lat;
                double dLng = (Double) STORES[i][2] - lng;
                double d = dLat * dLat + dLng * dLng;
                if (d < best) {
                    best = d;
                    store = STORES[i];
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("storeId", (String) store[0]);
        o.addProperty("lat", (Double) store[1]);
        o.addProperty("lng", (Double) store[2]);
        o.addProperty("isDefault", store == STORES[0]);
        o.addProperty("minCartTotalStr", RioCart.money(RioCart.MIN_CART));
        o.addProperty("serviceFeeStr", RioCart.money(SERVICE_FEE));
        o.add("availableSlots", slots(java.time.LocalDate.now()));
        if (address != null) {
            JsonObject a = new JsonObject();
            for (String key : new String[] {"city", "district", "neighborhood", "country"}) {
                if (address.has(key)) a.add(key, address.get(key));
            }
            o.add("address", a);
        }
        JsonObject slot = new JsonObject();
        slot.add("store", o);
        JsonObject out = new JsonObject();
        out.add("SLOT", slot);
        return Reply.ok(out);
    }

    static final double SERVICE_FEE = 19.90;

    /** The days from [from] on with their delivery hours; an hour of today that has begun is not available. */
    static JsonArray slots(java.time.LocalDate from) {
        JsonArray days = new JsonArray();
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        for (int d = 0; d < SLOT_DAYS; d++) {
            java.time.LocalDate date = from.plusDays(d);
            JsonArray hours = new JsonArray();
            for (String h : HOURS) {
                JsonObject slot = new JsonObject();
                slot.addProperty("time", h);
                java.time.LocalDateTime start = date.atTime(Integer.parseInt(h.substring(0, 2)), 0);
                slot.addProperty("isAvailable", start.isAfter(now));
                slot.addProperty("serviceFee", SERVICE_FEE);
                slot.addProperty("serviceFeeStr", RioCart.money(SERVICE_FEE));
                hours.add(slot);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.add("slots", hours);
            days.add(day);
        }
        return days;
    }

    private static Double num(JsonObject o, String key) {
        String v = Json.str(o, key);
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The product on sale under the instance's sku: its name, category, price and product image. */
    private static Reply product(Call c) {
        seed(c.state());
        JsonObject out = productJson(c.state(), c.instanceId());
        if (out == null) return Reply.error(404, "Ürün bulunamadı", "No such product");
        return Reply.ok(out);
    }

    /** A product on sale (sku) as the app reads it; null when there is none. */
    static JsonObject productJson(State state, String sku) {
        JsonObject p = state.products.get(sku);
        if (p == null) return null;
        JsonObject attributes = new JsonObject();
        attributes.addProperty("name", Json.str(p, "name"));
        attributes.addProperty("SLOT_minQty", 1);
        attributes.addProperty("assortedProduct", handPicked(p));
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://img.retailer.example/" + sku + ".png");
        image.addProperty("imageType", "product");
        JsonArray images = new JsonArray();
        images.add(image);
        JsonArray categories = new JsonArray();
        for (String[] cat : CATEGORIES) {
            if (cat[0].equals(Json.str(p, "categoryId"))) categories.add(category(cat[0], cat[1]));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", sku);
        out.add("attributes", attributes);
        out.add("images", images);
        out.add("categories", categories);
        out.add("price", price(p));
        if (p.has("stock")) out.add("stock", p.get("stock"));
        return out;
    }

    /** Fruit and vegetables are picked by hand for the member, who may say how in a note. */
    static boolean handPicked(JsonObject product) {
        return "c-meyve".equals(Json.str(product, "categoryId"));
    }

    /** The price and the quantity in stock of a product (sku) in the store. */
    private static Reply productBySku(Call c) {
        seed(c.state());
        String sku = Json.str(c.params(), "sku");
        JsonObject p = sku == null ? null : c.state().products.get(sku);
        if (p == null) return Reply.error(404, "Ürün bulunamadı", "No such product");
        JsonObject product = new JsonObject();
        product.add("price", price(p));
        if (p.has("stock")) product.add("quantity", p.get("stock"));
        JsonObject out = new JsonObject();
        out.add("product", product);
        out.add("installments", new JsonArray());
        return Reply.ok(out);
    }

    static JsonObject price(JsonObject product) {
        double normal = product.get("price").getAsDouble();
        double discounted = product.has("discountedPrice") ? product.get("discountedPrice").getAsDouble() : normal;
        return price(normal, discounted);
    }

    /** A price as the app reads it: the amounts and their text. */
    static JsonObject price(double normal, double discounted) {
        JsonObject o = new JsonObject();
        o.addProperty("normal", normal);
        o.addProperty("normalStr", RioCart.money(normal));
        o.addProperty("discounted", discounted);
        o.addProperty("discountedStr", RioCart.money(discounted));
        return o;
    }

    private static Reply sliders(Call c) {
        JsonObject out = new JsonObject();
        out.add("sliders", new JsonArray());
        return Reply.ok(out);
    }

    /** The code last sent to the instance's phone (for tests, which have no SMS). */
    static JsonObject category(String id, String name) {
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://img.retailer.example/" + id + ".png");
        JsonArray images = new JsonArray();
        images.add(image);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.add("images", images);
        return o;
    }
}
