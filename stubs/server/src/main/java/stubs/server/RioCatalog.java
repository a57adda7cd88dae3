// Part of the stand-in for the app's backend: the online shop's catalogue (home page, categories, products).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code ContentManager.getHomepage} builds the online home page from the catalogue: a title line and the
 * top categories of the one catalogue that {@link RioShop} seeds; {@code ContentManager.getTree} its category
 * tree and {@code getTreeById} one category's details. {@code item.get} gives the online detail of one of its
 * products.
 */
final class RioCatalog {
    private RioCatalog() {
    }

    static void register(RioBackend rio) {
        rio.register("ContentManager", "getHomepage", RioCatalog::homepage);
        rio.register("ContentManager", "getTree", RioCatalog::tree);
        rio.register("ContentManager", "getTreeById", RioCatalog::treeById);
        rio.register("item", "get", RioCatalog::item);
    }

    /** The category tree: the catalogue's top categories (it has no sub-categories). */
    private static Reply tree(Call c) {
        RioShop.seed(c.state());
        JsonArray categories = new JsonArray();
        for (String[] cat : RioShop.CATEGORIES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", cat[0]);
            o.addProperty("displayName", cat[1]);
            o.addProperty("imageUrl", "https://img.retailer.example/" + cat[0] + ".png");
            o.addProperty("parentId", "");
            o.addProperty("redirectUrl", "");
            o.addProperty("type", "category");
            o.add("items", new JsonArray());
            o.add("brands", new JsonArray());
            o.add("sliders", new JsonArray());
            categories.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("categories", categories);
        return Reply.ok(out);
    }

    /** One category of the tree (query id): its details, the category's name. */
    private static Reply treeById(Call c) {
        for (String[] cat : RioShop.CATEGORIES) {
            if (!cat[0].equals(c.param("id"))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("details", cat[1]);
            return Reply.ok(out);
        }
        return Reply.error(404, "Kategori bulunamadı", "No such category");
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

    /**
     * The online detail of the product whose sku the call names (query id, else the instance "id!<sku>"):
     * the product as its only variant, its name, category, image, price in kuruş and stock.
     */
    private static Reply item(Call c) {
        RioShop.seed(c.state());
        String sku = c.param("id");
        if (sku == null && c.instanceId() != null) sku = c.instanceId().substring(c.instanceId().indexOf('!') + 1);
        JsonObject p = sku == null ? null : c.state().products.get(sku);
        if (p == null) return Reply.error(404, "Ürün bulunamadı", "No such product");
        JsonObject out = new JsonObject();
        out.addProperty("baseId", sku);
        out.addProperty("id", sku);
        out.add("item", itemJson(p, sku));
        out.add("variantItems", new JsonArray());
        return Reply.ok(out);
    }

    /** A catalogue product (sku) as an online item: its name, category, image, price in kuruş and stock. */
    static JsonObject itemJson(JsonObject p, String sku) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("name", Json.str(p, "name"));
        attributes.addProperty("minQty", 1);
        if (p.has("stock")) attributes.addProperty("maxQty", p.get("stock").getAsInt());
        attributes.addProperty("stepper", 1);
        attributes.addProperty("canBeAddedOnListing", true);
        attributes.addProperty("requiresTcId", false);
        RioProductForms.attributes(sku, attributes);
        JsonArray categories = new JsonArray();
        for (String[] cat : RioShop.CATEGORIES) {
            if (!cat[0].equals(Json.str(p, "categoryId"))) continue;
            JsonObject category = new JsonObject();
            category.addProperty("id", cat[0]);
            category.addProperty("name", cat[1]);
            categories.add(category);
        }
        JsonObject image = new JsonObject();
        image.addProperty("id", sku);
        image.addProperty("imageType", "product");
        image.add("tags", new JsonArray());
        image.addProperty("url", "https://img.retailer.example/" + sku + ".png");
        JsonArray images = new JsonArray();
        images.add(image);
        long normal = Math.round(p.get("price").getAsDouble() * 100);
        long discounted = p.has("discountedPrice") ? Math.round(p.get("discountedPrice").getAsDouble() * 100) : normal;
        JsonObject price = new JsonObject();
        price.addProperty("normal", normal);
        price.addProperty("normalText", RioCart.money(normal / 100.0));
        price.addProperty("discounted", discounted);
        price.addProperty("discountedText", RioCart.money(discounted / 100.0));
        boolean inStock = !p.has("stock") || p.get("stock").getAsInt() > 0;
        JsonObject item = new JsonObject();
        item.addProperty("baseId", sku);
        item.addProperty("id", sku);
        item.addProperty("family", "");
        item.add("attributes", attributes);
        item.add("categories", categories);
        item.add("images", images);
        item.addProperty("isEnabled", true);
        item.addProperty("inStock", inStock);
        item.add("price", price);
        item.add("salesChannels", new JsonArray());
        if (p.has("stock")) item.add("stock", p.get("stock"));
        return item;
    }
}
