// Part of the stand-in for the app's backend: the Rio methods of the start and of signing in (phone and one-time code, sign up, guest token, agreements), of the member's account (profile changes, e-mail confirmation, contact permissions, deletion) and of the settings' about-us page.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

final class RioAccount {
    static final String[] AGREEMENTS = {
        "membershipAgreement", "clarificationAgreement", "communicationExplicitConsentAgreement",
        "explicitConsentAgreement", "tomPayClarificationAgreement",
    };

    /** The shop's about-us page: its text, then its social media accounts (name, address). */
    static final String ABOUT_US = "<p>1990'dan beri mahallenizdeki mağazalarla hizmetinizdeyiz.</p>";
    static final String[][] SOCIAL_MEDIA = {
        {"Instagram", "https://instagram.example/shop"},
        {"YouTube", "https://youtube.example/shop"},
    };

    private RioAccount() {
    }

    static void register(RioBackend rio) {
        rio.register("MsisdnAuthenticator", "sendOtp", RioAccount::sendOtp);
        rio.register("MsisdnAuthenticator", "validateOtp", RioAccount::validateOtp);
        rio.register("MsisdnAuthenticator", "signup", RioAccount::signup);
        rio.register("Cart", "get", RioAccount::guestToken);
        rio.register("User", "getGeneralInfo", RioAccount::generalInfo);
        rio.register("User", "setAgreementsReadAt", RioAccount::setAgreementsRead);
        rio.register("ContentManager", "getAgreement", RioAccount::agreement);
        rio.register("MsisdnAuthenticator", "sentOtp", RioAccount::sentOtp);
        rio.register("User", "sendValidationEmail", RioAccount::sendValidationEmail);
        rio.register("User", "deleteAccount", RioAccount::deleteAccount);
        rio.register("CMS", "getAboutUs", RioAccount::aboutUs);
        rio.register("User", "getContactPermissions", RioAccount::contactPermissions);
        rio.register("User", "setContactPermissions", RioAccount::setContactPermissions);
        rio.register("User", "updateProfile", RioAccount::updateProfile);
        rio.register("User", "subscribe", RioAccount::subscribe);
    }

