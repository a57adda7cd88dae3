// Part of the stand-in for the app's backend: the Rio content of the dashboard and the stores (ContentManager, StoreContentManager).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code ContentManager.getDashboard} gives the dashboard's components (channel tiles, banners, brochures,
 * nearby stores, flyer subscription) in the order they are shown; {@code StoreContentManager.nearestStores}
 * gives the stores nearest to a geohash with the stock level of an item there; the online home's story strip
 * ({@link #storyComponent}) is part of {@code ContentManager.getHomepage}.
 */
final class RioContent {
    /** The stores: id, name, city, district, address, lat, lng. */
    static final String[][] STORES = {
        {"st-1", "Kadıköy Merkez", "İstanbul", "Kadıköy", "Caferağa Mah. Moda Cad. 12", "40.9901", "29.0270"},
        {"st-2", "Şişli Meydan", "İstanbul", "Şişli", "Halaskargazi Cad. 210", "41.0602", "28.9877"},
        {"st-3", "Üsküdar Sahil", "İstanbul", "Üsküdar", "Mimar Sinan Mah. Hakimiyeti Milliye Cad. 5", "41.0256", "29.0153"},
        {"st-4", "Çankaya Kızılay", "Ankara", "Çankaya", "Atatürk Bulvarı 101", "39.9208", "32.8541"},
    };
    /** Units of an item (by sku) in a store (by id); an item missing here is not in stock there. */
    static final Map<String, Map<String, Integer>> STOCK = Map.of(
        "st-1", Map.of("1001", 40, "2002", 3),
        "st-2", Map.of("1001", 2),
        "st-3", Map.of("2002", 25));
    /** The app link of each web page path of the shop (the path after the site's root). */
    static final Map<String, String> APP_LINKS = Map.of(
        "kampanyalar", "https://www.shop.example/redirect?pageName=CAMPAIGNS");
    /** The gift cards: card number, PIN (the app sends its MD5), balance. */
    static final String[][] GIFT_CARDS = {
        {"1234567890123456", "4321432143214321", "250.00"},
        {"6000111122223333", "4826", "400.00"},
    };
    /** The stories of the online home: story id, title, then each snap's id, image and the page its button opens. */
    static final String[][][] STORIES = {
        {{"story-1", "Haftanın Fırsatları"},
            {"snap-1-1", "https://cdn.shop.example/story/firsat-1.jpg", "exampleapp://online.example/redirect?pageName=CAMPAIGNS"},
            {"snap-1-2", "https://cdn.shop.example/story/firsat-2.jpg", "exampleapp://online.example/redirect?pageName=CAMPAIGNS"}},
    };
    /** Stores farther than this (km) are not near. */
    static final double NEAR_KM = 50.0;
    static final int LOW_STOCK = 5;

    private RioContent() {
    }

    static void register(RioBackend rio) {
        rio.register("ContentManager", "getDashboard", RioContent::getDashboard);
        rio.register("StoreContentManager", "nearestStores", RioContent::nearestStores);
        rio.register("urlmanager", "get", RioContent::resolveUrl);
        rio.register("User", "checkGiftCardBalance", RioContent::giftCardBalance);
        rio.register("Billing", "getGiftCardBalance", RioContent::giftCardBalance);
    }

    private static Reply getDashboard(Call c) {
        JsonArray items = new JsonArray();
        JsonArray channels = new JsonArray();
        channels.add(tile("ch-ecom", "ECOM"));
        channels.add(tile("ch-kapida", "KAPIDA"));
        items.add(component("channels", "channelComponent", container("channel-tiles", channels)));

        JsonArray banners = new JsonArray();
        // The banners link to a page of the shop that the url manager knows (APP_LINKS).
        banners.add(banner("b-1", "https://shop.example/kampanyalar"));
        banners.add(banner("b-2", "https://shop.example/kampanyalar"));
        items.add(component("banners", "campaignComponent", container("banner-pager", banners)));

        JsonArray brochures = new JsonArray();
        brochures.add(brochure("br-1", "Aktüel Ürünler", "br-1-1"));
        brochures.add(brochure("br-2", "Haftanın Yıldızları", "br-2-1"));
        JsonObject promotions = new JsonObject();
        promotions.addProperty("id", "brochures");
        promotions.addProperty("type", "promotionComponent");
        promotions.add("items", brochures);
        items.add(promotions);

        JsonObject near = new JsonObject();
        near.addProperty("id", "nearest");
        near.addProperty("type", "nearestStoresComponent");
        near.addProperty("displayName", "Yakındaki Mağazalar");
        near.addProperty("imageUrl", "");
        items.add(near);

        JsonObject subscribe = new JsonObject();
        subscribe.addProperty("id", "subscribe");
        subscribe.addProperty("type", "subscribeComponent");
        subscribe.addProperty("displayName", "Broşürlere Abone Ol");
        subscribe.addProperty("imageUrl", "");
        items.add(subscribe);

        JsonObject gift = new JsonObject();
        gift.addProperty("imageUrl", "");
        gift.addProperty("redirectUrl", "");
        gift.addProperty("deeplinkUrl", "hediyeceki");
        JsonArray giftItems = new JsonArray();
        giftItems.add(gift);
        JsonObject giftBanner = new JsonObject();
        giftBanner.addProperty("id", "gift-card");
        giftBanner.addProperty("type", "lpSingleTopBanner");
        giftBanner.add("items", giftItems);
        items.add(giftBanner);

        JsonObject out = new JsonObject();
        out.add("items", items);
        return Reply.ok(out);
    }

    /** The online home's story strip (its component type and fields as the home page's other components). */
    static JsonObject storyComponent() {
        JsonArray containers = new JsonArray();
        for (String[][] story : STORIES) {
            JsonArray snaps = new JsonArray();
            for (int i = 1; i < story.length; i++) {
                JsonObject snap = new JsonObject();
                snap.addProperty("id", story[i][0]);
                snap.addProperty("type", "snap");
                snap.addProperty("displayName", "Fırsatları gör");
                snap.addProperty("imageUrl", story[i][1]);
                snap.addProperty("redirectUrl", story[i][2]);
                snap.addProperty("deeplinkUrl", story[i][2]);
                snaps.add(snap);
            }
            JsonObject container = new JsonObject();
            container.addProperty("id", story[0][0]);
            container.addProperty("type", "story");
            container.addProperty("displayName", story[0][1]);
            container.addProperty("imageUrl", "");
            container.addProperty("bgColor", "#FFFFFF");
            container.addProperty("textColor", "#000000");
            container.addProperty("redirectUrl", "");
            container.add("items", snaps);
            containers.add(container);
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", "storyComponent");
        o.addProperty("displayName", "Hikayeler");
        o.addProperty("bgColor", "#FFFFFF");
        o.addProperty("textColor", "#000000");
        o.addProperty("imageUrl", "");
        o.add("items", containers);
        return o;
    }

    /** The balance of a gift card whose number and PIN (MD5) match; anything else is refused. */
    private static Reply giftCardBalance(Call c) {
        String cardNo = c.param("cardNo");
        String pin = c.param("pin");
        if (cardNo == null || pin == null) return Reply.error(400, "Hata", "cardNo and pin are required");
        for (String[] card : GIFT_CARDS) {
            if (card[0].equals(cardNo) && md5(card[1]).equalsIgnoreCase(pin)) {
                JsonObject out = new JsonObject();
                out.addProperty("balance", Double.parseDouble(card[2]));
                out.addProperty("balanceStr", card[2].replace('.', ',') + " TL");
                return Reply.ok(out);
            }
        }
        return Reply.error(400, "Hediye çeki bulunamadı", "Kart numarası veya şifre hatalı");
    }

    static String md5(String text) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject component(String id, String type, JsonObject container) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        JsonArray containers = new JsonArray();
        containers.add(container);
        o.add("items", containers);
        return o;
    }

    private static JsonObject container(String id, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "container");
        o.add("items", items);
        return o;
    }

    private static JsonObject tile(String id, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "channel");
        o.addProperty("title", title);
        o.addProperty("imageUrl", "");
        o.addProperty("redirectUrl", "");
        return o;
    }

    private static JsonObject banner(String id, String deeplink) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "campaign");
        o.addProperty("imageUrl", "");
        o.addProperty("redirectUrl", deeplink);
        o.addProperty("deeplinkUrl", deeplink);
        return o;
    }

    private static JsonObject brochure(String id, String name, String pageId) {
        JsonObject page = new JsonObject();
        page.addProperty("id", pageId);
        page.addProperty("itemId", pageId);
        page.addProperty("displayName", name);
        page.addProperty("imageUrl", "");
        page.addProperty("title", name);
        page.addProperty("type", "banner");
        page.addProperty("promotionName", name);
        JsonObject image = new JsonObject();
        image.addProperty("imageUrl", "https://cdn.shop.example/brochure/" + pageId + ".jpg");
        image.addProperty("redirectUrl", "");
        image.addProperty("deeplinkUrl", "https://shop.example/kampanyalar");
        JsonArray images = new JsonArray();
        images.add(image);
        page.add("items", images);
        JsonArray pages = new JsonArray();
        pages.add(page);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "promotion");
        o.addProperty("displayName", name);
        o.addProperty("title", name);
        o.addProperty("imageUrl", "");
        o.addProperty("iconUrl", "");
        o.addProperty("redirectUrl", "");
        o.add("items", pages);
        return o;
    }

    /** Resolves a web link's path (url, as the app encodes it) to the app link of that page; an unknown page is 404. */
    private static Reply resolveUrl(Call c) {
        String url = c.param("url");
        if (url == null) return Reply.error(400, "Hata", "url is required");
        String path = java.net.URLDecoder.decode(url, java.nio.charset.StandardCharsets.UTF_8);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String link = APP_LINKS.get(path);
        if (link == null) return Reply.error(404, "Sayfa bulunamadı", "No page " + path);
        JsonObject result = new JsonObject();
        result.addProperty("url", "https://www.shop.example/" + path);
        result.addProperty("deeplinkUrl", link);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return Reply.ok(out);
    }

    /** The stores within {@link #NEAR_KM} of the geohash, nearest first, with the stock level of itemId (if given). */
    private static Reply nearestStores(Call c) {
        String hash = c.param("geoHash");
        if (hash == null || hash.isEmpty()) return Reply.error(400, "Konum bulunamadı", "geoHash is required");
        double[] at = decodeGeoHash(hash);
        if (at == null) return Reply.error(400, "Konum bulunamadı", "Invalid geoHash " + hash);
        String itemId = c.param("itemId");
        List<JsonObject> found = new ArrayList<>();
        for (String[] s : STORES) {
            double lat = Double.parseDouble(s[5]);
            double lng = Double.parseDouble(s[6]);
            double km = distanceKm(at[0], at[1], lat, lng);
            if (km > NEAR_KM) continue;
            Integer units = null;
            if (itemId != null) {
                units = STOCK.getOrDefault(s[0], Map.of()).get(itemId);
                if (units == null || units <= 0) continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s[0]);
            o.addProperty("name", s[1]);
            o.addProperty("city", s[2]);
            o.addProperty("townShip", s[3]);
            o.addProperty("address", s[4]);
            o.addProperty("lat", lat);
            o.addProperty("lng", lng);
            o.addProperty("distance", Math.round(km * 1000.0));
            if (units != null) o.addProperty("stockLevel", units <= LOW_STOCK ? "low" : "sufficient");
            found.add(o);
        }
        found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        JsonArray stores = new JsonArray();
        found.forEach(stores::add);
        JsonObject out = new JsonObject();
        out.add("stores", stores);
        return Reply.ok(out);
    }

    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    /** The centre (lat, lng) of a geohash cell, or null if it has a character outside the geohash alphabet. */
    static double[] decodeGeoHash(String hash) {
        double[] lat = {-90, 90};
        double[] lng = {-180, 180};
        boolean even = true;
        for (char ch : hash.toCharArray()) {
            int v = BASE32.indexOf(ch);
            if (v < 0) return null;
            for (int bit = 4; bit >= 0; bit--) {
                double[] range = even ? lng : lat;
                double mid = (range[0] + range[1]) / 2;
                if (((v >> bit) & 1) == 1) range[0] = mid;
                else range[1] = mid;
                even = !even;
            }
        }
        return new double[] {(lat[0] + lat[1]) / 2, (lng[0] + lng[1]) / 2};
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
