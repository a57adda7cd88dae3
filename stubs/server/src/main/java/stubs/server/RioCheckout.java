// Part of the stand-in for the app's backend: the Rio methods of the checkout (slots, payment methods, orders, payments).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code Store.getAvailableSlots} gives the delivery hours a store can still take; {@code Cart.getAvailablePaymentMethods}
 * the ways to pay; a new {@code Order} instance is an order made from the member's basket of the channel it is
 * delivered by, waiting for its payment, with the member's notes on its products (a store-delivery order is one record with the member's orders in
 * {@link RioOrders}); {@code Billing.commitPayment} pays it with the card payment the payment SDK's host took;
 * {@code Billing.<gift card>CommitPayment} pays it with a gift card whose number the order was made with (the PIN
 * comes as its MD5; the cards are the balance check's, {@link RioContent#GIFT_CARDS}), which places the order
 * (status NEW) and empties the basket. An order is the cloud object instance {@code Order/<id>}: its public state
 * holds {@code order}.
 */
final class RioCheckout {
    /** The gift card payment method as the app names it (the payment option id and the Billing method's prefix). */
    static final String GIFT_CARD = "a101GiftCard";
    /** The ways to pay: id, type, group, label. */
    static final String[][] PAYMENT_METHODS = {
        {"craftgate", "NEW_CARD", "direct", "Kredi / Banka Kartı"},
        {"masterpass", "MASTERPASS", "direct", "Masterpass ile öde"},
        {GIFT_CARD, "GIFT_CARD", "direct", "Hediye Çeki"},
    };

    private RioCheckout() {
    }

    static void register(RioBackend rio) {
        rio.register("Store", "getAvailableSlots", RioCheckout::availableSlots);
        rio.register("Cart", "getAvailablePaymentMethods", RioCheckout::paymentMethods);
        rio.registerCreator("Order", RioCheckout::createOrder);
        rio.registerCreator("EOrder", RioCheckout::createOrder);
        rio.register("Billing", GIFT_CARD + "CommitPayment", RioCheckout::giftCardCommit);
        rio.register("Billing", "commitPayment", RioCheckout::commitPayment);
        rio.register("Cart", "getPossibleInstallments", RioCheckout::possibleInstallments);
    }

    /** The card programmes that offer installments: the first digits of their cards, and the most installments. */
    static final String[][] INSTALLMENT_PROGRAMMES = {
        {"540061", "6"},
        {"454360", "3"},
    };

    /**
     * The installments of the caller's basket of its channel: per programme, 2 to its most installments, each the
     * basket's total split evenly; {@code possibleInstallments} is the programme of the card [maskedCardNo] (none
     * for a card no programme takes).
     */
    private static Reply possibleInstallments(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject summary = RioCart.summary(c.state(), RioCart.cart(c));
        double total = summary.getAsJsonObject("totalPrice").get("discounted").getAsDouble();
        String card = c.param("maskedCardNo");
        JsonArray all = new JsonArray();
        JsonObject mine = null;
        for (String[] p : INSTALLMENT_PROGRAMMES) {
            JsonArray installments = new JsonArray();
            for (int n = 2; n <= Integer.parseInt(p[1]); n++) {
                JsonObject i = new JsonObject();
                i.addProperty("installmentCount", n);
                i.addProperty("totalPriceStr", RioCart.money(total));
                i.addProperty("perInstallmentPriceStr", RioCart.money(Math.round(total * 100 / n) / 100.0));
                installments.add(i);
            }
            JsonObject programme = new JsonObject();
            programme.add("possibleInstallments", installments);
            all.add(programme);
            if (card != null && card.startsWith(p[0])) mine = programme;
        }
        JsonObject out = new JsonObject();
        out.add("possibleInstallments", mine);
        out.add("allCardsPossibleInstallments", all);
        return Reply.ok(out);
    }

    private static Reply availableSlots(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject store = new JsonObject();
        store.addProperty("storeId", c.instanceId());
        store.add("availableSlots", RioShop.slots(LocalDate.now()));
        JsonObject slot = new JsonObject();
        slot.add("store", store);
        JsonObject out = new JsonObject();
        out.add("SLOT", slot);
        return Reply.ok(out);
    }

    private static Reply paymentMethods(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject out = new JsonObject();
        out.add("availablePaymentOptions", paymentOptions());
        return Reply.ok(out);
    }

    /** The ways to pay as the app reads them (also part of a basket's summary). */
    static JsonArray paymentOptions() {
        JsonArray options = new JsonArray();
        for (String[] m : PAYMENT_METHODS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m[0]);
            o.addProperty("type", m[1]);
            o.addProperty("group", m[2]);
            o.addProperty("label", m[3]);
            options.add(o);
        }
        return options;
    }

    /**
     * An order of the caller's basket of its channel (an EOrder: the online one; an Order: {@code deliveryType}): the basket must be payable, the
     * shipment address one of the member's, and a store-delivery order needs a delivery hour that is still open.
     */
    private static Reply createOrder(Call c) {
        State.User user = c.caller();
        if (user == null || user.anonymous) return Reply.error(401, "Oturum açın", "Sign in to order");
        String channel = "EOrder".equals(c.classId()) ? "ECOM" : c.param("deliveryType") == null ? "SLOT" : c.param("deliveryType");
        State.Cart cart = c.state().cart(user.uid + "/" + channel);
        JsonObject summary = RioCart.summary(c.state(), cart);
        if (!summary.get("isPayable").getAsBoolean()) {
            return Reply.error(400, "Sepet tutarı yetersiz", "Sepetiniz en az " + RioCart.money(RioCart.MIN_CART) + " olmalı");
        }
        String addressId = c.param("shipmentAddressId");
        JsonObject address = null;
        for (JsonElement a : user.addresses) {
            if (addressId != null && addressId.equals(Json.str(Json.obj(a), "addressId"))) address = Json.obj(a);
        }
        if (address == null) return Reply.error(400, "Adres bulunamadı", "Teslimat adresi seçin");
        if ("SLOT".equals(channel) && !slotOpen(c.param("deliveryDate"), c.param("deliverySlot"))) {
            return Reply.error(400, "Teslimat saati dolu", "Başka bir teslimat saati seçin");
        }
        JsonObject payment = null;
        JsonElement payments = c.params().get("paymentOptions");
        if (payments != null && payments.isJsonArray() && payments.getAsJsonArray().size() > 0) payment = Json.obj(payments.getAsJsonArray().get(0));
        if (payment == null || Json.str(payment, "paymentMethod") == null) return Reply.error(400, "Ödeme yöntemi seçin", "paymentOptions is required");

        String id = UUID.randomUUID().toString();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("userId", user.uid);
        order.addProperty("channel", channel);
        order.addProperty("storeId", c.param("storeId"));
        order.addProperty("status", "PAYMENT_WAITING");
        order.addProperty("statusGroup", "PAYMENT");
        order.addProperty("deliveryDate", c.param("deliveryDate"));
        order.addProperty("deliverySlot", c.param("deliverySlot"));
        order.add("shipmentAddress", address.deepCopy());
        // The receiver is the member unless the address names another person.
        JsonObject receiver = order.getAsJsonObject("shipmentAddress");
        if (Json.str(receiver, "name") == null) receiver.addProperty("name", user.firstName);
        if (Json.str(receiver, "surname") == null) receiver.addProperty("surname", user.lastName);
        order.addProperty("invoiceAddressId", c.param("invoiceAddressId"));
        order.addProperty("note", c.param("note"));
        order.addProperty("paymentMethod", Json.str(payment, "paymentMethod"));
        order.addProperty("cardNo", Json.str(payment, "cardNo"));
        order.add("items", summary.get("items"));
        order.add("totalPrice", summary.get("totalPrice"));
        order.add("totalPriceStr", summary.get("totalPriceStr"));
        order.addProperty("createdAt", System.currentTimeMillis());
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transactionId", UUID.randomUUID().toString());
        transaction.addProperty("amount", Math.round(summary.getAsJsonObject("totalPrice").get("discounted").getAsDouble() * 100));
        JsonArray transactions = new JsonArray();
        transactions.add(transaction);
        if ("Order".equals(c.classId())) return storeOrder(c, user, cart, address, order, transactions);

        JsonObject data = c.state().instance(c.classId(), id);
        synchronized (data) {
            data.add("order", order);
            data.add("transactions", transactions);
            // The online order's public state tells the app the order was made.
            if ("ECOM".equals(channel)) data.addProperty("isSuccess", true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("instanceId", id);
        out.add("response", data.deepCopy());
        return Reply.ok(out);
    }

    /**
     * A store-delivery order: one record with the member's orders ({@link RioOrders#place}: the order list and the
     * order's page read it), made for the delivery slot asked for and waiting for its payment ([fields]: who pays, how).
     */
    private static Reply storeOrder(Call c, State.User user, State.Cart cart, JsonObject address, JsonObject fields, JsonArray transactions) {
        Map<String, Integer> items;
        synchronized (cart) {
            items = new LinkedHashMap<>(cart.items);
        }
        JsonObject slot = new JsonObject();
        if (c.param("deliveryDate") != null) slot.addProperty("date", c.param("deliveryDate"));
        if (c.param("deliverySlot") != null) slot.addProperty("time", c.param("deliverySlot"));
        JsonObject order = RioOrders.place(c.state(), user, "PAYMENT", OffsetDateTime.now(ZoneOffset.ofHours(3)).truncatedTo(ChronoUnit.MINUTES), items, address, slot);
        String id = Json.str(order, "orderId");
        JsonObject data = c.state().instance("Order", id);
        synchronized (data) {
            for (String key : new String[] {"userId", "channel", "status", "statusGroup", "note", "paymentMethod", "cardNo"}) order.add(key, fields.get(key));
            if (c.param("storeId") != null) order.addProperty("storeId", c.param("storeId"));
            // The member's notes on products (notesByProduct: sku to note) go with their lines.
            JsonObject notes = Json.obj(c.params().get("notesByProduct"));
            for (Map.Entry<String, JsonElement> g : order.getAsJsonObject("items").entrySet()) {
                for (JsonElement line : g.getValue().getAsJsonArray()) {
                    String note = Json.str(notes, Json.str(Json.obj(line), "sku"));
                    if (note != null) Json.obj(line).addProperty("productNote", note);
                }
            }
            order.addProperty("deliveryType", Json.str(fields, "channel"));
            data.add("transactions", transactions);
        }
        // The new instance answers as the app reads an order it made: its id and the payment's transactions.
        JsonObject made = new JsonObject();
        made.add("transactions", transactions.deepCopy());
        JsonObject response = new JsonObject();
        response.addProperty("instanceId", id);
        response.add("response", made);
        JsonObject out = new JsonObject();
        out.addProperty("instanceId", id);
        out.add("response", response);
        return Reply.ok(out);
    }

    /**
     * Pays the caller's order whose transaction is {@code transactionId} (the call names no order) with the card payment
     * the payment SDK's host took ({@code purchaseToken}): the payment must be one taken for this order and its amount.
     * A store-delivery order is then placed (NEW) and the basket emptied; otherwise the order keeps waiting for its payment.
     */
    private static Reply commitPayment(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        String id = null;
        JsonObject data = null;
        for (Map.Entry<String, JsonObject> e : c.state().instances.entrySet()) {
            JsonArray transactions = e.getValue().has("order") ? e.getValue().getAsJsonArray("transactions") : null;
            if (transactions == null || transactions.isEmpty()) continue;
            if (String.valueOf(c.param("transactionId")).equals(Json.str(Json.obj(transactions.get(0)), "transactionId"))) {
                id = e.getKey().substring(e.getKey().indexOf('/') + 1);
                data = e.getValue();
            }
        }
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No order with this transaction");
        synchronized (data) {
            JsonObject order = data.getAsJsonObject("order");
            if (!c.caller().uid.equals(Json.str(order, "userId"))) return Reply.error(404, "Sipariş bulunamadı", "No such order");
            if (!"PAYMENT_WAITING".equals(Json.str(order, "status"))) return Reply.error(400, "Ödeme alınamadı", "The order is not waiting for a payment");
            JsonObject transaction = Json.obj(data.getAsJsonArray("transactions").get(0));
            JsonObject payment = c.param("purchaseToken") == null ? null : c.state().payments.byToken.get(c.param("purchaseToken"));
            // The store checkout charges the card for the order's id, the online one for its transaction's id.
            String paidFor = payment == null ? null : Json.str(payment, "orderNo");
            if (payment == null || !(id.equals(paidFor) || Json.str(transaction, "transactionId").equals(paidFor))
                || !Json.str(transaction, "amount").equals(Json.str(payment, "amount"))) {
                return Reply.error(400, "Ödeme alınamadı", "UNPAID: no card payment was taken for this order");
            }
            c.state().payments.byToken.remove(c.param("purchaseToken"));
            if (c.state().instances.get("Order/" + id) == data) {
                RioOrders.setStatus(order, "NEW", OffsetDateTime.now(ZoneOffset.ofHours(3)).truncatedTo(ChronoUnit.MINUTES));
            } else {
                order.addProperty("status", "NEW");
                order.addProperty("statusGroup", "RECEIVED");
            }
            State.Cart cart = c.state().cart(c.caller().uid + "/" + Json.str(order, "channel"));
            synchronized (cart) {
                cart.items.clear();
                cart.related.clear();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("isSuccess", true);
        return Reply.ok(out);
    }

    /** The order [id] (a store-delivery or an online one) as its cloud object holds it, or null. */
    static JsonObject order(State state, String id) {
        for (String classId : new String[] {"Order", "EOrder"}) {
            JsonObject data = state.instances.get(classId + "/" + id);
            if (data != null && data.has("order")) return data;
        }
        return null;
    }

    private static boolean slotOpen(String date, String hour) {
        if (date == null || hour == null) return false;
        for (JsonElement day : RioShop.slots(LocalDate.now())) {
            if (!date.equals(Json.str(Json.obj(day), "date"))) continue;
            for (JsonElement slot : Json.obj(day).getAsJsonArray("slots")) {
                JsonObject s = Json.obj(slot);
                if (hour.equals(Json.str(s, "time"))) return Boolean.TRUE.equals(Json.bool(s, "isAvailable"));
            }
        }
        return false;
    }

    /**
     * Pays the caller's order [instanceId] (its transaction) with the gift card it was made with: the PIN must
     * match and the card's balance cover the order. The order is then placed and the basket emptied.
     */
    private static Reply giftCardCommit(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject data = order(c.state(), c.instanceId());
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No such order");
        synchronized (data) {
            JsonObject order = data.getAsJsonObject("order");
            if (order == null || !c.caller().uid.equals(Json.str(order, "userId"))) return Reply.error(404, "Sipariş bulunamadı", "No such order");
            if (!"PAYMENT_WAITING".equals(Json.str(order, "status"))) return Reply.error(400, "Ödeme alınamadı", "The order is not waiting for a payment");
            String transactionId = Json.str(Json.obj(data.getAsJsonArray("transactions").get(0)), "transactionId");
            if (!transactionId.equals(c.param("transactionId"))) return Reply.error(400, "Ödeme alınamadı", "Unknown transaction");
            double total = order.getAsJsonObject("totalPrice").get("discounted").getAsDouble();
            String[] card = null;
            for (String[] g : RioContent.GIFT_CARDS) {
                if (g[0].equals(Json.str(order, "cardNo")) && RioContent.md5(g[1]).equalsIgnoreCase(String.valueOf(c.param("pin")))) card = g;
            }
            if (card == null) return Reply.error(400, "Hediye çeki bulunamadı", "Kart numarası veya şifre hatalı");
            if (Double.parseDouble(card[2]) < total) return Reply.error(400, "Bakiye yetersiz", "Hediye çekinizin bakiyesi sipariş tutarını karşılamıyor");
            order.addProperty("status", "NEW");
            order.addProperty("statusGroup", "RECEIVED");
            State.Cart cart = c.state().cart(c.caller().uid + "/" + Json.str(order, "channel"));
            synchronized (cart) {
                cart.items.clear();
                cart.related.clear();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("isSuccess", true);
        return Reply.ok(out);
    }
}
