// Part of the stand-in for the app's backend: the card-wallet (MasterPass) service the payment SDK calls.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * The wallet of saved cards per phone number, as the SDK's tasks call it ({@code <url>/<action>}, JSON in,
 * the service's {@code Data.Body} envelope out): {@code listManagement} lists the cards, {@code deleteCard}
 * removes one by its name, {@code checkMasterPassEndUser} tells the account state, {@code linkCardToClient}
 * links the account to this shop, and {@code register} (the SDK stand-in's card form) saves a card, which
 * links the account too. {@code purchase} charges a card for an order (one carrying {@code registerName} saves the
 * card typed in, once the payment is taken): it is answered UNPAID unless a test's own
 * call ({@code setPaid}) let the phone's payments through; a card of a 3-D secure programme is answered 5010 with
 * the bank's page, whose return ({@code threeDReturn}) then takes the payment; a payment taken gets a token, which the Rio
 * {@code Billing.commitPayment} checks. The Rio method {@code User.getMasterpassToken} gives the signed-in member the
 * token the SDK's calls carry.
 */
final class MasterPassHost implements StubServer.Service {
    static final String HOST = "ui.masterpassturkiye.com";

    /** One saved card: its name, masked number and id. */
    record Card(String name, String maskedPan, String uniqueId) {
    }

    private final Map<String, List<Card>> cards = new ConcurrentHashMap<>();

    static void register(RioBackend rio) {
        rio.register("User", "getMasterpassToken", c -> {
            if (c.caller() == null || c.caller().anonymous) return Reply.error(401, "Oturum açın", "Not signed in");
            JsonObject out = new JsonObject();
            out.addProperty("token", UUID.randomUUID().toString());
            return Reply.ok(out);
        });
    }

    /** The card programmes whose payments the bank confirms with 3-D secure (the first digits of their cards). */
    static final List<String> SECURE_3D = List.of("454360");

    private final Map<String, Boolean> linked = new ConcurrentHashMap<>();
    /** The payments that wait for the bank's 3-D secure page, by the page's id. */
    private final Map<String, JsonObject> waiting3D = new ConcurrentHashMap<>();
    private final State state;

    MasterPassHost(State state) {
        this.state = state;
    }

    @Override
    public Reply handle(Request request) {
        JsonObject body = Json.obj(request.body());
        String action = request.path().substring(request.path().lastIndexOf('/') + 1);
        switch (action) {
            case "listManagement": {
                JsonArray items = new JsonArray();
                for (Card c : cards(Json.str(body, "msisdn"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Name", c.name());
                    item.addProperty("Value1", c.maskedPan());
                    item.addProperty("UniqueId", c.uniqueId());
                    items.add(item);
                }
                JsonObject list = new JsonObject();
                list.add("ListItem", items);
                JsonObject result = done();
                result.add("ListItems", list);
                return envelope(result, null);
            }
            case "deleteCard": {
                String name = URLDecoder.decode(String.valueOf(Json.str(body, "accountAliasName")), StandardCharsets.UTF_8);
                boolean removed = cards(Json.str(body, "msisdn")).removeIf(c -> c.name().equals(name));
                return removed ? envelope(done(), null) : envelope(null, fault("1001", "Card not found"));
            }
            case "checkMasterPassEndUser": {
                String phone = Json.str(body, "userId");
                boolean account = !cards(phone).isEmpty();
                JsonObject result = done();
                result.addProperty("AccountStatus", account
                    ? "011" + (Boolean.TRUE.equals(linked.get(key(phone))) ? "1" : "0") + "000000"
                    : "0000000000");
                return envelope(result, null);
            }
            case "linkCardToClient": {
                String phone = Json.str(body, "msisdn");
                if (cards(phone).isEmpty()) return envelope(null, fault("1002", "No MasterPass account"));
                linked.put(key(phone), true);
                return envelope(null, fault("1003", "Verification is not available"));
            }
            case "register": {
                String name = Json.str(body, "cardName");
                String pan = Json.str(body, "maskedPan");
                if (name == null || name.isEmpty() || pan == null) return envelope(null, fault("1004", "Card name and number are required"));
                List<Card> list = cards(Json.str(body, "msisdn"));
                if (list.stream().anyMatch(c -> c.name().equals(name))) return envelope(null, fault("1005", "A card with this name exists"));
                list.add(new Card(name, pan, UUID.randomUUID().toString()));
                linked.put(key(Json.str(body, "msisdn")), true);
                return envelope(done(), null);
            }
            case "purchase": {
                String phone = key(Json.str(body, "msisdn"));
                String name = Json.str(body, "cardName");
                if (name != null && cards(phone).stream().noneMatch(c -> c.name().equals(name))) return envelope(null, fault("1001", "Card not found"));
                String saved = Json.str(body, "registerName");
                if (saved != null && cards(phone).stream().anyMatch(c -> c.name().equals(saved))) return envelope(null, fault("1005", "A card with this name exists"));
                String bin = Json.str(body, "bin");
                if (bin != null && SECURE_3D.stream().anyMatch(bin::startsWith)) {
                    // The bank's page confirms the payment first; its return (threeDReturn) then takes it.
                    String id = UUID.randomUUID().toString();
                    body.addProperty("msisdn", phone);
                    waiting3D.put(id, body);
                    JsonObject result = done();
                    result.addProperty("Url3D", "https://" + HOST + "/threeDSecure/" + id);
                    return envelope(result, fault("5010", "3D Secure doğrulaması gerekli"));
                }
                return take(phone, body);
            }
            case "threeDReturn": {
                String url = String.valueOf(Json.str(body, "url3D"));
                JsonObject payment = waiting3D.remove(url.substring(url.lastIndexOf('/') + 1));
                if (payment == null) return envelope(null, fault("1006", "No payment waits for this page"));
                return take(Json.str(payment, "msisdn"), payment);
            }
            case "setPaid": {
                // The test's own call: the phone's card payments are paid (or, with paid false, UNPAID again).
                if (Boolean.FALSE.equals(Json.bool(body, "paid"))) state.payments.paidPhones.remove(key(Json.str(body, "msisdn")));
                else state.payments.paidPhones.add(key(Json.str(body, "msisdn")));
                return envelope(done(), null);
            }
            default:
                return Reply.error(404, "Not found", request.path());
        }
    }

    /** Takes the [payment] of the phone's card (UNPAID unless a test's own call let its payments through): its token. */
    private Reply take(String phone, JsonObject payment) {
        if (!state.payments.paidPhones.contains(phone)) return envelope(null, fault("UNPAID", "Ödeme alınamadı: karttan çekim yapılmadı"));
        String token = UUID.randomUUID().toString();
        JsonObject taken = new JsonObject();
        taken.addProperty("orderNo", Json.str(payment, "orderNo"));
        taken.addProperty("amount", Json.str(payment, "amount"));
        state.payments.byToken.put(token, taken);
        // A register-and-purchase saves the card typed in once its payment is taken.
        if (Json.str(payment, "registerName") != null) {
            cards(phone).add(new Card(Json.str(payment, "registerName"), Json.str(payment, "registerPan"), UUID.randomUUID().toString()));
            linked.put(key(phone), true);
        }
        JsonObject result = done();
        result.addProperty("Token", token);
        return envelope(result, null);
    }

    private List<Card> cards(String phone) {
        return cards.computeIfAbsent(key(phone), k -> new CopyOnWriteArrayList<>());
    }

    private static String key(String phone) {
        String p = State.phoneKey(phone);
        return p == null ? "" : p;
    }

    private static JsonObject done() {
        JsonObject o = new JsonObject();
        o.addProperty("RefNo", refNo());
        return o;
    }

    private static JsonObject fault(String code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("RefNo", refNo());
        o.addProperty("ResponseCode", code);
        o.addProperty("ResponseDesc", desc);
        return o;
    }

    /** {@code Data.Body.Response.Result.TransactionBody} and {@code Data.Body.Fault.Detail.ServiceFaultDetail}, both always there. */
    private static Reply envelope(JsonObject transaction, JsonObject fault) {
        JsonObject result = new JsonObject();
        result.add("TransactionBody", transaction != null ? transaction : new JsonObject());
        JsonObject response = new JsonObject();
        response.add("Result", result);
        JsonObject detail = new JsonObject();
        detail.add("ServiceFaultDetail", fault != null ? fault : new JsonObject());
        JsonObject faultObject = new JsonObject();
        faultObject.add("Detail", detail);
        JsonObject body = new JsonObject();
        body.add("Response", response);
        body.add("Fault", faultObject);
        JsonObject data = new JsonObject();
        data.add("Body", body);
        JsonObject out = new JsonObject();
        out.add("Data", data);
        return Reply.ok(out);
    }

    private static String refNo() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }
}
