// Part of the stand-in for the app's backend: the recommendation and notification host (api.personaclick.com, the
// app's PersonaService): device ids and what the devices tell it, recommendations from the one catalogue, the messages
// held for each device.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * {@code GET init} gives a device its id (did; a new one when it has none) and a new seance; what {@code profile/set},
 * {@code segments/add}, {@code mobile_push_tokens}, {@code subscriptions/manage} and {@code push} send is kept by the
 * device's did, and the {@code push} events keep the device's basket ("cart": the whole basket when full_cart, else
 * products added; "remove_from_cart"; "purchase" empties it). {@code GET recommend/{code}} gives products of
 * {@link RioShop}'s catalogue chosen by the request: those of item_id's category (not the item), of the category, or
 * whose name holds the words of search_query; never what the device's basket holds, one out of stock, or an insurance
 * (sold only with the product it insures). {@code GET notifications} gives the messages held for the did since
 * date_from (yyyy-MM-dd), newest first, a page of limit; {@code track/received} and {@code track/clicked} mark one (by
 * its code) opened and clicked. A message is held by {@code POST test/send} (did, title, body, url): the tests' own call,
 * as the host's push campaigns send one.
 */
final class PersonaHost implements StubServer.Service {
    static final String HOST = "api.personaclick.com";
    private final State state;
    /** What each device sent, by did: the last body of each call, and its events. */
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** Each device's basket as its events tell it, by did: sku to quantity. */
    private final Map<String, Map<String, Integer>> baskets = new ConcurrentHashMap<>();
    /** The messages held for each device, by did, oldest first. */
    private final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();

    PersonaHost(State state) {
        this.state = state;
    }

    @Override
    public Reply handle(Request request) {
        String path = request.path().replaceFirst("^/+", "");
        Map<String, String> q = request.query();
        JsonObject body = Json.obj(request.body());
        if (path.startsWith("recommend/")) return recommend(q);
        switch (path) {
            case "init": {
                String did = q.get("did") == null || q.get("did").isBlank() ? UUID.randomUUID().toString() : q.get("did");
                synchronized (devices) {
                    device(did).addProperty("shop_id", q.get("shop_id"));
                }
                JsonObject out = new JsonObject();
                out.addProperty("did", did);
                out.addProperty("seance", UUID.randomUUID().toString());
                out.addProperty("currency", "TRY");
                out.addProperty("recommendations", true);
                return Reply.ok(out);
            }
            case "push":
                basket(body);
                synchronized (devices) {
                    device(Json.str(body, "did")).getAsJsonArray("events").add(body);
                }
                return done();
            case "profile/set", "segments/add", "mobile_push_tokens", "subscriptions/manage":
                synchronized (devices) {
                    device(Json.str(body, "did")).add(path, body);
                }
                return done();
            case "notifications":
                return notifications(q);
            case "track/received", "track/clicked":
                for (List<JsonObject> held : messages.values()) {
                    for (JsonObject m : held) {
                        if (m.get("code").getAsString().equals(Json.str(body, "code")))
                            m.getAsJsonObject("statistics").addProperty(path.endsWith("clicked") ? "clicked" : "opened", true);
                    }
                }
                return done();
            case "test/send": {
                JsonObject m = new JsonObject();
                m.addProperty("code", UUID.randomUUID().toString());
                m.addProperty("type", "push");
                for (String key : new String[] {"title", "body", "url"}) m.addProperty(key, Json.str(body, key));
                m.addProperty("date", System.currentTimeMillis());
                m.add("statistics", new JsonObject());
                messages.computeIfAbsent(String.valueOf(Json.str(body, "did")), d -> new CopyOnWriteArrayList<>()).add(m);
                return Reply.ok(m);
            }
            default:
                return Reply.error(404, "Not found", request.method() + " " + path);
        }
    }

    private JsonObject device(String did) {
        return devices.computeIfAbsent(String.valueOf(did), d -> {
            JsonObject o = new JsonObject();
            o.add("events", new JsonArray());
            return o;
        });
    }

