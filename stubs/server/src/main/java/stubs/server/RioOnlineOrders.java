// Part of the stand-in for the app's backend: the Rio methods of the member's online orders (list, detail, cancel, return).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code Cart.listOrders} lists the caller's placed online orders (the {@code EOrder} instances that
 * {@link RioCheckout} made and that were paid), newest first; {@code EOrder.get} tells one order in full;
 * {@code EOrder.cancel} cancels items of an order that is not yet on its way (all of them cancels the order);
 * {@code EOrder.createReturnId/uploadReturnImage/return} return products of a delivered order with their photos.
 * Amounts are sent in kuruş with their texts, as the app reads them.
 */
final class RioOnlineOrders {
    /** Why an order can be cancelled: id, text. */
    static final String[][] CANCEL_REASONS = {
        {"1", "Vazgeçtim"},
        {"2", "Yanlış ürün seçtim"},
        {"3", "Teslimat süresi uzun"},
    };
    /** Why a delivered product can be returned: id, text, whether a note and a photo of it are required. */
    static final String[][] RETURN_REASONS = {
        {"r1", "Ürün hasarlı geldi", "false", "true"},
        {"r2", "Ürünü beğenmedim", "false", "false"},
        {"r3", "Diğer", "true", "false"},
    };
    /** The cargo company that picks returned products up. */
    static final String RETURN_CARGO = "Yurtiçi Kargo";
    /** The statuses an order can be cancelled in. */
    static final List<String> CANCELABLE = List.of("NEW", "PREPARING");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.of("Europe/Istanbul"));

    private RioOnlineOrders() {
    }

    static void register(RioBackend rio) {
        rio.register("Cart", "listOrders", RioOnlineOrders::list);
        // The member's orders of the other services stay with the method registered before (the store's orders).
        RioBackend.Method others = rio.method("User", "getOrders");
        rio.register("User", "getOrders", c -> others != null && !"ECOM".equals(c.param("service")) ? others.call(c) : memberOrders(c));
        rio.register("EOrder", "get", RioOnlineOrders::get);
        rio.register("EOrder", "cancel", RioOnlineOrders::cancel);
        rio.register("EOrder", "createReturnId", RioOnlineOrders::createReturnId);
        rio.register("EOrder", "uploadReturnImage", RioOnlineOrders::uploadReturnImage);
        rio.register("EOrder", "return", RioOnlineOrders::createReturn);
        rio.register("EOrder", "updateRating", RioOnlineOrders::rate);
        rio.register("DWH", "getOrders", RioOnlineOrders::previousOrders);
        // Stand-in for the courier: tests hand the caller's order over (status DELIVERED) with their own call.
        rio.register("EOrder", "deliverForTest", RioOnlineOrders::deliver);
    }

    private static Reply list(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonArray orders = orders(c);
        JsonObject out = new JsonObject();
        out.addProperty("isOTPRequired", false);
        out.addProperty("count", orders.size());
        out.addProperty("scannedAll", true);
        out.add("orders", orders);
        return Reply.ok(out);
    }

    /** A member's online orders (User.getOrders of the service ECOM). */
    private static Reply memberOrders(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject out = new JsonObject();
        out.add("ordersList", orders(c));
        return Reply.ok(out);
    }

    /** The caller's placed online orders, newest first, as the order lists read them. */
    private static JsonArray orders(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : c.state().instances.entrySet()) {
            if (!e.getKey().startsWith("EOrder/")) continue;
            JsonObject data = e.getValue();
            synchronized (data) {
                JsonObject order = data.has("order") ? data.getAsJsonObject("order") : null;
                if (order == null || !c.caller().uid.equals(Json.str(order, "userId")) || "PAYMENT_WAITING".equals(Json.str(order, "status"))) continue;
                mine.add(order.deepCopy());
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdAt").getAsLong()).reversed());
        JsonArray orders = new JsonArray();
        for (JsonObject order : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("orderId", Json.str(order, "orderId"));
            o.add("shipmentAddress", order.get("shipmentAddress"));
            o.addProperty("createdAt", Instant.ofEpochMilli(order.get("createdAt").getAsLong()).toString());
            o.add("orderDate", orderDate(order));
            o.add("totalPrice", kurus(order.getAsJsonObject("totalPrice")));
            o.add("status", status(Json.str(order, "status")));
            o.addProperty("active", CANCELABLE.contains(Json.str(order, "status")));
            o.addProperty("suborderCount", 1);
            JsonArray products = new JsonArray();
            int count = 0;
            for (JsonElement i : order.getAsJsonArray("items")) {
                JsonObject item = Json.obj(i);
                JsonObject p = new JsonObject();
                p.addProperty("sku", Json.str(item, "sku"));
                p.addProperty("name", Json.str(item.getAsJsonObject("metadata"), "title"));
                p.add("images", new JsonArray());
                products.add(p);
                count += item.get("qty").getAsInt();
            }
            o.add("products", products);
            o.addProperty("itemCount", count);
            JsonObject shipment = new JsonObject();
            shipment.addProperty("id", Json.str(order, "orderId") + "-1");
            shipment.addProperty("status", Json.str(order, "status"));
            shipment.add("suborders", new JsonArray());
            JsonArray shipments = new JsonArray();
            shipments.add(shipment);
            o.add("shipments", shipments);
            o.add("summaryBadge", new JsonArray());
            orders.add(o);
        }
        return orders;
    }

    private static Reply get(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject data = c.state().instances.get("EOrder/" + c.instanceId());
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No such order");
        synchronized (data) {
            JsonObject order = data.has("order") ? data.getAsJsonObject("order") : null;
            if (order == null || !c.caller().uid.equals(Json.str(order, "userId"))) return Reply.error(404, "Sipariş bulunamadı", "No such order");
            // The order's state in words, as the order summary shows it under the order.
            JsonObject out = detail(c.caller(), order);
            out.add("_friendlyMessage", Json.friendly(Json.str(out.getAsJsonObject("status"), "text"),
                Json.str(out.getAsJsonObject("id"), "text") + " numaralı siparişinizin durumu: " + Json.str(out.getAsJsonObject("status"), "text")));
            return Reply.ok(out);
        }
    }

    /** The order as its detail screen (and the checkout's summary) reads it. */
    static JsonObject detail(State.User user, JsonObject order) {
        String id = Json.str(order, "orderId");
        String status = Json.str(order, "status");
        JsonObject out = new JsonObject();
        JsonObject orderId = new JsonObject();
        orderId.addProperty("value", id);
        orderId.addProperty("text", id.substring(0, 8).toUpperCase());
        orderId.addProperty("label", "Sipariş No");
        out.add("id", orderId);
        out.add("status", status(status));
        JsonObject total = new JsonObject();
        total.addProperty("id", "TOTAL");
        total.addProperty("label", "Toplam");
        total.add("value", kurus(order.getAsJsonObject("totalPrice")));
        JsonArray prices = new JsonArray();
        prices.add(total);
        out.add("prices", prices);
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", user.firstName);
        profile.addProperty("lastName", user.lastName);
        profile.addProperty("msisdn", user.phone);
        profile.addProperty("userId", user.uid);
        profile.addProperty("email", user.email);
        out.add("profile", profile);
        out.add("shipmentAddress", order.get("shipmentAddress"));
        out.add("orderDate", orderDate(order));
        JsonArray items = rows(order.getAsJsonArray("items"));
        JsonObject shipment = new JsonObject();
        shipment.addProperty("id", id + "-1");
        shipment.add("status", status(status));
        shipment.add("items", items);
        if (CANCELABLE.contains(status)) shipment.add("isCancelable", action("Siparişi iptal et"));
        if ("DELIVERED".equals(status)) shipment.add("isReturnable", action("İade et"));
        JsonArray shipments = new JsonArray();
        shipments.add(shipment);
        out.add("shipments", shipments);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("paymentMethod", Json.str(order, "paymentMethod"));
        transaction.addProperty("cardNo", Json.str(order, "cardNo"));
        JsonArray transactions = new JsonArray();
        transactions.add(transaction);
        out.add("transactions", transactions);
        out.addProperty("isRateable", "DELIVERED".equals(status) && !order.has("ratings"));
        if (order.has("ratings")) out.add("ratings", order.get("ratings"));
        out.add("summaryBadge", new JsonArray());
        JsonArray reasons = new JsonArray();
        for (String[] r : CANCEL_REASONS) {
            JsonObject reason = new JsonObject();
            reason.addProperty("id", r[0]);
            reason.addProperty("text", r[1]);
            reasons.add(reason);
        }
        out.add("cancelReasons", reasons);
        out.add("appliedPromotions", new JsonArray());
        out.addProperty("showInvoice", false);
        out.add("shipmentsPreviousOrders", new JsonArray());
        return out;
    }

    /**
     * Cancels the given items (id, qty, reasonId) of the caller's order while it can be cancelled; each must be in
     * the order with a known reason. When nothing is left the order is cancelled.
     */
    private static Reply cancel(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject data = c.state().instances.get("EOrder/" + c.instanceId());
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No such order");
        JsonElement wanted = c.params().get("items");
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().isEmpty()) return Reply.error(400, "Ürün seçin", "items is required");
        synchronized (data) {
            JsonObject order = data.has("order") ? data.getAsJsonObject("order") : null;
            if (order == null || !c.caller().uid.equals(Json.str(order, "userId"))) return Reply.error(404, "Sipariş bulunamadı", "No such order");
            if (!CANCELABLE.contains(Json.str(order, "status"))) return Reply.error(400, "İptal edilemez", "Siparişiniz artık iptal edilemez");
            JsonArray items = order.getAsJsonArray("items");
            for (JsonElement w : wanted.getAsJsonArray()) {
                JsonObject want = Json.obj(w);
                JsonObject item = find(items, Json.str(want, "id"));
                int qty = want.has("qty") ? want.get("qty").getAsInt() : 0;
                if (item == null || qty <= 0 || qty > item.get("qty").getAsInt()) return Reply.error(400, "İptal edilemez", "Unknown item or quantity");
                if (!knownReason(Json.str(want, "reasonId"))) return Reply.error(400, "İptal nedeni seçin", "Unknown reason");
            }
            JsonArray cancelled = new JsonArray();
            for (JsonElement w : wanted.getAsJsonArray()) {
                JsonObject want = Json.obj(w);
                JsonObject item = find(items, Json.str(want, "id"));
                int left = item.get("qty").getAsInt() - want.get("qty").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("qty", want.get("qty").getAsInt());
                row.addProperty("reason", Json.str(want, "reasonId"));
                cancelled.add(row);
                if (left == 0) items.remove(item);
                else item.addProperty("qty", left);
            }
            if (items.isEmpty()) order.addProperty("status", "CANCELLED");
            JsonObject out = new JsonObject();
            out.addProperty("message", "Siparişiniz iptal edildi");
            out.add("items", cancelled);
            return Reply.ok(out);
        }
    }

    /** Rates the caller's delivered order (1 to 5 stars) once. */
    private static Reply rate(Call c) {
        JsonObject data = owned(c);
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No such order");
        int rate;
        try {
            rate = (int) Double.parseDouble(String.valueOf(c.param("rate")));
        } catch (NumberFormatException e) {
            rate = 0;
        }
        if (rate < 1 || rate > 5) return Reply.error(400, "Puan seçin", "rate must be 1 to 5");
        synchronized (data) {
            JsonObject order = data.getAsJsonObject("order");
            if (!"DELIVERED".equals(Json.str(order, "status"))) return Reply.error(400, "Değerlendirilemez", "Only delivered orders can be rated");
            if (order.has("ratings")) return Reply.error(400, "Değerlendirildi", "The order is rated already");
            JsonObject ratings = new JsonObject();
            ratings.addProperty("value", String.valueOf(rate));
            ratings.addProperty("text", rate + " puan verdiniz");
            order.add("ratings", ratings);
        }
        JsonObject out = new JsonObject();
        out.addProperty("s", "OK");
        return Reply.ok(out);
    }

    /**
     * The order history (DWH.getOrders) of the phone number: the caller's online orders that are done with (delivered
     * or cancelled), as the previous orders screen reads them.
     */
    private static Reply previousOrders(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        String phone = String.valueOf(c.param("phoneNumber")).replaceAll("\\D", "");
        String own = c.caller().phone.replaceAll("\\D", "");
        JsonArray orders = new JsonArray();
        if (!phone.isEmpty() && (phone.endsWith(own) || own.endsWith(phone))) {
            for (JsonElement e : orders(c)) {
                JsonObject o = Json.obj(e);
                JsonObject status = o.getAsJsonObject("status");
                if (CANCELABLE.contains(Json.str(status, "value"))) continue;
                status.addProperty("label", Json.str(status, "text"));
                JsonArray suborders = new JsonArray();
                for (JsonElement p : o.getAsJsonArray("products")) {
                    JsonObject s = new JsonObject();
                    s.addProperty("id", Json.str(o, "orderId") + "-" + Json.str(Json.obj(p), "sku"));
                    s.addProperty("itemId", Json.str(Json.obj(p), "sku"));
                    s.addProperty("itemType", "PRODUCT");
                    s.addProperty("status", Json.str(status, "value"));
                    suborders.add(s);
                }
                o.add("suborders", suborders);
                orders.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("orders", orders);
        return Reply.ok(out);
    }

    /** The order's products as the app's order rows read them. */
    private static JsonArray rows(JsonArray orderItems) {
        JsonArray items = new JsonArray();
        for (JsonElement i : orderItems) {
            JsonObject item = Json.obj(i);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("name", Json.str(item.getAsJsonObject("metadata"), "title"));
            JsonObject product = new JsonObject();
            product.addProperty("id", Json.str(item, "sku"));
            product.add("attributes", attributes);
            product.add("images", new JsonArray());
            JsonObject row = new JsonObject();
            row.add("item", product);
            row.add("qty", item.get("qty"));
            row.add("price", kurus(item.getAsJsonObject("price")));
            row.add("totalPrice", kurus(item.getAsJsonObject("totalPrice")));
            items.add(row);
        }
        return items;
    }

    /** The caller's order [instanceId] (its cloud object's data), or null. */
    private static JsonObject owned(Call c) {
        JsonObject data = c.state().instances.get("EOrder/" + c.instanceId());
        if (data == null || c.caller() == null) return null;
        synchronized (data) {
            JsonObject order = data.has("order") ? data.getAsJsonObject("order") : null;
            return order != null && c.caller().uid.equals(Json.str(order, "userId")) ? data : null;
        }
    }

    /**
     * Opens a return of the caller's delivered order: its id, the products that can be returned, the reasons and
     * the token the photos are uploaded with. The return is kept under {@code returns} of the order's data.
     */
    private static Reply createReturnId(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject data = owned(c);
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No such order");
        synchronized (data) {
            JsonObject order = data.getAsJsonObject("order");
            if (!"DELIVERED".equals(Json.str(order, "status"))) return Reply.error(400, "İade edilemez", "Teslim edilmemiş sipariş iade edilemez");
            String returnId = java.util.UUID.randomUUID().toString();
            JsonObject ret = new JsonObject();
            ret.addProperty("shipmentId", c.param("shipmentId"));
            ret.addProperty("uploadToken", java.util.UUID.randomUUID().toString());
            ret.addProperty("status", "OPEN");
            ret.add("images", new JsonArray());
            if (!data.has("returns")) data.add("returns", new JsonObject());
            data.getAsJsonObject("returns").add(returnId, ret);
            JsonArray reasons = new JsonArray();
            for (String[] r : RETURN_REASONS) {
                JsonObject reason = new JsonObject();
                reason.addProperty("id", r[0]);
                reason.addProperty("text", r[1]);
                reason.addProperty("explanationRequired", Boolean.parseBoolean(r[2]));
                reason.addProperty("imageRequired", Boolean.parseBoolean(r[3]));
                reasons.add(reason);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", returnId);
            out.add("items", rows(order.getAsJsonArray("items")));
            out.add("reasons", reasons);
            out.addProperty("uploadToken", Json.str(ret, "uploadToken"));
            return Reply.ok(out);
        }
    }

    /** Keeps a photo (Base64) of a product of an open return; the return's upload token must come with it. */
    private static Reply uploadReturnImage(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject data = owned(c);
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No such order");
        synchronized (data) {
            JsonObject ret = data.has("returns") ? data.getAsJsonObject("returns").getAsJsonObject(String.valueOf(c.param("returnId"))) : null;
            if (ret == null || !"OPEN".equals(Json.str(ret, "status"))) return Reply.error(404, "İade bulunamadı", "No such return");
            if (!Json.str(ret, "uploadToken").equals(c.param("token"))) return Reply.error(403, "Fotoğraf yüklenemedi", "Invalid upload token");
            JsonElement image = c.params().get("image");
            JsonObject img = image != null && image.isJsonObject() ? image.getAsJsonObject() : null;
            String content = img == null ? null : Json.str(img, "content");
            String itemId = img == null ? null : Json.str(img, "itemId");
            if (content == null || content.isBlank()) return Reply.error(400, "Fotoğraf yüklenemedi", "The photo is empty");
            if (find(data.getAsJsonObject("order").getAsJsonArray("items"), itemId) == null) return Reply.error(400, "Fotoğraf yüklenemedi", "Unknown item");
            JsonArray images = ret.getAsJsonArray("images");
            JsonObject stored = new JsonObject();
            stored.addProperty("id", java.util.UUID.randomUUID().toString());
            stored.addProperty("returnId", c.param("returnId"));
            stored.addProperty("itemId", itemId);
            stored.addProperty("index", String.valueOf(images.size()));
            images.add(stored);
            JsonObject out = new JsonObject();
            out.add("returnImage", stored.deepCopy());
            return Reply.ok(out);
        }
    }

    /**
     * Creates the open return [returnId] of the given items (id, qty, reasonId, note): each must be in the order, at
     * most its quantity, with a known reason; a reason that asks for a photo needs one uploaded for that item, one
     * that asks for a note a note. The return then waits for the cargo (its tracking id in the answer).
     */
    private static Reply createReturn(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject data = owned(c);
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No such order");
        JsonElement wanted = c.params().get("items");
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().isEmpty()) return Reply.error(400, "Ürün seçin", "items is required");
        synchronized (data) {
            JsonObject ret = data.has("returns") ? data.getAsJsonObject("returns").getAsJsonObject(String.valueOf(c.param("returnId"))) : null;
            if (ret == null || !"OPEN".equals(Json.str(ret, "status"))) return Reply.error(404, "İade bulunamadı", "No such return");
            JsonArray items = data.getAsJsonObject("order").getAsJsonArray("items");
            JsonArray returned = new JsonArray();
            for (JsonElement w : wanted.getAsJsonArray()) {
                JsonObject want = Json.obj(w);
                String id = Json.str(want, "id");
                JsonObject item = find(items, id);
                int qty = want.has("qty") ? want.get("qty").getAsInt() : 0;
                if (item == null || qty <= 0 || qty > item.get("qty").getAsInt()) return Reply.error(400, "İade edilemez", "Unknown item or quantity");
                String[] reason = null;
                for (String[] r : RETURN_REASONS) if (r[0].equals(Json.str(want, "reasonId"))) reason = r;
                if (reason == null) return Reply.error(400, "İade nedeni seçin", "Unknown reason");
                boolean photo = false;
                for (JsonElement i : ret.getAsJsonArray("images")) photo |= id.equals(Json.str(Json.obj(i), "itemId"));
                if (Boolean.parseBoolean(reason[3]) && !photo) return Reply.error(400, "Fotoğraf ekleyin", "Bu iade nedeni için ürünün fotoğrafı gerekli");
                String note = Json.str(want, "note");
                if (Boolean.parseBoolean(reason[2]) && (note == null || note.isBlank())) return Reply.error(400, "Açıklama ekleyin", "Bu iade nedeni için açıklama gerekli");
                JsonObject row = rows(singleton(item)).get(0).getAsJsonObject();
                row.addProperty("qty", qty);
                // The returned units' total: the unit price times the units returned, not the order line's.
                JsonObject unit = item.getAsJsonObject("price");
                JsonObject total = new JsonObject();
                total.addProperty("normal", unit.get("normal").getAsDouble() * qty);
                total.addProperty("discounted", unit.get("discounted").getAsDouble() * qty);
                row.add("totalPrice", kurus(total));
                row.addProperty("reason", reason[1]);
                returned.add(row);
            }
            ret.addProperty("status", "WAITING_FOR_CARGO");
            ret.addProperty("trackingId", "RT" + Long.toString(Math.abs(java.util.UUID.randomUUID().getMostSignificantBits()) % 1_000_000_000L));
            ret.add("items", wanted.deepCopy());
            JsonObject company = new JsonObject();
            company.addProperty("name", RETURN_CARGO);
            JsonObject cargo = new JsonObject();
            cargo.add("company", company);
            JsonObject out = new JsonObject();
            out.addProperty("trackingId", Json.str(ret, "trackingId"));
            out.addProperty("message", "İade talebiniz oluşturuldu");
            out.add("items", returned);
            out.add("cargo", cargo);
            return Reply.ok(out);
        }
    }

    private static JsonArray singleton(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    /** The courier's stand-in: the caller's placed order is delivered. */
    private static Reply deliver(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject data = owned(c);
        if (data == null) return Reply.error(404, "Sipariş bulunamadı", "No such order");
        synchronized (data) {
            JsonObject order = data.getAsJsonObject("order");
            if (!CANCELABLE.contains(Json.str(order, "status"))) return Reply.error(400, "Teslim edilemez", "The order is not on its way");
            order.addProperty("status", "DELIVERED");
            order.addProperty("statusGroup", "DELIVERED");
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "DELIVERED");
        return Reply.ok(out);
    }

    private static JsonObject find(JsonArray items, String sku) {
        for (JsonElement i : items) {
            if (Json.obj(i).has("sku") && Json.str(Json.obj(i), "sku").equals(sku)) return Json.obj(i);
        }
        return null;
    }

    private static boolean knownReason(String id) {
        for (String[] r : CANCEL_REASONS) if (r[0].equals(id)) return true;
        return false;
    }

    private static JsonObject status(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", switch (value) {
            case "NEW" -> "Siparişiniz alındı";
            case "CANCELLED" -> "İptal edildi";
            case "DELIVERED" -> "Teslim edildi";
            default -> "Hazırlanıyor";
        });
        o.addProperty("label", "Durum");
        o.addProperty("color", "CANCELLED".equals(value) ? "#D32F2F" : "#2E7D32");
        return o;
    }

    /** What can be done with a shipment now (cancel, return), as its button tells it. */
    private static JsonObject action(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", "true");
        o.addProperty("text", text);
        o.addProperty("color", "#1565C0");
        return o;
    }

    private static JsonObject orderDate(JsonObject order) {
        JsonObject o = new JsonObject();
        Instant at = Instant.ofEpochMilli(order.get("createdAt").getAsLong());
        o.addProperty("value", at.toString());
        o.addProperty("text", DAY.format(at));
        o.addProperty("label", "Sipariş Tarihi");
        return o;
    }

    /** A price of the basket (liras) in kuruş with its texts. */
    private static JsonObject kurus(JsonObject price) {
        double normal = price.get("normal").getAsDouble();
        double discounted = price.has("discounted") ? price.get("discounted").getAsDouble() : normal;
        JsonObject o = new JsonObject();
        o.addProperty("normal", Math.round(normal * 100));
        o.addProperty("normalText", RioCart.money(normal));
        o.addProperty("discounted", Math.round(discounted * 100));
        o.addProperty("discountedText", RioCart.money(discounted));
        o.addProperty("priceAfterPromotions", Math.round(discounted * 100));
        o.addProperty("priceAfterPromotionsText", RioCart.money(discounted));
        return o;
    }
}
