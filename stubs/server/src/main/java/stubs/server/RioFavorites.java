// Part of the stand-in for the app's backend: the Rio methods of a member's favourite products.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code User.manageFavoriteProducts} adds a product to (action "add") or removes it from (action
 * "remove") the member's favourites of a channel; the favourites are the {@code favorites} of the user's
 * public state ({channel, items: [sku]} per channel), which the app reads by subscribing to its User
 * object. {@code Store.listProductsBySkuList} gives the products of a list of skus, as the favourites
 * list shows them.
 */
final class RioFavorites {
    private RioFavorites() {
    }

    static void register(RioBackend rio) {
        rio.register("User", "manageFavoriteProducts", RioFavorites::manage);
        rio.register("Store", "listProductsBySkuList", RioFavorites::listBySku);
    }

    private static Reply manage(Call c) {
        State.User u = c.caller();
        if (u == null || u.anonymous || u.phone == null) return Reply.error(401, "Oturum açın", "Only members have favourites");
        String sku = c.param("id");
        String action = c.param("action");
        String channel = c.param("channel") == null ? "SLOT" : c.param("channel");
        RioShop.seed(c.state());
        if (sku == null || !c.state().products.containsKey(sku)) return Reply.error(404, "Ürün bulunamadı", "No such product");
        if (!"add".equals(action) && !"remove".equals(action)) return Reply.error(400, "Hata", "action must be add or remove");
        synchronized (u.favourites) {
            JsonObject entry = null;
            for (JsonElement e : u.favourites) {
                if (channel.equals(Json.str(e.getAsJsonObject(), "channel"))) entry = e.getAsJsonObject();
            }
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("channel", channel);
                entry.add("items", new JsonArray());
                u.favourites.add(entry);
            }
            JsonArray items = entry.getAsJsonArray("items");
            JsonElement present = null;
            for (JsonElement e : items) {
                if (sku.equals(e.getAsString())) present = e;
            }
            if ("add".equals(action) && present == null) items.add(sku);
            if ("remove".equals(action) && present != null) items.remove(present);
        }
        return Reply.ok(new JsonObject());
    }

    /** The products on sale among the skus asked for, in the order asked; unknown skus are left out. */
    private static Reply listBySku(Call c) {
        RioShop.seed(c.state());
        JsonElement skus = c.params().get("skuList");
        JsonArray products = new JsonArray();
        if (skus != null && skus.isJsonArray()) {
            for (JsonElement e : skus.getAsJsonArray()) {
                String sku = e.getAsString();
                JsonObject p = c.state().products.get(sku);
                if (p != null) products.add(product(sku, p));
            }
        }
        JsonObject out = new JsonObject();
        out.add("products", products);
        return Reply.ok(out);
    }

    /** A product as a product list shows it: name, image, price and, when limited, stock. */
    static JsonObject product(String sku, JsonObject p) {
        double normal = p.get("price").getAsDouble();
        double discounted = p.has("discountedPrice") ? p.get("discountedPrice").getAsDouble() : normal;
        JsonObject attributes = new JsonObject();
        attributes.addProperty("name", Json.str(p, "name"));
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://img.retailer.example/" + sku + ".png");
        image.addProperty("imageType", "product");
        JsonArray images = new JsonArray();
        images.add(image);
        JsonObject price = new JsonObject();
        price.addProperty("normal", normal);
        price.addProperty("normalStr", RioCart.money(normal));
        price.addProperty("discounted", discounted);
        price.addProperty("discountedStr", RioCart.money(discounted));
        JsonObject out = new JsonObject();
        out.addProperty("id", sku);
        out.add("attributes", attributes);
        out.add("images", images);
        out.add("price", price);
        if (p.has("stock")) out.add("stock", p.get("stock"));
        return out;
    }
}
