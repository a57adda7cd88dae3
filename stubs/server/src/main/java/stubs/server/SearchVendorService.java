// Part of the stand-in for the app's backend: the search vendor's hosts (online search, dashboard search, barcodes).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * The search vendor searches the products of the one catalogue ({@link RioShop}, on sale in
 * {@link State#products}): {@code POST search} of the online shop (query, filters, pages),
 * {@code GET combined_api_v2} of the dashboard (query and a JSON of filters, per platform) and
 * {@code GET search} of the barcode host (the product a barcode is printed on).
 */
final class SearchVendorService implements StubServer.Service {
    static final String ONLINE_HOST = "shop-ecom.search-vendor.example";
    static final String DASHBOARD_HOST = "shop-util.search-vendor.example";
    static final String BARCODE_HOST = "shop-barkod-prod.search-vendor.example";
    /** The barcode printed on each product: barcode, sku. */
    static final String[][] BARCODES = {
        {"8690000010014", "1001"},
        {"8690000010021", "1002"},
        {"8690000020013", "2001"},
        {"8690000020020", "2002"},
        {"8690000030012", "3001"},
    };
    private static final Locale TR = Locale.forLanguageTag("tr");

    private final State state;
    private final String host;

    private SearchVendorService(State state, String host) {
        this.state = state;
        this.host = host;
    }

    static void register(StubServer server, State state) {
        for (String host : new String[] {ONLINE_HOST, DASHBOARD_HOST, BARCODE_HOST}) server.register(host, new SearchVendorService(state, host));
    }

    @Override
    public Reply handle(Request request) {
        RioShop.seed(state);
        switch (host + " " + request.method() + " " + request.path()) {
            case ONLINE_HOST + " POST search":
                return onlineSearch(Json.obj(request.body()));
            case DASHBOARD_HOST + " GET combined_api_v2":
                return dashboardSearch(request);
            case BARCODE_HOST + " GET search":
                return barcode(request.query().get("q"));
            default:
                return Reply.error(404, "Not found", request.method() + " " + request.path());
        }
    }

    /** One page (page_number from 1, row_per_page rows) of the products that match the query and every filter. */
    private Reply onlineSearch(JsonObject body) {
        List<String> found = find(Json.str(body, "query"), body.get("filter"));
        int rows = body.has("row_per_page") ? body.get("row_per_page").getAsInt() : 30;
        int page = body.has("page_number") ? Math.max(1, body.get("page_number").getAsInt()) : 1;
        JsonArray res = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(found.size(), page * rows); i++) res.add(onlineProduct(found.get(i), i));
        JsonObject out = new JsonObject();
        out.add("res", res);
        out.addProperty("total_item_count", found.size());
        out.add("facet_fields", new JsonArray());
        out.add("related_brands", new JsonArray());
        out.add("related_categories", new JsonArray());
        out.add("default_banner", new JsonArray());
        return Reply.ok(out);
    }

    /**
     * The dashboard's search of one platform: the store-delivery shop ("kapida", prices as amounts) or
     * the online shop (any other, prices in kuruş as the online search gives them).
     */
    private Reply dashboardSearch(Request request) {
        String q = request.query().get("q");
        JsonElement filters = null;
        String json = request.query().get("json_data");
        if (json != null && !json.isBlank()) filters = Json.obj(JsonParser.parseString(json)).get("filter");
        boolean kapida = "kapida".equals(request.query().get("platform_name"));
        List<String> found = find(q, filters);
        JsonArray products = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            if (!kapida) {
                products.add(onlineProduct(found.get(i), i));
                continue;
            }
            JsonObject p = state.products.get(found.get(i));
            double normal = p.get("price").getAsDouble();
            double discounted = p.has("discountedPrice") ? p.get("discountedPrice").getAsDouble() : normal;
            JsonObject o = new JsonObject();
            o.addProperty("id", found.get(i));
            o.addProperty("name", Json.str(p, "name"));
            o.addProperty("image_url", image(found.get(i)));
            o.addProperty("price", normal);
            o.addProperty("price_str", RioCart.money(normal));
            o.addProperty("discounted_price", discounted);
            o.addProperty("discounted_price_str", RioCart.money(discounted));
            o.addProperty("inStock", inStock(p));
            products.add(o);
        }
        JsonObject platform = new JsonObject();
        platform.addProperty("name", kapida ? "kapida" : "online");
        JsonObject out = new JsonObject();
        out.add("platform", platform);
        out.addProperty("total_item_count", found.size());
        out.add("products", products);
        out.add("facet_fields", new JsonArray());
        return Reply.ok(out);
    }

    /** The online product a barcode is printed on; none when the barcode is unknown or its product is off sale. */
    private Reply barcode(String code) {
        JsonArray res = new JsonArray();
        for (String[] b : BARCODES) {
            if (b[0].equals(code) && state.products.containsKey(b[1])) {
                JsonObject o = new JsonObject();
                o.addProperty("barcode", b[0]);
                o.addProperty("channel", "ECOM");
                o.addProperty("id", b[1]);
                res.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("res", res);
        return Reply.ok(out);
    }

    /**
     * The skus, in catalogue order, whose name holds every word of the query (any case; no query: all)
     * and that pass every filter: a field's value must be one of the filter's values.
     */
    private List<String> find(String query, JsonElement filters) {
        List<String> out = new ArrayList<>();
        for (Object[] row : RioShop.PRODUCTS) {
            String sku = (String) row[0];
            JsonObject p = state.products.get(sku);
            if (p == null) continue;
            boolean match = nameHolds(p, query);
            if (filters != null && filters.isJsonArray()) {
                for (JsonElement f : filters.getAsJsonArray()) match &= passes(sku, p, Json.obj(f));
            }
            if (match) out.add(sku);
        }
        return out;
    }

    private static boolean passes(String sku, JsonObject product, JsonObject filter) {
        JsonElement values = filter.get("values");
        if (values == null || !values.isJsonArray() || values.getAsJsonArray().isEmpty()) return true;
        String field = Json.str(filter, "field");
        String value;
        if ("categories".equals(field)) value = Json.str(product, "categoryId");
        else if ("inStock".equals(field)) value = String.valueOf(inStock(product));
        else if ("id".equals(field)) value = sku;
        else if ("collections".equals(field)) {
            for (JsonElement v : values.getAsJsonArray()) if (!v.isJsonNull() && RioCatalog.inCollection(sku, v.getAsString())) return true;
            return false;
        }
        else return false;
        for (JsonElement v : values.getAsJsonArray()) {
            if (!v.isJsonNull() && v.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** Whether the product's name holds every word of the query (any case; no query: every product). */
    static boolean nameHolds(JsonObject product, String query) {
        String name = String.valueOf(Json.str(product, "name")).toLowerCase(TR);
        for (String w : query == null || query.isBlank() ? new String[0] : query.trim().toLowerCase(TR).split("\\s+")) {
            if (!name.contains(w)) return false;
        }
        return true;
    }

    static boolean inStock(JsonObject product) {
        return !product.has("stock") || product.get("stock").getAsInt() > 0;
    }

    /** A product as the online search lists it (prices in kuruş). */
    private JsonObject onlineProduct(String sku, int index) {
        JsonObject p = state.products.get(sku);
        String categoryId = Json.str(p, "categoryId");
        long normal = Math.round(p.get("price").getAsDouble() * 100);
        long discounted = p.has("discountedPrice") ? Math.round(p.get("discountedPrice").getAsDouble() * 100) : normal;
        JsonObject price = new JsonObject();
        price.addProperty("normal", normal);
        price.addProperty("normalText", RioCart.money(normal / 100.0));
        price.addProperty("discounted", discounted);
        price.addProperty("discountedText", RioCart.money(discounted / 100.0));
        price.addProperty("discountRateText", normal == discounted ? "" : "%" + Math.round(100.0 * (normal - discounted) / normal));
        JsonObject attributes = new JsonObject();
        attributes.addProperty("name", Json.str(p, "name"));
        attributes.addProperty("brandId", "");
        attributes.addProperty("brandLabel", "");
        attributes.addProperty("canBeAddedOnListing", true);
        attributes.add("collections", new JsonArray());
        attributes.addProperty("color", "");
        attributes.addProperty("maxQty", p.has("stock") ? p.get("stock").getAsInt() : 99);
        attributes.addProperty("minQty", 1);
        attributes.addProperty("priceWillActivateAt", "");
        attributes.addProperty("priceWillActivateAtUnixTime", 0);
        attributes.addProperty("promotionId", "");
        attributes.addProperty("promotionLabel", "");
        attributes.addProperty("requiresTcId", false);
        attributes.addProperty("size", "");
        attributes.addProperty("stepper", 1);
        JsonArray categories = new JsonArray();
        String categoryName = "";
        for (String[] cat : RioShop.CATEGORIES) {
            if (!cat[0].equals(categoryId)) continue;
            categoryName = cat[1];
            JsonObject c = new JsonObject();
            c.addProperty("id", cat[0]);
            c.addProperty("name", cat[1]);
            categories.add(c);
        }
        JsonObject img = new JsonObject();
        img.addProperty("url", image(sku));
        img.addProperty("imageType", "product");
        JsonArray images = new JsonArray();
        images.add(img);
        JsonObject o = new JsonObject();
        o.addProperty("id", sku);
        o.addProperty("baseId", sku);
        o.addProperty("name", Json.str(p, "name"));
        o.addProperty("brand", "");
        o.addProperty("category", categoryName);
        o.add("categories", categories);
        o.add("images", images);
        o.addProperty("inStock", inStock(p));
        o.addProperty("isEnabled", true);
        o.addProperty("ix", index);
        o.add("price", price);
        o.add("attributes", attributes);
        o.add("scheduled_rule", new JsonArray());
        o.addProperty("update_date", "");
        o.add("variantAttributes", new JsonArray());
        o.add("promotions", new JsonArray());
        return o;
    }

    private static String image(String sku) {
        return "https://img.retailer.example/" + sku + ".png";
    }
}
