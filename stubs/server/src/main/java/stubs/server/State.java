// Part of the stand-in for the app's backend: the data it keeps in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Users (by phone), their one-time codes, sessions and tokens, and the state of each cloud object instance. */
public final class State {
    /** One member or guest of the shop. */
    public static final class User {
        public final String uid;
        public final String phone;
        public final boolean anonymous;
        public String firstName;
        public String lastName;
        public String email;
        public String birthdate;
        public String gender;
        public final JsonObject permissions = new JsonObject();
        /** Which agreements the user has read (membershipAgreement, clarificationAgreement, ...). */
        public final JsonObject agreementsRead = new JsonObject();
        public final JsonArray addresses = new JsonArray();
        public final JsonArray favourites = new JsonArray();

        User(String uid, String phone, boolean anonymous) {
            this.uid = uid;
            this.phone = phone;
            this.anonymous = anonymous;
        }
    }

    /** A basket: the quantity of each product (by sku, in the order they were put in) and what an item was added with. */
    static final class Cart {
        final String id = UUID.randomUUID().toString();
        final Map<String, Integer> items = new LinkedHashMap<>();
        final Map<String, String> related = new HashMap<>();
        /** The identity info for the basket's insurance (tckn, birthDate), as the member last gave it. */
        JsonObject insuranceIdentity;
    }

    /** A one-time code sent to a phone: valid for two minutes and three tries. */
    static final class Otp {
        final String code;
        final long expiresAt;
        int wrongTries;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** A signed-in session: whose it is and until when its access token holds. */
    static final class Session {
        final String uid;
        final String refreshToken;
        final long expiresAt;

