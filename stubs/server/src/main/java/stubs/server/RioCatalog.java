// Part of the stand-in for the app's backend: the online shop's catalogue (home page, categories, products).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code ContentManager.getHomepage} builds the online home page from the catalogue: a title line and the
 * top categories of the one catalogue that {@link RioShop} seeds.
 */
final class RioCatalog {
    private RioCatalog() {
    }

    static void register(RioBackend rio) {
        rio.register("ContentManager", "getHomepage", RioCatalog::homepage);
    }

    /** A title line and one tile per category (its deep link opens the category's product list). */
    private static Reply homepage(Call c) {
        RioShop.seed(c.state());
        JsonArray items = new JsonArray();
        items.add(component("coloredTextComponent", "Online alışverişe hoş geldiniz", new JsonArray()));
        items.add(RioContent.storyComponent());
        JsonArray tiles = new JsonArray();
        for (String[] cat : RioShop.CATEGORIES) {
            JsonObject tile = new JsonObject();
            tile.addProperty("id", cat[0]);
            tile.addProperty("bgColor", "#FFFFFF");
            tile.addProperty("displayName", cat[1]);
            tile.addProperty("imageUrl", "");
            tile.add("items", new JsonArray());
            tile.addProperty("redirectUrl", "");
            tile.addProperty("textColor", "#000000");
            tile.addProperty("type", "category");
            tile.addProperty("deeplinkUrl", "storeapp://redirect?pageName=PRODUCT_CATEGORY_LIST&id=" + cat[0]);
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