    /** Subscribes an e-mail address to the brochures (anyone may, guests too): keeps it among the subscribers of the instance called. */
    private static Reply subscribe(Call c) {
        String email = c.param("email");
        if (email == null || !email.contains("@")) return Reply.error(400, "Geçersiz e-posta", "A valid e-mail is required");
        JsonObject data = c.state().instance(c.classId(), c.instanceId());
        synchronized (data) {
            if (!data.has("subscribers")) data.add("subscribers", new JsonArray());
            JsonArray subscribers = data.getAsJsonArray("subscribers");
            if (!subscribers.contains(new JsonPrimitive(email))) subscribers.add(email);
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", email + " adresi broşürlere abone oldu.");
        return Reply.ok(out);
    }

    /** Keeps the member's changed name, e-mail, birth date and gender, as sign-up asks for them. */
    private static Reply updateProfile(Call c) {
        State.User u = c.caller();
        if (u == null || u.anonymous || u.phone == null) return Reply.error(401, "Oturum açın", "Not signed in");
        String email = c.param("email");
        if (c.param("firstName") == null || c.param("lastName") == null || email == null || !email.contains("@")) {
            return Reply.error(400, "Eksik bilgi", "First name, last name and a valid e-mail are required");
        }
        u.firstName = c.param("firstName");
        u.lastName = c.param("lastName");
        u.email = email;
        u.birthdate = c.param("birthdate");
        u.gender = c.param("gender");
        JsonObject out = new JsonObject();
        out.add("_friendlyMessage", Json.friendly("Bilgileriniz güncellendi", u.firstName + " " + u.lastName + " adına bilgileriniz kaydedildi."));
        return Reply.ok(out);
    }

    /** Whether the member may be sent e-mail, SMS and notifications (what they allowed at sign-up or since). */
    private static Reply contactPermissions(Call c) {
        State.User u = c.caller();
        if (u == null || u.anonymous || u.phone == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject permissions = new JsonObject();
        for (String channel : new String[] {"email", "sms", "notification"}) {
            Boolean allowed = Json.bool(u.permissions, channel);
            permissions.addProperty(channel, allowed != null && allowed);
        }
        JsonObject out = new JsonObject();
        out.add("permissions", permissions);
        return Reply.ok(out);
    }

    /** Keeps the channels the member allows now; answers with all of them. */
    private static Reply setContactPermissions(Call c) {
        State.User u = c.caller();
        if (u == null || u.anonymous || u.phone == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject given = Json.obj(c.params().get("permissions"));
        for (String channel : new String[] {"email", "sms", "notification"}) {
            Boolean allowed = Json.bool(given, channel);
            if (allowed != null) u.permissions.addProperty(channel, allowed);
        }
        return contactPermissions(c);
    }

    /** The about-us page of the settings: its text and the social media accounts it links to. */
    private static Reply aboutUs(Call c) {
        JsonArray items = new JsonArray();
        for (String[] row : SOCIAL_MEDIA) {
            JsonObject item = new JsonObject();
            item.addProperty("name", row[0]);
            item.addProperty("url", row[1]);
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("content", ABOUT_US);
        out.add("socialMediaItemList", items);
        return Reply.ok(out);
    }

    /** Sends the link that confirms the member's e-mail address (here: tells where it went; there is no mail). */
    private static Reply sendValidationEmail(Call c) {
        State.User u = c.caller();
        if (u == null || u.anonymous || u.phone == null) return Reply.error(401, "Oturum açın", "Not signed in");
        if (u.email == null || !u.email.contains("@")) return Reply.error(400, "E-posta yok", "No e-mail address to confirm");
        JsonObject out = new JsonObject();
        out.add("_friendlyMessage", Json.friendly("E-posta gönderildi", "Doğrulama bağlantısı " + u.email + " adresine gönderildi."));
        return Reply.ok(out);
    }

    /** Deletes the member's account: the phone number no longer signs in to it (its next code leads to sign-up). */
    private static Reply deleteAccount(Call c) {
        State.User u = c.caller();
        if (u == null || u.anonymous || u.phone == null) return Reply.error(401, "Oturum açın", "Not signed in");
        c.state().uidByPhone.remove(u.phone, u.uid);
        JsonObject out = new JsonObject();
        out.add("_friendlyMessage", Json.friendly("Hesabınız silindi", u.phone + " numaralı üyeliğiniz silindi."));
        return Reply.ok(out);
    }

    /** The code last sent to the instance's phone, as the SMS would show it (for tests, which have no SMS). */
    private static Reply sentOtp(Call c) {
        String code = c.state().otpFor(c.instanceId());
        if (code == null) return Reply.error(404, "Kod yok", "No code was sent to this number");
        JsonObject out = new JsonObject();
        out.addProperty("otp", code);
        return Reply.ok(out);
    }

    /** Sends a new code to the instance's phone (here: keeps it for the tests to read). */
    private static Reply sendOtp(Call c) {
        String phone = State.phoneKey(c.instanceId());
        if (phone == null || phone.length() != 10) return Reply.error(400, "Geçersiz numara", "Phone number is missing");
        c.state().newOtp(phone);
        JsonObject out = new JsonObject();
        out.addProperty("otpRemainingTime", State.OTP_VALID_MS / 1000);
        return Reply.ok(out);
    }

    /**
     * Checks the code: a member gets a custom token to sign in with; an unknown phone gets a sign-up
     * token. A wrong code is refused, and after three wrong tries the code is void.
     */
    private static Reply validateOtp(Call c) {
        String phone = State.phoneKey(c.instanceId());
        State.Otp otp = c.state().otps.get(phone);
        String given = c.param("otp");
        if (otp == null || otp.expiresAt < System.currentTimeMillis()) {
            return otpError("AUTH_FAILED_INVALID_OTP", "Kodun süresi doldu", "Lütfen yeni kod isteyin.");
        }
        if (!otp.code.equals(given)) {
            otp.wrongTries++;
            if (otp.wrongTries >= 3) {
                c.state().otps.remove(phone);
                return otpError("TOO_MANY_ATTEMPTS", "Çok fazla deneme", "Lütfen yeni kod isteyin.");
            }
            return otpError("AUTH_FAILED_INVALID_OTP", "Hatalı kod", "Girdiğiniz kod hatalı.");
        }
        c.state().otps.remove(phone);
        State.User user = c.state().userByPhone(phone);
        JsonObject out = new JsonObject();
        out.addProperty("hasTomPermission", false);
        if (user == null) {
            String signupToken = c.state().token();
            c.state().phoneBySignupToken.put(signupToken, phone);
            out.addProperty("authStatus", "SIGNUP_REQUIRED");
            out.addProperty("signupToken", signupToken);
            JsonObject data = new JsonObject();
            data.addProperty("msisdn", phone);
            out.add("data", data);
        } else {
            out.addProperty("authStatus", "SIGNIN_SUCCESS");
            out.addProperty("customToken", c.state().customTokenFor(user.uid));
            out.add("data", publicState(user));
        }
        return Reply.ok(out);
    }

    private static Reply otpError(String status, String title, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("authStatus", status);
        o.add("_friendlyMessage", Json.friendly(title, message));
        o.addProperty("hasTomPermission", false);
        return new Reply(400, o);
    }

    /** Makes the member that a sign-up token was given for, and gives its custom token. */
    private static Reply signup(Call c) {
        String phone = c.state().phoneBySignupToken.remove(String.valueOf(c.param("signupToken")));
        if (phone == null) return Reply.error(401, "Oturum süresi doldu", "Invalid signup token");
        String email = c.param("email");
        if (c.param("firstName") == null || c.param("lastName") == null || email == null || !email.contains("@")) {
            c.state().phoneBySignupToken.put(c.param("signupToken"), phone);
            return Reply.error(400, "Eksik bilgi", "First name, last name and a valid e-mail are required");
        }
        State.User u = c.state().addMember(phone, c.param("firstName"), c.param("lastName"), email);
        u.birthdate = c.param("birthdate");
        u.gender = c.param("gender");
        JsonElement permissions = c.params().get("permissions");
        if (permissions != null && permissions.isJsonObject()) {
            permissions.getAsJsonObject().entrySet().forEach(e -> u.permissions.add(e.getKey(), e.getValue()));
        }
        u.agreementsRead.addProperty("membershipAgreement", true);
        JsonObject out = new JsonObject();
        out.addProperty("customToken", c.state().customTokenFor(u.uid));
        return Reply.ok(out);
    }

    /** The guest (non-member) token of a device: the same guest for the same device id. */
    private static Reply guestToken(Call c) {
        String device = c.param("deviceId");
        if (device == null || device.isEmpty()) device = UUID.randomUUID().toString();
        State.User guest = c.state().guest("nonmem-", device);
        JsonObject out = new JsonObject();
        out.addProperty("customToken", c.state().customTokenFor(guest.uid));
        out.addProperty("instanceId", c.instanceId());
        return Reply.ok(out);
    }

    /** Which agreements the signed-in member still has to be shown (none for guests). */
    private static Reply generalInfo(Call c) {
        State.User u = c.caller();
        if (u == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject toShow = new JsonObject();
        if (!u.anonymous && u.phone != null) {
            for (String a : AGREEMENTS) {
                Boolean read = Json.bool(u.agreementsRead, a);
                toShow.addProperty(a, read == null || !read);
            }
        }
        JsonObject out = new JsonObject();
        out.add("agreementsToBeDisplayed", toShow);
        return Reply.ok(out);
    }

    private static Reply setAgreementsRead(Call c) {
        State.User u = c.caller();
        if (u == null) return Reply.error(401, "Oturum açın", "Not signed in");
        for (String a : AGREEMENTS) {
            Boolean read = Json.bool(c.params(), a);
            if (read != null && read) u.agreementsRead.addProperty(a, true);
        }
        return Reply.ok(new JsonObject());
    }

    /** The agreements and policies the app asks for by type: type, title, text. */
    static final String[][] AGREEMENT_TEXTS = {
        {"membershipAgreement", "Üyelik Sözleşmesi", "Bu sözleşme, uygulamaya üye olurken kabul ettiğin kullanım koşullarını anlatır."},
        {"distantSalesAgreement", "Mesafeli Satış Sözleşmesi", "Uygulamadan verdiğin siparişlerde satıcının ve alıcının hak ve yükümlülükleri."},
        {"preInformationForm", "Ön Bilgilendirme Formu", "Sipariş öncesinde ürün, fiyat, teslimat ve ödeme hakkında bilgiler."},
        {"refundAgreement", "İptal ve İade Politikası", "Siparişini teslimattan önce iptal edebilir, teslim aldığın ürünü 14 gün içinde iade edebilirsin."},
        // the store order's cancel dialog and return step ask for this policy by its label (R.string.cancellation_return_policy)
        {"Cancellation and return policy", "İptal ve İade Politikası", "Siparişini teslimattan önce iptal edebilir, teslim aldığın ürünü 14 gün içinde iade edebilirsin."},
        {"withdrawal", "Cayma Hakkı", "Ürünü teslim aldığın günden başlayarak 14 gün içinde gerekçe göstermeden cayabilirsin."},
        {"personalData", "Kişisel Verilerin Korunması Politikası", "Kişisel verilerini hangi amaçlarla işlediğimizi ve nasıl koruduğumuzu anlatır."},
        {"clarificationText", "Aydınlatma Metni", "Üyeliğin sırasında işlenen kişisel verilerin ve hakların hakkında bilgilendirme."},
        {"clarificationTextGuest", "Misafir Alışveriş Aydınlatma Metni", "Üye olmadan alışveriş yaptığında işlenen kişisel veriler hakkında bilgilendirme."},
        {"clarificationTextOtp", "Üyelik Aydınlatma Metni", "Telefon numaranla üye olurken işlenen kişisel veriler hakkında bilgilendirme."},
        {"clarificationTextCom", "İletişim Aydınlatma Metni", "Sana kampanya ve duyuru iletmek için işlenen iletişim bilgilerin hakkında bilgilendirme."},
        {"clarificationSubscribe", "Abonelik Aydınlatma Metni", "Bültene abone olduğunda işlenen kişisel veriler hakkında bilgilendirme."},
        {"clarificationTextCustomerInfo", "Müşteri Bilgileri Aydınlatma Metni", "Müşteri hizmetlerine verdiğin bilgilerin nasıl işlendiğini anlatır."},
        {"clarificationTextTom", "Ticari Elektronik İleti Aydınlatma Metni", "Ticari elektronik ileti izni verdiğinde işlenen veriler hakkında bilgilendirme."},
        {"clarificationTextDeletion", "Hesap Silme Aydınlatma Metni", "Hesabını sildiğinde kişisel verilerinin ne kadar süre saklanacağını anlatır."},
        {"confirmationTextOtp", "Ticari Elektronik İleti Onayı", "Kampanya ve fırsatlardan SMS, e-posta ve bildirimle haberdar olmayı kabul edersin."},
        {"explicitConsent", "Açık Rıza Metni", "Kişisel verilerinin sana özel teklifler için işlenmesine açık rızan."},
        {"explicitConsentCom", "İletişim Açık Rıza Metni", "İletişim bilgilerinin kampanya duyuruları için işlenmesine açık rızan."},
        {"explicitConsentSubscribe", "Abonelik Açık Rıza Metni", "Bülten aboneliğin için kişisel verilerinin işlenmesine açık rızan."},
        {"getTomPayExplicitConsent", "Ödeme Hizmetleri Açık Rıza Metni", "Ödeme hizmetleri için kişisel verilerinin işlenmesine açık rızan."},
        {"masterpassAgreement", "Kayıtlı Kart Kullanım Koşulları", "Kartını kaydettiğinde ödeme altyapısının kullanım koşulları."},
        {"occupationalHealth", "İş Sağlığı ve Güvenliği Politikası", "Çalışanlarımızın ve müşterilerimizin sağlığı ve güvenliği için uyduğumuz ilkeler."},
        {"environmentSafety", "Çevre Politikası", "Enerji, su ve ambalaj kullanımını azaltmak için uyduğumuz ilkeler."},
        {"insuranceInformationText", "Sigorta Bilgilendirme Metni", "Sigortalı ürünlerde teminat ve başvuru koşulları."},
        {"insuranceClarificationText", "Sigorta Aydınlatma Metni", "Sigortalı ürün alırken işlenen kişisel veriler hakkında bilgilendirme."},
        {"kurbanClarificationText", "Kurban Hissesi Aydınlatma Metni", "Kurban hissesi alırken işlenen kişisel veriler hakkında bilgilendirme."},
        {"kurbanExplicitConsent", "Kurban Hissesi Açık Rıza Metni", "Kurban hissesi için kişisel verilerinin işlenmesine açık rızan."},
        {"kurbanFatwa", "Kurban Hissesi Dini Görüş", "Vekâletle kurban kesiminin dini esaslara uygunluğu hakkında görüş."},
        {"kurbanSalesProxy", "Kurban Hissesi Satış ve Vekâlet Sözleşmesi", "Kurban hissesinin satışı ve kesimi için verdiğin vekâletin koşulları."},
        {"kurbanWarrantOfAttorney", "Kurban Vekâletnamesi", "Kurbanının adına kesilmesi için verdiğin vekâlet."},
        {"kurbanSalesDistributionConditions", "Kurban Satış ve Dağıtım Koşulları", "Kurban hissesinin satış, kesim ve dağıtım koşulları."},
    };

    /** The title and text of one agreement type. */
    private static Reply agreement(Call c) {
        String type = c.param("agreementType");
        if (type == null) return Reply.error(400, "Hata", "agreementType is required");
        for (String[] a : AGREEMENT_TEXTS) {
            if (!a[0].equals(type)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("title", a[1]);
            out.addProperty("content", "<h3>" + a[1] + "</h3><p>" + a[2] + "</p>");
            return Reply.ok(out);
        }
        return Reply.error(404, "Metin bulunamadı", "No agreement " + type);
    }

    /**
     * The public state of a user's User object: what it reads after signing in, with its addresses and
     * favourites and, for a member, the store orders the home follows (on their way, or delivered and not rated).
     */
    static JsonObject userState(State state, State.User u) {
        JsonObject o = publicState(u);
        o.add("permissions", u.permissions.deepCopy());
        o.add("addresses", u.addresses.deepCopy());
        o.add("favorites", u.favourites.deepCopy());
        if (!u.anonymous && u.phone != null) o.add("orders", RioOrders.followed(state, u));
        return o;
    }

    /** What the app reads of a member after signing in. */
    static JsonObject publicState(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.uid);
        o.addProperty("msisdn", u.phone);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("email", u.email);
        o.addProperty("birthdate", u.birthdate);
        o.addProperty("gender", u.gender);
        return o;
    }
}
