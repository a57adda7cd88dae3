// Part of the stand-in for the app's backend: the loyalty area's campaign host (campaigns, slides, QR code at the
// till, purchases and savings, recipes, surveys, FAQ).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * The area's campaign host. Paths with a member's data need the area's token ({@link PlusAuth#member}); the
 * campaigns on offer are seeded here once.
 */
final class PlusCampaign implements StubServer.Service {
    static final String HOST = "campaign.shop.example";
    /** How long a QR code shown at the till holds. */
    static final long QR_VALID_S = 60L;

    /** The campaigns on offer: code, name, description, whether the member must join first. */
    static final String[][] CAMPAIGNS = {
        {"PLS-KAHVALTI", "Kahvaltılıklarda %10 İade", "Kahvaltılık ürünlerde harcamanın %10'u bakiyene.", "true"},
        {"PLS-TEMIZLIK", "Temizlikte 50 TL İade", "500 TL temizlik alışverişine 50 TL iade.", "false"},
    };

    private final State state;

    PlusCampaign(State state) {
        this.state = state;
    }

    @Override
    public Reply handle(Request request) {
        String path = request.path().replaceFirst("^api/", "");
        if (path.equals("qrproduct")) return qrProducts();
        if (path.equals("campaign-public/get-banner-text-areas")) return banner(PlusAuth.member(state, request));
        State.Plus.Member m = PlusAuth.member(state, request);
        if (m == null) return Reply.error(401, "Oturum süresi doldu", "No valid loyalty token");
        String[] seg = path.split("/");
        if (path.startsWith("homepage/campaigns-with-pattern/")) return campaignsWithPattern(m);
        if (path.startsWith("homepage/get-slides/")) return PlusAuth.payload(slides());
        if (path.equals("campaign/get-customer-joined-campaigns")) return joined(m);
        if (path.startsWith("campaign/join-campaign/") && seg.length >= 3) return join(m, seg[2]);
        if (path.equals("campaign/campaign-shown")) return PlusAuth.payload(new com.google.gson.JsonPrimitive(true));
        if (path.equals("qrcode")) return qrCode(state, m);
        if (path.equals("campaign/cascade-campaign-by-cdhcode")) return success();
        if (path.equals("survey/customer-survey-rate")) return surveyRate(m);
        if (path.equals("recipe/get-customer-recipe-medias")) return PlusAuth.payload(m.likedRecipes.deepCopy());
        if (path.equals("annualsummary/get-setting")) return yearSummarySetting();
        System.out.println("plus stub: unanswered " + request.method() + " " + HOST + "/" + path);
        return Reply.error(404, "Bulunamadı", "No loyalty path " + path);
    }

    static JsonObject campaign(String[] c, State.Plus.Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c[0]);
        o.addProperty("code", c[0]);
        o.addProperty("name", c[1]);
        o.addProperty("description", c[2]);
        o.addProperty("mustJoin", Boolean.parseBoolean(c[3]) && (m == null || !joinedTo(m, c[0])));
        o.addProperty("imageUrl", "https://cdn.shop.example/plus/" + c[0].toLowerCase() + ".png");
        o.addProperty("smallImageUrl", "https://cdn.shop.example/plus/" + c[0].toLowerCase() + "-small.png");
        o.addProperty("startDate", "2026-12-01T00:00:00");
        o.addProperty("endDate", "2026-12-31T23:59:59");
        o.addProperty("status", 1);
        o.addProperty("type", 1);
        return o;
    }

    static boolean joinedTo(State.Plus.Member m, String code) {
        for (JsonElement e : m.joinedCampaigns) if (e.getAsString().equals(code)) return true;
        return false;
    }

    private static JsonArray campaigns(State.Plus.Member m) {
        JsonArray list = new JsonArray();
        for (String[] c : CAMPAIGNS) list.add(campaign(c, m));
        return list;
    }

    /** The home's campaigns and the member's balance. */
    private Reply campaignsWithPattern(State.Plus.Member m) {
        JsonObject p = new JsonObject();
        p.add("campaigns", campaigns(m));
        p.add("allCampaigns", campaigns(m));
        p.addProperty("balance", (int) Math.round(m.balance));
        p.addProperty("balanceText", String.format(java.util.Locale.ROOT, "%.2f TL", m.balance).replace('.', ','));
        return PlusAuth.payload(p);
    }

    private static JsonArray slides() {
        JsonArray list = new JsonArray();
        list.add(campaign(CAMPAIGNS[0], null));
        return list;
    }

    private Reply banner(State.Plus.Member m) {
        JsonObject p = new JsonObject();
        p.addProperty("hasCashBack", m != null && m.balance > 0);
        p.addProperty("cashbackAmount", m == null ? 0 : m.balance);
        p.addProperty("hasHadiMembership", m != null && m.registered);
        return PlusAuth.payload(p);
    }

    private static Reply joined(State.Plus.Member m) {
        JsonArray list = new JsonArray();
        for (JsonElement e : m.joinedCampaigns) {
            JsonObject o = new JsonObject();
            o.addProperty("campaignCode", e.getAsString());
            list.add(o);
        }
        return PlusAuth.payload(list);
    }

    /** Joins the member to a campaign on offer (once). */
    private static Reply join(State.Plus.Member m, String code) {
        boolean known = false;
        for (String[] c : CAMPAIGNS) known |= c[0].equals(code);
        if (!known) return Reply.error(404, "Kampanya bulunamadı", "No campaign " + code);
        if (!joinedTo(m, code)) m.joinedCampaigns.add(code);
        return PlusAuth.payload(new com.google.gson.JsonPrimitive(true));
    }

    /** A new QR code for the member to show at the till: the code and how many seconds it holds. */
    static Reply qrCode(State state, State.Plus.Member m) {
        String code = "PLS" + m.cdhCode + state.token().substring(0, 12).toUpperCase();
        state.plus.qrCodes.put(code, new Object[] {m.uid, System.currentTimeMillis() + QR_VALID_S * 1000});
        JsonObject p = new JsonObject();
        p.addProperty("code", code);
        p.addProperty("remainingSeconds", QR_VALID_S);
        return PlusAuth.payload(p);
    }

    private static Reply qrProducts() {
        JsonArray items = new JsonArray();
        for (String[] c : CAMPAIGNS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c[0]);
            o.addProperty("imageUrl", "https://cdn.shop.example/plus/" + c[0].toLowerCase() + "-product.png");
            items.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("items", items);
        return PlusAuth.payload(p);
    }

    /** A success without a payload (nothing of the kind for this member). */
    private static Reply success() {
        return PlusAuth.success(new JsonObject());
    }

    /** The rate the member gave in the experience survey, if any. */
    private static Reply surveyRate(State.Plus.Member m) {
        JsonObject p = new JsonObject();
        p.addProperty("customerId", m.uid);
        for (JsonElement e : m.surveys) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("rate")) p.add("rate", s.get("rate"));
        }
        return PlusAuth.payload(p);
    }

    /** The year summary opens in the first weeks of January. */
    private static Reply yearSummarySetting() {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate start = java.time.LocalDate.of(today.getYear(), 1, 1);
        java.time.LocalDate end = java.time.LocalDate.of(today.getYear(), 1, 31);
        JsonObject p = new JsonObject();
        p.addProperty("startDate", start + "T00:00:00");
        p.addProperty("endDate", end + "T23:59:59");
        p.addProperty("isActive", !today.isBefore(start) && !today.isAfter(end));
        return PlusAuth.payload(p);
    }
}
