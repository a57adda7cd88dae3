// Part of the stand-in for the app's backend: the online shop's catalogue (home page, categories, products).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code ContentManager.getHomepage} builds the online home page from the catalogue: a title line and the
 * top categories. The catalogue (categories and the products on sale in them) is seeded here; the
 * products go into {@link State#products}, so the basket prices them.
 */
final class RioCatalog {
    /** Category id to name, in the order the shop shows them. */
    static final Map<String, String> CATEGORIES = new LinkedHashMap<>();
    /** Product sku to its category id. */
    static final Map<String, String> CATEGORY_OF = new LinkedHashMap<>();

    private RioCatalog() {
    }

    static void register(RioBackend rio, State state) {
        seed(state);
        rio.register("ContentManager", "getHomepage", RioCatalog::homepage);
    }

    private static void seed(State state) {
        CATEGORIES.put("C01", "Meyve & Sebze");
        CATEGORIES.put("C02", "Süt & Kahvaltılık");
        product(state, "P1001", "C01", "Elma 1 kg", 45.90, 40);
        product(state, "P1002", "C01", "Domates 1 kg", 39.50, 25);
        product(state, "P2001", "C02", "Beyaz Peynir 500 g", 129.00, 12);
        product(state, "P2002", "C02", "Süt 1 L", 32.75, 60);
    }

    private static void product(State state, String sku, String category, String name, double price, int stock) {
        state.addProduct(sku, name, price, stock).addProperty("category", category);
        CATEGORY_OF.put(sku, category);
    }

    /** A title line and one tile per category (its deep link opens the category's product list). */
    private static Reply homepage(Call c) {
        JsonArray items = new JsonArray();
        items.add(component("coloredTextComponent", "Online alışverişe hoş geldiniz", new JsonArray()));
        JsonArray tiles = new JsonArray();
        for (Map.Entry<String, String> e : CATEGORIES.entrySet()) {
            JsonObject tile = new JsonObject();
            tile.addProperty("id", e.getKey());
            tile.addProperty("bgColor", "#FFFFFF");
            tile.addProperty("displayName", e.getValue());
            tile.addProperty("imageUrl", "");
            tile.add("items", new JsonArray());
            tile.addProperty("redirectUrl", "");
            tile.addProperty("textColor", "#000000");
            tile.addProperty("type", "category");
            tile.addProperty("deeplinkUrl", "storeapp://redirect?pageName=PRODUCT_CATEGORY_LIST&id=" + e.getKey());
            tiles.add(tile);
        }
        items.add(component("topCategoryComponent", "Kategoriler", tiles));
        JsonObject out = new JsonObject();
        out.add("items", items);
        return Reply.ok(out);
    }

    private static JsonObject component(String type, String name, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("displayName", name);
        o.addProperty("bgColor", "#FFFFFF");
        o.addProperty("textColor", "#000000");
        o.addProperty("imageUrl", "");
        o.add("items", items);
        return o;
    }
}
