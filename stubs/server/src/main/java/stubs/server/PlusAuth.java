// Part of the stand-in for the app's backend: the loyalty area's account host (accounts, consents, settings, stores,
// the experience pop-up, the account's removal) and the Rio method that hands a signed-in member the area's token.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * The area's auth host (account, setting, consent and store paths). Every account path needs the area's token
 * (from the Rio {@code User.getPlusToken}) in {@code Authorization}; its member is created on first use.
 */
final class PlusAuth implements StubServer.Service {
    static final String HOST = "auth.shop.example";
    private final State state;

    PlusAuth(State state) {
        this.state = state;
    }

    static void register(RioBackend rio) {
        rio.register("User", "getPlusToken", PlusAuth::plusToken);
    }

    /** A signed-in member gets a new loyalty token pair; guests get none. */
    private static Reply plusToken(Call c) {
        State.User u = c.caller();
        if (u == null || u.anonymous) return Reply.error(401, "Oturum açın", "Only members have a loyalty token");
        State.Plus plus = c.state().plus;
        plus.member(u.uid);
        JsonObject payload = tokens(c.state(), u.uid);
        payload.addProperty("role", "customer");
        JsonObject out = new JsonObject();
        out.add("payload", payload);
        return Reply.ok(out);
    }

    static JsonObject tokens(State state, String uid) {
        String access = state.token();
        String refresh = state.token();
        state.plus.uidByToken.put(access, uid);
        state.plus.uidByRefresh.put(refresh, uid);
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", access);
        t.addProperty("refreshToken", refresh);
        t.addProperty("expirationTime", String.valueOf(System.currentTimeMillis() + State.TOKEN_VALID_S * 1000));
        t.addProperty("refreshTokenExpirationTime", String.valueOf(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        return t;
    }

    /** The member whose loyalty token the request carries (with or without the Bearer scheme), or null. */
    static State.Plus.Member member(State state, Request request) {
        String auth = request.header("Authorization");
        if (auth == null) return null;
        if (auth.startsWith("Bearer ")) auth = auth.substring(7);
        String uid = state.plus.uidByToken.get(auth);
        return uid == null ? null : state.plus.member(uid);
    }

    static Reply success(JsonObject out) {
        out.addProperty("processStatus", "Success");
        return Reply.ok(out);
    }

    /** A refused request as the area's hosts answer it: its process status and the message the area shows. */
    static Reply fail(String processStatus, String title, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("processStatus", processStatus);
        out.add("friendlyMessage", Json.friendly(title, message));
        return Reply.ok(out);
    }

    static Reply payload(com.google.gson.JsonElement payload) {
        JsonObject out = new JsonObject();
        out.add("payload", payload);
        return success(out);
    }

    @Override
    public Reply handle(Request request) {
        String path = request.path().replaceFirst("^api/", "");
        if (path.equals("setting/get-settings")) return settings();
        if (path.startsWith("consent/")) return consent(path.substring("consent/".length()));
        if (path.equals("store")) return stores(request);
        // The area's own sign-in (its QR start: a phone number and the code sent to it, no token): this host sends no
        // such code, so none holds and the register is refused.
        if (path.equals("account/hadi-register")) return fail("BadRequest", "Kod hatalı", "Girdiğin kod hatalı ya da süresi doldu.");
        State.Plus.Member m = member(state, request);
        if (m == null) return Reply.error(401, "Oturum süresi doldu", "No valid loyalty token");
        switch (path) {
            case "account/get-account-for-superapp":
            case "account/get-account-for-hadi":
                return payload(account(m));
            case "account/update-account-for-hadi":
                return updateAccount(m, Json.obj(request.body()));
            case "account/check-user-consent-versions":
                return consentVersions(m);
            case "account/save-customer-consent-definitions":
                return saveConsents(m, Json.obj(request.body()));
            case "account/user-consent-definition":
                return "POST".equals(request.method()) ? saveChannel(m, Json.obj(request.body())) : payload(channels(m));
            case "account/is-show-user-experience-popup":
                // A member the pop-up doesn't apply to gets no payload (any payload shows it).
                return m.experienceAnswer == null && m.shoppings.size() > m.experienceLaterAt ? payload(experiencePopup()) : success(new JsonObject());
            case "account/check-removed-account-for-popup":
            case "account/check-removed-account-exist":
                return payload(new com.google.gson.JsonPrimitive(m.removingReason != null));
            case "account/get-removing-account-details":
                return payload(removingReasons());
            case "account/removing-account-otp":
                return removingOtp(m);
            case "account/save-removed-account":
                return saveRemoved(m, Json.obj(request.body()));
            case "account/disable-removed-account":
                return cancelRemoved(m, request.query().get("removingAccountOtp"));
            case "account/approve-user-matching-permission":
            case "account/reject-user-matching-permission":
                m.matchingPermission = path.startsWith("account/approve");
                return success(new JsonObject());
            default:
                System.out.println("plus stub: unanswered " + request.method() + " " + HOST + "/" + path);
                return Reply.error(404, "Bulunamadı", "No loyalty path " + path);
        }
    }

    /** The member's account as the area reads it: a member who never registered is new and has no wallet. */
    private JsonObject account(State.Plus.Member m) {
        State.User u = state.user(m.uid);
        JsonObject a = new JsonObject();
        a.addProperty("id", m.uid);
        a.addProperty("cdhCode", m.cdhCode);
        if (u != null) {
            a.addProperty("name", u.firstName);
            a.addProperty("surname", u.lastName);
            a.addProperty("email", u.email);
            a.addProperty("phoneNumber", u.phone);
            a.addProperty("birthDate", u.birthdate == null ? null : u.birthdate + "T00:00:00");
            a.addProperty("gender", u.gender);
        }
        a.addProperty("isNewUser", !m.registered);
        a.addProperty("hasWallet", m.registered);
        a.addProperty("hasHadiMembership", m.registered);
        a.addProperty("blackListedUser", false);
        a.addProperty("isCustomerContractUpdateNecessary", m.registered && !m.contractApproved);
        if (m.matchingPermission != null) a.addProperty("approveUserMatchingPermission", m.matchingPermission);
        return a;
    }

    /**
     * Keeps the member's personal info as sent (name, surname, e-mail, birth date yyyy-MM-dd, gender; a field
     * left out stays as it was), registers the member who approves the membership contract, and answers the
     * account as it now is.
     */
    private Reply updateAccount(State.Plus.Member m, JsonObject body) {
        State.User u = state.user(m.uid);
        if (u == null) return Reply.error(404, "Üye yok", "No user " + m.uid);
        if (Json.str(body, "name") != null) u.firstName = Json.str(body, "name").trim();
        if (Json.str(body, "surname") != null) u.lastName = Json.str(body, "surname").trim();
        if (Json.str(body, "email") != null) u.email = Json.str(body, "email");
        if (Json.str(body, "birthDate") != null) u.birthdate = Json.str(body, "birthDate");
        if (Json.str(body, "gender") != null) u.gender = Json.str(body, "gender");
        // The register step sends the membership contract's approval: the member is one from then on.
        if (Boolean.TRUE.equals(Json.bool(body, "approveMembershipPermissionForHadi"))) m.registered = m.contractApproved = true;
        return payload(account(m));
    }

    /** The answers of the experience pop-up, left to right: what the app sends for it, its text, whether the member may write more. */
    static final String[][] EXPERIENCE = {
        {"none", "Hızlı", "false"}, {"okay", "İdare eder", "false"}, {"slow", "Yavaş", "true"},
    };

    /**
     * The experience pop-up: a member who has shopped with the area is asked once, unless the member answered or
     * asked to be asked later (then again after the next purchase).
     */
    private static JsonObject experiencePopup() {
        JsonObject p = new JsonObject();
        p.addProperty("showPopup", true);
        p.addProperty("title", "Uygulama senin için ne kadar hızlı?");
        String[] names = {"One", "Two", "Three"};
        for (int i = 0; i < EXPERIENCE.length; i++) {
            p.addProperty("answer" + names[i] + "Text", EXPERIENCE[i][1]);
            p.addProperty("answer" + names[i] + "ImageUrl", "https://cdn.shop.example/plus/experience-" + (i + 1) + ".png");
            p.addProperty("answer" + names[i] + "HasTextBox", Boolean.parseBoolean(EXPERIENCE[i][2]));
        }
        p.addProperty("textboxTitle", "Nerede yavaşladı?");
        p.addProperty("textboxPlaceHolderText", "Düşünceni yaz");
        p.addProperty("buttonText", "Gönder");
        return p;
    }

    /** Why a member may remove the account: text, whether the member writes more. */
    static final String[][] REMOVING_REASONS = {
        {"Uygulamayı kullanmıyorum", "false"}, {"Kampanyaları beğenmiyorum", "false"}, {"Diğer", "true"},
    };

    private static JsonObject removingReasons() {
        JsonArray options = new JsonArray();
        for (String[] r : REMOVING_REASONS) {
            JsonObject o = new JsonObject();
            o.addProperty("optionText", r[0]);
            o.addProperty("hasTextBox", Boolean.parseBoolean(r[1]));
            options.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("options", options);
        return p;
    }

    /** Sends the member a code by SMS (kept here; the tests read it from the member's record) to confirm the removal or its cancel. */
    private Reply removingOtp(State.Plus.Member m) {
        m.removingOtp = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        m.removingOtpUntil = System.currentTimeMillis() + OTP_VALID_S * 1000;
        JsonObject p = new JsonObject();
        p.addProperty("expirationTime", java.time.LocalDateTime.now().plusSeconds(OTP_VALID_S).withNano(0).toString());
        p.addProperty("timeSecond", OTP_VALID_S);
        return payload(p);
    }

    static final long OTP_VALID_S = 180L;

    /** Whether [otp] is the code last sent to the member and still holds; it is used up either way. */
    private static boolean takeOtp(State.Plus.Member m, String otp) {
        boolean ok = otp != null && otp.equals(m.removingOtp) && m.removingOtpUntil >= System.currentTimeMillis();
        if (ok) m.removingOtp = null;
        return ok;
    }

    /** Keeps the member's removal request (a reason on offer, confirmed with the code sent). */
    private static Reply saveRemoved(State.Plus.Member m, JsonObject body) {
        String reason = Json.str(body, "removingReasonText");
        boolean known = false;
        for (String[] r : REMOVING_REASONS) known |= r[0].equals(reason);
        if (!known) return fail("BadRequest", "Sebep seçin", "Hesabını neden sildiğini seç.");
        if (!takeOtp(m, Json.str(body, "removingAccountOtp"))) return fail("BadRequest", "Kod hatalı", "Girdiğin kod hatalı ya da süresi doldu.");
        m.removingReason = reason;
        m.removingReasonDescription = Json.str(body, "removingReasonDescriptionText");
        return payload(new com.google.gson.JsonPrimitive(true));
    }

    /** Cancels the member's removal request, confirmed with the code sent. */
    private static Reply cancelRemoved(State.Plus.Member m, String otp) {
        if (m.removingReason == null) return fail("BadRequest", "Silme isteği yok", "Hesabın için bir silme isteği yok.");
        if (!takeOtp(m, otp)) return fail("BadRequest", "Kod hatalı", "Girdiğin kod hatalı ya da süresi doldu.");
        m.removingReason = null;
        m.removingReasonDescription = null;
        return payload(new com.google.gson.JsonPrimitive(true));
    }

    /** The area's public settings (default images, QR banner, how many products the home shows). */
    private static Reply settings() {
        JsonArray items = new JsonArray();
        String[][] values = {
            {"shopping-history-default-image", "https://cdn.shop.example/plus/shopping.png"},
            {"slider-default-image", "https://cdn.shop.example/plus/slider.png"},
            {"homepage-apbh-max-count", "10"},
        };
        for (String[] v : values) {
            JsonObject i = new JsonObject();
            i.addProperty("key", v[0]);
            i.addProperty("objectValue", v[1]);
            items.add(i);
        }
        JsonObject group = new JsonObject();
        group.add("settingItems", items);
        JsonArray payload = new JsonArray();
        payload.add(group);
        return payload(payload);
    }

    private static Reply consent(String type) {
        JsonObject c = new JsonObject();
        c.addProperty("type", type);
        c.addProperty("title", "Sözleşme");
        c.addProperty("content", "<p>Sözleşme metni</p>");
        return payload(c);
    }

    /** The area's consent definitions: id, title, whether an answer is required. */
    static final String[][] CONSENTS = {
        {"PLS-KVKK", "Kişisel Verilerin Korunması Aydınlatma Metni", "true"},
        {"PLS-ILETISIM", "Ticari İleti Onayı", "false"},
    };

    /** The consent definitions the member has not answered yet (no payload when all are answered). */
    private static Reply consentVersions(State.Plus.Member m) {
        JsonArray open = new JsonArray();
        for (String[] c : CONSENTS) {
            if (m.consents.has(c[0])) continue;
            JsonObject d = new JsonObject();
            d.addProperty("id", c[0]);
            d.addProperty("title", c[1]);
            d.addProperty("required", Boolean.parseBoolean(c[2]));
            d.addProperty("isApproved", false);
            open.add(d);
        }
        if (open.size() == 0) return success(new JsonObject());
        JsonObject p = new JsonObject();
        p.addProperty("title", "Sözleşmelerimiz güncellendi");
        p.add("consentDefinitions", open);
        return payload(p);
    }

    /** Keeps the member's answers; a required consent must be approved. */
    private static Reply saveConsents(State.Plus.Member m, JsonObject body) {
        JsonArray list = body.has("consents") && body.get("consents").isJsonArray() ? body.getAsJsonArray("consents") : new JsonArray();
        for (com.google.gson.JsonElement e : list) {
            JsonObject c = Json.obj(e);
            String id = Json.str(c, "consentDefinitionId");
            Boolean approved = Json.bool(c, "isApproved");
            for (String[] d : CONSENTS) {
                if (d[0].equals(id) && Boolean.parseBoolean(d[2]) && !Boolean.TRUE.equals(approved)) {
                    return fail("BadRequest", "Onay gerekli", d[1] + " onaylanmalı.");
                }
            }
        }
        for (com.google.gson.JsonElement e : list) {
            JsonObject c = Json.obj(e);
            String id = Json.str(c, "consentDefinitionId");
            if (id != null) m.consents.addProperty(id, Boolean.TRUE.equals(Json.bool(c, "isApproved")));
        }
        return success(new JsonObject());
    }

    /** The channels the member may be reached by (communication preferences): consent id, channel. */
    static final String[][] CHANNELS = {{"PLS-EPOSTA", "EMAIL"}, {"PLS-SMS", "SMS"}, {"PLS-ARAMA", "CALL"}};

    /** Each channel's consent as the member last gave it (none given: not approved). */
    private static JsonArray channels(State.Plus.Member m) {
        JsonArray list = new JsonArray();
        for (String[] c : CHANNELS) {
            JsonObject d = new JsonObject();
            d.addProperty("consentDefinitionId", c[0]);
            d.addProperty("consentType", c[1]);
            d.addProperty("isApproved", m.consents.has(c[0]) && m.consents.get(c[0]).getAsBoolean());
            list.add(d);
        }
        return list;
    }

    /** Keeps the member's answer for one channel. */
    private static Reply saveChannel(State.Plus.Member m, JsonObject body) {
        String id = Json.str(body, "consentDefinitionId");
        for (String[] c : CHANNELS) {
            if (c[0].equals(id)) {
                m.consents.addProperty(id, Boolean.TRUE.equals(Json.bool(body, "isApproved")));
                return success(new JsonObject());
            }
        }
        return fail("BadRequest", "İzin bulunamadı", "Böyle bir iletişim izni yok.");
    }

    /** The shop's stores, nearest to the given position first. */
    private static Reply stores(Request request) {
        double lat = Double.parseDouble(request.query().getOrDefault("latitude", "0"));
        double lng = Double.parseDouble(request.query().getOrDefault("longitude", "0"));
        java.util.List<Object[]> sorted = new java.util.ArrayList<>(java.util.Arrays.asList(RioShop.STORES));
        sorted.sort(java.util.Comparator.comparingDouble(st -> Math.hypot((Double) st[1] - lat, (Double) st[2] - lng)));
        JsonArray list = new JsonArray();
        for (Object[] st : sorted) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (String) st[0]);
            o.addProperty("name", ((String) st[0]).substring(2) + " Mağazası");
            o.addProperty("storeOpenCloseHour", "09:00 - 22:00");
            o.addProperty("latitude", (Double) st[1]);
            o.addProperty("longitude", (Double) st[2]);
            list.add(o);
        }
        return payload(list);
    }
}