        Session(String uid, String refreshToken, long expiresAt) {
            this.uid = uid;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    static final long OTP_VALID_MS = 120_000L;
    static final long TOKEN_VALID_S = 3600L;

    private final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, String> uidByPhone = new ConcurrentHashMap<>();
    final Map<String, Otp> otps = new ConcurrentHashMap<>();
    final Map<String, String> phoneBySignupToken = new ConcurrentHashMap<>();
    final Map<String, String> uidByCustomToken = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, String> uidByRefreshToken = new ConcurrentHashMap<>();
    final Map<String, JsonObject> instances = new ConcurrentHashMap<>();
    final Map<String, Cart> carts = new ConcurrentHashMap<>();
    /** The products the shop sells, by sku: name, price, and optionally discountedPrice and stock. */
    public final Map<String, JsonObject> products = new ConcurrentHashMap<>();
    /** The Remote Config values the app fetches (key to value text); tests put theirs. */
    public final Map<String, String> remoteConfig = new ConcurrentHashMap<>();
    /** The loyalty area's data (its accounts, tokens, campaigns, purchases): see {@link Plus}. */
    public final Plus plus = new Plus();
    /** The card payments the payment SDK's host took: see {@link Payments}. */
    public final Payments payments = new Payments();

    /** Card payments: the phones whose payments go through (a test's own call sets them paid), and each payment taken. */
    public static final class Payments {
        /** The phones (last ten digits) whose card payments are paid; every other payment is answered UNPAID. */
        public final java.util.Set<String> paidPhones = ConcurrentHashMap.newKeySet();
        /** Each payment taken, by its token: the order number and the amount (in cents) it paid. */
        public final Map<String, JsonObject> byToken = new ConcurrentHashMap<>();
    }

    /** The loyalty area: its tokens (handed out by the Rio cloud to a member), its members' accounts and what they did. */
    public static final class Plus {
        /** One loyalty member (by the shop user's uid): account fields and what the member agreed to. */
        public static final class Member {
            public final String uid;
            public final int cdhCode;
            public boolean registered;
            public boolean contractApproved;
            public Boolean matchingPermission;
            public final JsonObject consents = new JsonObject();
            public final JsonArray joinedCampaigns = new JsonArray();
            public final JsonArray transactions = new JsonArray();
            public final JsonArray shoppings = new JsonArray();
            public final JsonArray surveys = new JsonArray();
            public final JsonArray likedRecipes = new JsonArray();
            public double balance;
            /** The year summary is open for this member outside its January window (a test's own call). */
            public boolean yearSummaryOpen;
            /** The code last sent by SMS to confirm the account's removal (or its cancel), and until when it holds (ms). */
            public String removingOtp;
            public long removingOtpUntil;
            /** Why the member asked to remove the account (null while no removal is asked), and the member's words. */
            public String removingReason;
            public String removingReasonDescription;
            /** The member's answer to the experience pop-up, and how many purchases there were when asked to ask later. */
            public String experienceAnswer;
            public int experienceLaterAt;

            Member(String uid, int cdhCode) {
                this.uid = uid;
                this.cdhCode = cdhCode;
            }
        }

        public final Map<String, Member> members = new ConcurrentHashMap<>();
        /** Loyalty access token to the uid of its member, and refresh token to uid. */
        public final Map<String, String> uidByToken = new ConcurrentHashMap<>();
        public final Map<String, String> uidByRefresh = new ConcurrentHashMap<>();
        /** The QR codes handed out to show at the till: code to {uid of its member, until when it holds (ms)}. */
        public final Map<String, Object[]> qrCodes = new ConcurrentHashMap<>();
        private final java.util.concurrent.atomic.AtomicInteger nextCdh = new java.util.concurrent.atomic.AtomicInteger(700001);

        public Member member(String uid) {
            return members.computeIfAbsent(uid, u -> new Member(u, nextCdh.getAndIncrement()));
        }
    }

    /** The last ten digits of a phone number, the form it is kept under. */
    public static String phoneKey(String phone) {
        if (phone == null) return null;
        String digits = phone.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    public String otpFor(String phone) {
        Otp otp = otps.get(phoneKey(phone));
        return otp == null ? null : otp.code;
    }

    public User userByPhone(String phone) {
        String uid = uidByPhone.get(phoneKey(phone));
        return uid == null ? null : users.get(uid);
    }

    /** Puts a product on sale (or changes it): [stock] null means unlimited. */
    public JsonObject addProduct(String sku, String name, double price, Integer stock) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("price", price);
        if (stock != null) p.addProperty("stock", stock);
        products.put(sku, p);
        return p;
    }

    Cart cart(String key) {
        return carts.computeIfAbsent(key, k -> new Cart());
    }

    public User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    /** Adds a member with [phone] (as if it had signed up before). */
    public User addMember(String phone, String firstName, String lastName, String email) {
        User u = new User("user-" + UUID.randomUUID(), phoneKey(phone), false);
        u.firstName = firstName;
        u.lastName = lastName;
        u.email = email;
        users.put(u.uid, u);
        uidByPhone.put(u.phone, u.uid);
        return u;
    }

    User guest(String prefix, String id) {
        return users.computeIfAbsent(prefix + id, uid -> new User(uid, null, prefix.startsWith("anon")));
    }

    String newOtp(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phoneKey(phone), new Otp(code, System.currentTimeMillis() + OTP_VALID_MS));
        return code;
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String customTokenFor(String uid) {
        String t = token();
        uidByCustomToken.put(t, uid);
        return t;
    }

    /** Opens a session for [uid]: its tokens, as the Rio client reads them. */
    JsonObject openSession(String uid) {
        User u = users.get(uid);
        String access = token();
        String refresh = token();
        sessions.put(access, new Session(uid, refresh, System.currentTimeMillis() + TOKEN_VALID_S * 1000));
        uidByRefreshToken.put(refresh, uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("isAnonymous", u == null || u.anonymous);
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        o.addProperty("expiresIn", TOKEN_VALID_S);
        return o;
    }

    /** The user a bearer token belongs to, or null when there is none or it ran out. */
    User caller(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Session s = sessions.get(authorization.substring(7));
        if (s == null || s.expiresAt < System.currentTimeMillis()) return null;
        return users.get(s.uid);
    }

    JsonObject instance(String classId, String instanceId) {
        return instances.computeIfAbsent(classId + "/" + instanceId, k -> new JsonObject());
    }
}
