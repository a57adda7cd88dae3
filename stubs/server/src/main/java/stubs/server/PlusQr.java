// Part of the stand-in for the app's backend: the loyalty QR host the main app's dashboard asks (its QR screen).
package stubs.server;

import com.google.gson.JsonObject;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/** The loyalty QR host of the main app: a member's QR code (with the loyalty token the Rio cloud gave), the service's status. */
final class PlusQr implements StubServer.Service {
    static final String HOST = "campaign.plus.retailer.example";
    private final State state;

    PlusQr(State state) {
        this.state = state;
    }

    @Override
    public Reply handle(Request request) {
        String path = request.path().replaceFirst("^api/", "");
        if (path.equals("qrcode/get-qr-service-status")) {
            JsonObject p = new JsonObject();
            p.addProperty("isActive", true);
            return PlusAuth.payload(p);
        }
        if (path.startsWith("test/qr-owner/")) return qrOwner(path.substring("test/qr-owner/".length()));
        if (path.equals("campaign-public/get-superapp-dashboard-properties")) return dashboardProperties(PlusAuth.member(state, request));
        if (!path.equals("qrcode")) {
            System.out.println("plus stub: unanswered " + request.method() + " " + HOST + "/" + path);
            return Reply.error(404, "Bulunamadı", "No loyalty path " + path);
        }
        State.Plus.Member m = PlusAuth.member(state, request);
        if (m == null) return Reply.error(401, "Oturum süresi doldu", "No valid loyalty token");
        return PlusCampaign.qrCode(state, m);
    }

    /** What the dashboard shows of the loyalty area: its banner text, whether the member joined, whether the fast QR is on. */
    private static Reply dashboardProperties(State.Plus.Member m) {
        JsonObject p = new JsonObject();
        p.addProperty("hadiBannerText", m != null && m.balance > 0
            ? String.format(java.util.Locale.ROOT, "Bakiyen %.2f TL", m.balance).replace('.', ',') : "Alışverişlerinden kazan");
        p.addProperty("hasHadiMembership", m != null && m.registered);
        p.addProperty("isFastQRActive", m != null);
        return PlusAuth.payload(p);
    }

    /** For the tests (no till here): the phone of the member a QR code was handed to, and whether it still holds. */
    private Reply qrOwner(String code) {
        Object[] q = state.plus.qrCodes.get(code);
        if (q == null) return Reply.error(404, "Kod yok", "No such QR code");
        State.User u = state.user((String) q[0]);
        JsonObject out = new JsonObject();
        out.addProperty("phone", u == null ? null : u.phone);
        out.addProperty("valid", (Long) q[1] > System.currentTimeMillis());
        return Reply.ok(out);
    }
}
