// Part of the stand-in for the app's backend: the Rio content of the help screens (frequently asked questions by zone).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

final class RioHelpContent {
    /** The questions of each zone: zone, group title, then question and answer pairs. */
    private static final String[][] FAQ = {
        {"kapida", "Siparişler", "Siparişimi nasıl takip ederim?", "Profil > Siparişlerim ekranından takip edebilirsiniz."},
        {"kapida", "Siparişler", "Siparişimi iptal edebilir miyim?", "Hazırlanmaya başlamadan önce iptal edebilirsiniz."},
        {"kapida", "Üyelik", "Telefon numaramı nasıl değiştiririm?", "Müşteri hizmetlerini arayın."},
        {"online", "Teslimat", "Kargom ne zaman gelir?", "Siparişiniz 1-3 iş gününde teslim edilir."},
    };

    private RioHelpContent() {
    }

    static void register(RioBackend rio) {
        rio.register("ContentManager", "getFAQ", RioHelpContent::faq);
    }

    /** The groups of the asked zone, in the order they are kept. */
    private static Reply faq(Call c) {
        String zone = c.param("zone");
        if (zone == null) return Reply.error(400, "Hata", "zone is required");
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (String[] row : FAQ) {
            if (!row[0].equals(zone)) continue;
            if (group == null || !row[1].equals(group.get("title").getAsString())) {
                group = new JsonObject();
                group.addProperty("title", row[1]);
                group.add("items", new JsonArray());
                groups.add(group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("question", row[2]);
            item.addProperty("answer", row[3]);
            group.getAsJsonArray("items").add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("zone", zone);
        out.add("group", groups);
        return Reply.ok(out);
    }
}
