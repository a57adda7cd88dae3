// Part of the stand-in for the app's backend: the Rio cloud (sessions, cloud object instances and their methods).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * Answers the Rio client: {@code <project>/auth/...} opens, renews and ends sessions;
 * {@code <project>/instance} gets or creates a cloud object instance; {@code <project>/call} calls one
 * of its methods; {@code <project>/state} reads its public state. A method is found by class and name
 * in {@link #methods}; the parts add theirs with {@link #register}.
 */
public final class RioBackend {
    public static final String HOST = "rio.retailer.example";

    /** One method of a cloud class. */
    public interface Method {
        Reply call(Call call);
    }

    /** A method call: who calls, which instance, and the merged query and body parameters. */
    public record Call(State state, State.User caller, String classId, String instanceId, JsonObject params) {
        public String param(String key) {
            return Json.str(params, key);
        }
    }

    private final State state;
    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, Method> creators = new HashMap<>();

    RioBackend(State state) {
        this.state = state;
        RioAccount.register(this);
        RioAddresses.register(this);
        RioCart.register(this);
        RioShop.register(this);
        RioCatalog.register(this);
        RioContent.register(this);
        RioCampaigns.register(this);
        MasterPassHost.register(this);
        RioHelpContent.register(this);
        RioOrders.register(this);
        RioFavorites.register(this);
        PlusAuth.register(this);
        RioCheckout.register(this);
        RioOnlineOrders.register(this);
        RioFaults.register(this);
        RioProductForms.register(this);
    }

    /** Adds (or replaces) the method [method] of the cloud class [classId]. */
    public void register(String classId, String method, Method m) {
        methods.put(classId + "." + method, m);
    }

    /** The method [method] of the cloud class [classId] registered so far, or null. */
    Method method(String classId, String method) {
        return methods.get(classId + "." + method);
    }

    /** Makes each new instance of [classId] (one got without an instance id) with [m] instead of an empty one. */
    public void registerCreator(String classId, Method m) {
        creators.put(classId, m);
    }

    Reply handle(Request request) {
        String path = request.path();
        int slash = path.indexOf('/');
        String action = slash < 0 ? path : path.substring(slash + 1);
        JsonObject body = Json.obj(request.body());
        State.User caller = state.caller(request.header("Authorization"));
        switch (action) {
            case "auth/anonymous": {
                // The app counts only "nonmem-" ids as non-members (its RioManager): a guest's session has one.
                State.User u = state.users.computeIfAbsent("nonmem-" + UUID.randomUUID(), uid -> new State.User(uid, null, true));
                return Reply.ok(state.openSession(u.uid));
            }
            case "auth/custom-token": {
                String uid = state.uidByCustomToken.remove(String.valueOf(Json.str(body, "customToken")));
                if (uid == null) return Reply.error(401, "Oturum açılamadı", "Invalid custom token");
                return Reply.ok(state.openSession(uid));
            }
            case "auth/refresh": {
                String uid = state.uidByRefreshToken.remove(String.valueOf(Json.str(body, "refreshToken")));
                if (uid == null) return Reply.error(401, "Oturum süresi doldu", "Invalid refresh token");
                return Reply.ok(state.openSession(uid));
            }
            case "auth/sign-out": {
                String auth = request.header("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) state.sessions.remove(auth.substring(7));
                return Reply.ok(new JsonObject());
            }
            case "instance":
                return instance(caller, body);
            case "call":
                return call(caller, body);
            case "state": {
                String classId = Json.str(body, "classId");
                String instanceId = Json.str(body, "instanceId");
                State.User owner = "User".equals(classId) ? state.user(instanceId) : null;
                if (owner != null) {
                    if (caller != owner) return Reply.error(403, "Yetkisiz", "Not your user state");
                    return Reply.ok(RioAccount.userState(state, owner));
                }
                return Reply.ok(state.instance(classId, instanceId).deepCopy());
            }
            default:
                return Reply.error(404, "Bulunamadı", "Unknown Rio action " + action);
        }
    }

    private Reply instance(State.User caller, JsonObject body) {
        String classId = Json.str(body, "classId");
        if (classId == null) return Reply.error(400, "Hata", "classId is required");
        JsonObject params = params(body);
        String instanceId = Json.str(body, "instanceId");
        if ("MsisdnAuthenticator".equals(classId)) {
            String phone = State.phoneKey(firstNonNull(Json.str(params, "msisdn"), instanceId));
            if (phone == null || phone.length() != 10) return Reply.error(400, "Geçersiz numara", "A valid msisdn is required");
            instanceId = phone;
        } else if (instanceId == null && creators.containsKey(classId)) {
            return creators.get(classId).call(new Call(state, caller, classId, null, params));
        } else if (instanceId == null) {
            instanceId = caller != null && "User".equals(classId) ? caller.uid : UUID.randomUUID().toString();
        }
        JsonObject data = state.instance(classId, instanceId);
        JsonObject out = new JsonObject();
        out.addProperty("instanceId", instanceId);
        out.add("response", data.deepCopy());
        return Reply.ok(out);
    }

    private Reply call(State.User caller, JsonObject body) {
        String classId = Json.str(body, "classId");
        String method = Json.str(body, "method");
        Method m = methods.get(classId + "." + method);
        if (m == null) return Reply.error(404, "Bulunamadı", "No method " + classId + "." + method);
        Reply fault = RioFaults.answer(caller, classId, method);
        if (fault != null) return fault;
        return m.call(new Call(state, caller, classId, Json.str(body, "instanceId"), params(body)));
    }

    /** The object's user parameters, the parameters it is got with, the query string and the body parameters of a request, in one object (later ones win). */
    private static JsonObject params(JsonObject body) {
        JsonObject params = new JsonObject();
        JsonElement u = body.get("userParams");
        if (u != null && u.isJsonObject()) u.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        JsonElement o = body.get("params");
        if (o != null && o.isJsonObject()) o.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        JsonElement q = body.get("queryString");
        if (q != null && q.isJsonObject()) q.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        JsonElement b = body.get("body");
        if (b != null && b.isJsonObject()) b.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        return params;
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }
}
