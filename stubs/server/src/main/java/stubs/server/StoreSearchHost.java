// Part of the stand-in for the app's backend: the search vendor's store-delivery search (the full search URLs the
// store search builds), over the one catalogue.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * {@code GET search?q=&pn=&rpp=} of the store-delivery shop's search: one page (pn from 1, rpp rows) of the
 * products of {@link RioShop}'s catalogue whose name holds every word of the query (any case), each with
 * its price, category and whether it is in stock. (The request as the server keeps it has one value per
 * parameter name, so the repeated {@code filter} parameters are not applied.)
 */
final class StoreSearchHost implements StubServer.Service {
    static final String HOST = "search.example";
    private final State state;

    StoreSearchHost(State state) {
        this.state = state;
    }

    @Override
    public Reply handle(Request request) {
        RioShop.seed(state);
        String path = request.path().replaceFirst("^/+", "");
        if (!"GET".equals(request.method()) || !path.equals("search")) return Reply.error(404, "Not found", request.method() + " " + path);
        String q = request.query().get("q");
        List<String> found = new ArrayList<>();
        for (Object[] row : RioShop.PRODUCTS) {
            JsonObject p = state.products.get((String) row[0]);
            if (p != null && SearchVendorService.nameHolds(p, q)) found.add((String) row[0]);
        }
        int rows = number(request.query().get("rpp"), 30);
        int page = Math.max(1, number(request.query().get("pn"), 1));
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(found.size(), page * rows); i++) {
            String sku = found.get(i);
            JsonObject p = state.products.get(sku);
            JsonObject o = new JsonObject();
            o.addProperty("ix", i);
            o.addProperty("id", Integer.parseInt(sku));
            o.addProperty("title", Json.str(p, "name"));
            o.addProperty("available", !p.has("stock") || p.get("stock").getAsInt() > 0);
            o.addProperty("price", p.has("discountedPrice") ? p.get("discountedPrice").getAsDouble() : p.get("price").getAsDouble());
            o.addProperty("old_price", p.get("price").getAsDouble());
            o.addProperty("currency", "TRY");
            o.addProperty("category", Json.str(p, "categoryId"));
            if (p.has("stock")) o.addProperty("stock", p.get("stock").getAsInt());
            o.add("image", new JsonArray());
            content.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("total_item_count", found.size());
        res.add("page_content", content);
        JsonArray resList = new JsonArray();
        resList.add(res);
        JsonObject facets = new JsonObject();
        facets.add("category", new JsonArray());
        JsonObject out = new JsonObject();
        out.add("res", resList);
        out.add("facet_fields", facets);
        return Reply.ok(out);
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