    /** Keeps the device's basket from a cart, remove_from_cart or purchase event. */
    private void basket(JsonObject event) {
        Map<String, Integer> basket = baskets.computeIfAbsent(String.valueOf(Json.str(event, "did")), d -> new ConcurrentHashMap<>());
        String kind = String.valueOf(Json.str(event, "event"));
        if (kind.equals("purchase") || Boolean.TRUE.equals(Json.bool(event, "full_cart"))) basket.clear();
        if (!kind.equals("cart") && !kind.equals("remove_from_cart")) return;
        JsonArray items = event.has("items") && event.get("items").isJsonArray() ? event.getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : items) {
            String sku = Json.str(Json.obj(e), "id");
            String qty = Json.str(Json.obj(e), "quantity");
            if (sku == null) continue;
            if (kind.equals("remove_from_cart") || "0".equals(qty)) basket.remove(sku);
            else basket.put(sku, qty == null ? 1 : Integer.parseInt(qty));
        }
    }

    private Reply recommend(Map<String, String> q) {
        RioShop.seed(state);
        JsonObject item = q.get("item_id") == null ? null : state.products.get(q.get("item_id"));
        String category = item != null ? Json.str(item, "categoryId") : q.get("category");
        String words = q.get("search_query");
        Map<String, Integer> basket = baskets.getOrDefault(String.valueOf(q.get("did")), Map.of());
        JsonArray recommends = new JsonArray();
        for (Object[] row : RioShop.PRODUCTS) {
            String sku = (String) row[0];
            JsonObject p = state.products.get(sku);
            if (p == null || sku.equals(q.get("item_id")) || basket.containsKey(sku) || Arrays.asList(RioShop.INSURANCE).contains(sku)) continue;
            if (!SearchVendorService.inStock(p) || category != null && !category.equals(Json.str(p, "categoryId"))) continue;
            if (SearchVendorService.nameHolds(p, words)) recommends.add(recommended(sku, p));
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", item != null ? "Benzer ürünler" : words != null && !words.isBlank() ? "\"" + words.trim() + "\" için öneriler"
            : category != null ? "Bu reyondan öneriler" : "Sepetine ekleyebileceklerin");
        out.add("recommends", recommends);
        return Reply.ok(out);
    }

    /** A product as a recommendation: its name, image, prices, category and how it is sold (by piece, from one; hand-picked or not). */
    private static JsonObject recommended(String sku, JsonObject p) {
        JsonObject price = RioShop.price(p);
        JsonObject o = new JsonObject();
        o.addProperty("id", sku);
        o.addProperty("name", Json.str(p, "name"));
        o.addProperty("image_url", "https://img.retailer.example/" + sku + ".png");
        o.addProperty("currency", "TRY");
        o.addProperty("price_full", price.get("discounted").getAsDouble());
        o.addProperty("price_full_formatted", price.get("discountedStr").getAsString());
        o.addProperty("oldprice_full", price.get("normal").getAsDouble());
        o.addProperty("oldprice_full_formatted", price.get("normalStr").getAsString());
        JsonArray categories = new JsonArray();
        categories.add(Json.str(p, "categoryId"));
        o.add("category_ids", categories);
        if (p.has("stock")) o.add("stock_quantity", p.get("stock"));
        JsonArray params = new JsonArray();
        String[][] sold = {{"baseUnitOfMeasure", "ADT"}, {"salesUnitOfMeasure", "ADT"}, {"stepper", "1"}, {"minQty", "1"},
            {"canBeAddedOnListing", "true"}, {"maxQty", p.has("stock") ? p.get("stock").getAsString() : null},
            {"assortedProduct", String.valueOf(RioShop.handPicked(p))}};
        for (String[] kv : sold) {
            if (kv[1] == null) continue;
            JsonObject param = new JsonObject();
            param.addProperty("key", kv[0]);
            JsonArray values = new JsonArray();
            values.add(kv[1]);
            param.add("values", values);
            params.add(param);
        }
        o.add("params", params);
        return o;
    }

    /** The messages held for the did since date_from, newest first: page (from 1) of limit. */
    private Reply notifications(Map<String, String> q) {
        long from = q.get("date_from") == null ? 0 : LocalDate.parse(q.get("date_from")).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : messages.getOrDefault(String.valueOf(q.get("did")), List.of())) {
            if (m.get("date").getAsLong() >= from && (q.get("type") == null || q.get("type").equals(Json.str(m, "type")))) found.add(0, m);
        }
        int limit = q.get("limit") == null ? Math.max(1, found.size()) : Integer.parseInt(q.get("limit"));
        int page = q.get("page") == null ? 1 : Integer.parseInt(q.get("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) list.add(found.get(i));
        JsonObject payload = new JsonObject();
        payload.add("messages", list);
        JsonObject out = new JsonObject();
        out.add("payload", payload);
        out.addProperty("status", "success");
        return Reply.ok(out);
    }

    private static Reply done() {
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("message", "ok");
        return Reply.ok(out);
    }
}
