// Part of the stand-in for the app's backend: the Rio methods of the start and of signing in (phone and one-time code, sign up, guest token, agreements).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

final class RioAccount {
    static final String[] AGREEMENTS = {
        "membershipAgreement", "clarificationAgreement", "communicationExplicitConsentAgreement",
        "explicitConsentAgreement", "tomPayClarificationAgreement",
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

    /** The text of one agreement type. */
    private static Reply agreement(Call c) {
        String type = c.param("agreementType");
        if (type == null) return Reply.error(400, "Hata", "agreementType is required");
        JsonObject out = new JsonObject();
        out.addProperty("title", type);
        out.addProperty("content", "<p>" + type + "</p>");
        return Reply.ok(out);
    }

    /** The public state of a user's User object: what it reads after signing in, with its addresses and favourites. */
    static JsonObject userState(State.User u) {
        JsonObject o = publicState(u);
        o.add("permissions", u.permissions.deepCopy());
        o.add("addresses", u.addresses.deepCopy());
        o.add("favorites", u.favourites.deepCopy());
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
