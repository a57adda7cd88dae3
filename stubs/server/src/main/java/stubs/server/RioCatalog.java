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
 * products; {@code getCollectionById} a collection of them and {@code getLandingPage} a landing page.
 * {@code Store.getProductsByCategory} gives the store-delivery shop one category's products on sale.
 */
final class RioCatalog {
    private RioCatalog() {
    }

    static void register(RioBackend rio) {
        rio.register("ContentManager", "getHomepage", RioCatalog::homepage);
        rio.register("ContentManager", "getTree", RioCatalog::tree);
        rio.register("ContentManager", "getTreeById", RioCatalog::treeById);
        rio.register("item", "get", RioCatalog::item);
        rio.register("ContentManager", "getCollectionById", RioCatalog::collection);
        rio.register("ContentManager", "getLandingPage", RioCatalog::landingPage);
        rio.register("Store", "getProductsByCategory", RioCatalog::productsByCategory);
    }

    /** One category (query id) of the store: its products on sale, under the category itself (it has no sub-categories). */
    private static Reply productsByCategory(Call c) {
        RioShop.seed(c.state());
        for (String[] cat : RioShop.CATEGORIES) {
            if (!cat[0].equals(c.param("id"))) continue;
            JsonArray products = new JsonArray();
            for (java.util.Map.Entry<String, JsonObject> e : new java.util.TreeMap<>(c.state().products).entrySet()) {
                if (cat[0].equals(Json.str(e.getValue(), "categoryId"))) products.add(RioShop.productJson(c.state(), e.getKey()));
            }
            JsonObject child = new JsonObject();
            child.addProperty("id", cat[0]);
            child.addProperty("name", cat[1]);
            child.add("products", products);
            JsonArray children = new JsonArray();
            children.add(child);
            JsonObject out = new JsonObject();
            out.addProperty("id", cat[0]);
            out.addProperty("name", cat[1]);
            out.add("children", children);
            return Reply.ok(out);
        }
        return Reply.error(404, "Kategori bulunamadı", "No such category");
    }

    /** The collections (products picked under a name): id, name, skus. */
    static final String[][] COLLECTIONS = {
        {"S0101", "Kahvaltı Seçkisi", "2001,2002"},
    };
    /** The landing pages: seo url, title; each shows the catalogue's top categories. */
    static final String[][] LANDING_PAGES = {
        {"kahvalti-sofrasi", "Kahvaltı Sofrası"},
    };

    /** One collection (query id): its name and link. */
    private static Reply collection(Call c) {
        for (String[] k : COLLECTIONS) {
            if (!k[0].equals(c.param("id"))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", k[0]);
            out.addProperty("name", k[1]);
            out.addProperty("description", k[1]);
            out.addProperty("published", true);
            out.addProperty("deleted", false);
            out.addProperty("url", "https://www.shop.example/?pageName=COLLECTIONS&id=" + k[0]);
            out.add("faqs", new JsonArray());
            out.add("faseds", new JsonArray());
            return Reply.ok(out);
        }
        return Reply.error(404, "Koleksiyon bulunamadı", "No such collection");
    }

    /** Whether the product [sku] is in the collection [id]. */
    static boolean inCollection(String sku, String id) {
        for (String[] k : COLLECTIONS) if (k[0].equals(id) && java.util.Arrays.asList(k[2].split(",")).contains(sku)) return true;
        return false;
    }

    /** One landing page (query seoUrl): its title over the catalogue's top categories, each opening its product list. */
    private static Reply landingPage(Call c) {
        for (String[] l : LANDING_PAGES) {
            if (!l[0].equals(c.param("seoUrl"))) continue;
            JsonArray categories = new JsonArray();
            for (String[] cat : RioShop.CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", cat[0]);
                o.addProperty("displayName", cat[1]);
                o.addProperty("imageUrl", "https://img.retailer.example/" + cat[0] + ".png");
                o.addProperty("redirectUrl", "https://www.shop.example/?pageName=PRODUCT_CATEGORY_LIST&id=" + cat[0]);
                categories.add(o);
            }
            JsonObject item = new JsonObject();
            item.addProperty("itemId", l[0] + "-1");
            item.addProperty("id", l[0] + "-1");
            item.addProperty("entryId", l[0] + "-1");
            item.addProperty("type", "lpSubtitleCategoryBanner");
            item.addProperty("displayName", l[1]);
            item.add("items", categories);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject itemsType = new JsonObject();
            itemsType.addProperty("dataType", "component");
            JsonObject out = new JsonObject();
            out.addProperty("id", l[0]);
            out.addProperty("entryId", l[0]);
            out.addProperty("seoTitle", l[1]);
            out.addProperty("seoUrl", l[0]);
            out.addProperty("description", l[1]);
            out.addProperty("seoDescription", l[1]);
            out.add("itemsType", itemsType);
            out.add("items", items);
            return Reply.ok(out);
        }
        return Reply.error(404, "Sayfa bulunamadı", "No such landing page");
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
     * its name, category, image, price in kuruş and stock; a product of a family (RioShop.VARIANTS) comes with the
     * family's products as its variants, their group and the path (option) that selects each.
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
        JsonArray variantItems = new JsonArray();
        if (p.has("family")) {
            // The products of its family: each is a variant (its group's option), with the path that selects it.
            JsonObject key = new JsonObject();
            key.addProperty("id", Json.str(p, "variantGroup"));
            key.addProperty("label", Json.str(p, "variantGroup"));
            key.addProperty("type", "TEXT");
            JsonArray options = new JsonArray();
            JsonArray paths = new JsonArray();
            for (java.util.Map.Entry<String, JsonObject> e : new java.util.TreeMap<>(c.state().products).entrySet()) {
                JsonObject v = e.getValue();
                if (!Json.str(p, "family").equals(Json.str(v, "family"))) continue;
                variantItems.add(itemJson(v, e.getKey()));
                JsonObject option = new JsonObject();
                option.addProperty("id", Json.str(v, "variantOption"));
                option.addProperty("label", Json.str(v, "variantOption"));
                options.add(option);
                JsonObject keys = new JsonObject();
                keys.addProperty(Json.str(p, "variantGroup"), Json.str(v, "variantOption"));
                JsonObject path = new JsonObject();
                path.addProperty("id", e.getKey());
                path.addProperty("inStock", SearchVendorService.inStock(v));
                path.add("keys", keys);
                paths.add(path);
            }
            key.add("options", options);
            JsonArray keysList = new JsonArray();
            keysList.add(key);
            JsonObject variant = new JsonObject();
            variant.add("keys", keysList);
            variant.add("paths", paths);
            out.add("variant", variant);
        }
        out.add("variantItems", variantItems);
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
        boolean inStock = SearchVendorService.inStock(p);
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
