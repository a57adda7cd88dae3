// Part of the stand-in for the app's backend: the campaigns (promotions) and coupons each shop channel shows.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code CMS.getPromotions} lists the running campaigns of the channel named by {@code service}
 * (ECOM for the online shop, KAPIDA for the store-delivery shop); {@code CMS.getCampaignProducts} gives one
 * campaign with its products on sale, {@code CMS.getCampaignItems} the same as online items; {@code User.getCoupons} the coupons a member holds in a channel. The
 * campaigns and coupons are seeded here; their products are the store's catalogue ({@link RioShop#PRODUCTS}).
 */
final class RioCampaigns {
    /** One campaign: the channel it runs in, what the app shows of it and the skus of its products. */
    record Campaign(String service, String id, String name, String description, String endDate, List<String> skus) {
    }

    static final List<Campaign> CAMPAIGNS = new ArrayList<>();
    /** The coupons every member holds: channel, code, title, description, end date, discount (TL, or "%" and a rate). */
    static final String[][] COUPONS = {
        {"KAPIDA", "KP50", "Kapıda ilk siparişe 50 TL", "250 TL ve üzeri alışverişte", "31.12.2099", "50"},
        {"ECOM", "EC10", "Online %10 indirim", "Seçili ürünlerde", "31.12.2099", "%10"},
    };

    private RioCampaigns() {
    }

    static void register(RioBackend rio) {
        CAMPAIGNS.add(new Campaign("ECOM", "CM101", "Meyvede 2 al 1 öde", "Seçili meyvelerde", "31.12.2099", List.of("1001", "1002")));
        CAMPAIGNS.add(new Campaign("ECOM", "CM102", "Kahvaltılıkta %20 indirim", "Peynir ve sütte", "31.12.2099", List.of("2001", "2002")));
        CAMPAIGNS.add(new Campaign("KAPIDA", "CM201", "Kahvaltı sofrası kapında", "Süt ve peynirde fırsat", "31.12.2099", List.of("2001", "2002")));
        CAMPAIGNS.add(new Campaign("KAPIDA", "CM202", "Bakliyat haftası", "Temel gıdada indirim", "31.12.2099", List.of("3001")));
        rio.register("CMS", "getPromotions", RioCampaigns::promotions);
        rio.register("CMS", "getCampaignProducts", RioCampaigns::campaignProducts);
        rio.register("CMS", "getCampaignItems", RioCampaigns::campaignItems);
        rio.register("User", "getCoupons", RioCampaigns::coupons);
    }

    private static Reply promotions(Call c) {
        String service = c.param("service");
        JsonArray results = new JsonArray();
        for (Campaign k : CAMPAIGNS) {
            if (service != null && !service.equals(k.service())) continue;
            JsonObject o = promotion(k.id(), k.name(), k.description(), k.endDate());
            // An online campaign links to its product list; a store-delivery one to its detail.
            String link = "ECOM".equals(k.service()) ? "online/redirect?pageName=CAMPAIGN_DETAIL_PRODUCT_LIST" : "kapida/redirect?pageName=CAMPAIGN_DETAIL";
            o.addProperty("deeplink", "calrivik://" + link + "&value=" + k.id());
            results.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return Reply.ok(out);
    }

    /** A campaign or coupon as the app's promotion. */
    private static JsonObject promotion(String id, String name, String description, String endDate) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("header", name);
        o.addProperty("description", description);
        o.addProperty("endDate", endDate);
        o.addProperty("expirationDate", endDate);
        o.addProperty("listImageUrl", "");
        o.add("mobileBanners", new JsonArray());
        return o;
    }

    /** The campaign {@code campaignId} with its products on sale in the store {@code storeId}. */
    private static Reply campaignProducts(Call c) {
        String id = c.param("campaignId");
        Campaign campaign = CAMPAIGNS.stream().filter(k -> k.id().equals(id)).findFirst().orElse(null);
        if (campaign == null) return Reply.error(404, "Kampanya bulunamadı", "No such campaign");
        RioShop.seed(c.state());
        JsonArray products = new JsonArray();
        for (String sku : campaign.skus()) {
            JsonObject p = RioShop.productJson(c.state(), sku);
            if (p != null) products.add(p);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", campaign.id());
        out.addProperty("name", campaign.name());
        out.addProperty("seoTitle", campaign.name());
        out.addProperty("description", campaign.description());
        out.addProperty("criteria", "Kampanya " + campaign.endDate() + " tarihine kadar geçerlidir.");
        out.addProperty("endDate", campaign.endDate());
        out.add("mobileBanners", new JsonArray());
        out.add("products", products);
        return Reply.ok(out);
    }

    /** The campaign {@code campaignId}: its name and its products as online items. */
    private static Reply campaignItems(Call c) {
        String id = c.param("campaignId");
        Campaign campaign = CAMPAIGNS.stream().filter(k -> k.id().equals(id)).findFirst().orElse(null);
        if (campaign == null) return Reply.error(404, "Kampanya bulunamadı", "No such campaign");
        RioShop.seed(c.state());
        JsonArray items = new JsonArray();
        for (String sku : campaign.skus()) {
            JsonObject p = c.state().products.get(sku);
            if (p == null) continue;
            JsonObject item = RioCatalog.itemJson(p, sku);
            // A campaign's items carry their price as the product lists read it (amounts and their texts).
            item.add("price", RioShop.price(p));
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", campaign.name());
        out.add("items", items);
        return Reply.ok(out);
    }

    /** The coupon {@code code} a member holds for a basket of {@code channel} (the store's baskets take the KAPIDA ones), or null. */
    static String[] coupon(String code, String channel) {
        String service = "ECOM".equals(channel) ? "ECOM" : "KAPIDA";
        for (String[] k : COUPONS) {
            if (k[0].equals(service) && k[1].equalsIgnoreCase(code.trim())) return k;
        }
        return null;
    }

    /** The coupons the signed-in member holds in the channel named by {@code service}. */
    private static Reply coupons(Call c) {
        if (c.caller() == null || c.caller().anonymous) return Reply.error(401, "Oturum açın", "Not signed in");
        String service = c.param("service");
        JsonArray results = new JsonArray();
        for (String[] k : COUPONS) {
            if (service == null || service.equals(k[0])) results.add(promotion(k[1], k[2], k[3], k[4]));
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return Reply.ok(out);
    }
}
