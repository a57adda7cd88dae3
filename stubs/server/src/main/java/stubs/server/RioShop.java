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
    /** The products: sku, category id, name, price, stock (-1: unlimited). */
    static final Object[][] PRODUCTS = {
        {"1001", "c-meyve", "Domates", 34.90, -1},
        {"1002", "c-meyve", "Muz", 59.90, 5},
        {"2001", "c-sut", "Süt 1 L", 32.50, -1},
        {"2002", "c-sut", "Beyaz Peynir", 149.90, -1},
        {"3001", "c-temel", "Pirinç 1 kg", 79.90, -1},
    };
    /** The home banners: id, title, link. */
    static final String[][] BANNERS = {
        {"b-1", "Haftanın fırsatları", "calrivik://campaigns"},
    };

    private RioShop() {
    }

    static void register(RioBackend rio) {
        rio.register("Homepage", "getHome", RioShop::home);
        rio.register("Homepage", "getSliders", RioShop::sliders);
        rio.register("MsisdnAuthenticator", "lastOtp", RioShop::lastOtp);
    }

    /** Puts the seeded products on sale, once. */
    static void seed(State state) {
        for (Object[] p : PRODUCTS) {
            String sku = (String) p[0];
            if (state.products.containsKey(sku)) continue;
            int stock = (Integer) p[4];
            JsonObject product = state.addProduct(sku, (String) p[2], (Double) p[3], stock < 0 ? null : stock);
            product.addProperty("categoryId", (String) p[1]);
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

    private static Reply sliders(Call c) {
        JsonObject out = new JsonObject();
        out.add("sliders", new JsonArray());
        return Reply.ok(out);
    }

    /** The code last sent to the instance's phone (for tests, which have no SMS). */
    private static Reply lastOtp(Call c) {
        String code = c.state().otpFor(c.instanceId());
        if (code == null) return Reply.error(404, "Kod yok", "No code was sent to this number");
        JsonObject out = new JsonObject();
        out.addProperty("otp", code);
        return Reply.ok(out);
    }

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
