// Part of the stand-in for the app's backend: the campaigns (promotions) each shop channel shows.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code CMS.getPromotions} lists the running campaigns of the channel named by {@code service}
 * (ECOM for the online shop). The campaigns are seeded here.
 */
final class RioCampaigns {
    /** One campaign: the channel it runs in and what the app shows of it. */
    record Campaign(String service, String id, String name, String description, String endDate) {
    }

    static final List<Campaign> CAMPAIGNS = new ArrayList<>();

    private RioCampaigns() {
    }

    static void register(RioBackend rio) {
        CAMPAIGNS.add(new Campaign("ECOM", "CM101", "Meyvede 2 al 1 öde", "Seçili meyvelerde", "31.12.2099"));
        CAMPAIGNS.add(new Campaign("ECOM", "CM102", "Kahvaltılıkta %20 indirim", "Peynir ve sütte", "31.12.2099"));
        CAMPAIGNS.add(new Campaign("SLOT", "CM201", "Kapıda ücretsiz teslimat", "Bu hafta", "31.12.2099"));
        rio.register("CMS", "getPromotions", RioCampaigns::promotions);
    }

    private static Reply promotions(Call c) {
        String service = c.param("service");
        JsonArray results = new JsonArray();
        for (Campaign k : CAMPAIGNS) {
            if (service != null && !service.equals(k.service())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id());
            o.addProperty("name", k.name());
            o.addProperty("header", k.name());
            o.addProperty("description", k.description());
            o.addProperty("endDate", k.endDate());
            o.addProperty("expirationDate", k.endDate());
            o.addProperty("listImageUrl", "");
            o.add("mobileBanners", new JsonArray());
            results.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return Reply.ok(out);
    }
}
