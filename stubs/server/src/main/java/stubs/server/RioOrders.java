// Part of the stand-in for the app's backend: the Rio methods of a member's store orders (list, detail, cancel, rating, sales agreement, invoice) and of their returns, and the host of the invoices.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code User.getOrders} lists the member's orders; {@code Order.getUserOrder} gives one of them;
 * {@code Order.cancelOrder} cancels an order that has not left the store; {@code Order.updateRating}
 * rates a delivered order once; {@code Order.getSalesAgreement} gives its sales agreement;
 * {@code Order.getInvoiceURL} the address of a delivered order's invoice, which {@link Invoices} serves;
 * {@code Order.getReasons} the reasons to send items back (or to cancel), {@code Order.uploadReturnRequestImages}
 * keeps the photos of items to send back, {@code Store.getAvailableReturnSlots} the times a courier can
 * pick them up and {@code Order.return} asks for items of a delivered order to be taken back. An order
 * is the {@code order} of its Order instance's state ({@code Order/<orderId>}, as the app subscribes to it);
 * the ids of a member's orders are kept under {@code Orders/<uid>}. Every member has the order history seeded below (from the shop's
 * products); checkout adds new orders with {@link #place}.
 */
final class RioOrders {
    /** The seeded history of a member: status group, days ago, and the sku and quantity of each item. */
    static final Object[][] HISTORY = {
        {"NEW", 0, new Object[][] {{"2001", 2}, {"1002", 1}}},
        {"DELIVERED", 3, new Object[][] {{"1001", 2}, {"2002", 1}}},
        {"CANCELLED", 12, new Object[][] {{"3001", 1}}},
    };
    /** The address the seeded orders went to when the member has saved none. */
    static final String[] ADDRESS = {"HOME", "Ev", "İstanbul", "Kadıköy", "Moda", "Bahariye Cd.", "12"};
    /** The item groups of an order, by the status group of the order that holds them. */
    static final Map<String, String> GROUP = new LinkedHashMap<>();
    static {
        GROUP.put("NEW", "new");
        GROUP.put("IN_PROGRESS", "new");
        GROUP.put("IN_TRANSIT", "new");
        GROUP.put("DELIVERED", "delivered");
        GROUP.put("CANCELLED", "cancelled");
    }
    /** How many days after delivery an item can be sent back. */
    static final int RETURN_DAYS = 14;
    /** The reasons an item can be sent back for: key, text, whether a photo is needed, whether a courier picks it up. */
    static final Object[][] RETURN_REASONS = {
        {"DAMAGED", "Ürün hasarlı geldi", true, true},
        {"WRONG_PRODUCT", "Yanlış ürün gönderildi", false, true},
        {"NOT_SATISFIED", "Üründen memnun kalmadım", false, true},
        {"MISSING", "Ürün eksik geldi", false, false},
    };
    /** The reasons an order can be cancelled for: key, text. */
    static final String[][] CANCEL_REASONS = {
        {"CUSTOMER_REQUEST", "Siparişimi vazgeçtim"},
        {"WRONG_ADDRESS", "Adresi yanlış girdim"},
        {"LATE_DELIVERY", "Teslimat saati uygun değil"},
    };

    private RioOrders() {
    }

    static void register(RioBackend rio) {
        rio.register("User", "getOrders", RioOrders::orders);
        rio.register("Order", "getUserOrder", RioOrders::order);
        rio.register("Order", "cancelOrder", RioOrders::cancel);
        rio.register("Order", "updateRating", RioOrders::rate);
        rio.register("Order", "addCourierNote", RioOrders::courierNote);
        rio.register("Order", "getSalesAgreement", RioOrders::salesAgreement);
        rio.register("Order", "getInvoiceURL", RioOrders::invoiceUrl);
        rio.register("Order", "getReasons", RioOrders::reasons);
        rio.register("Order", "uploadReturnRequestImages", RioOrders::uploadImages);
        rio.register("Store", "getAvailableReturnSlots", RioOrders::returnSlots);
        rio.register("Order", "return", RioOrders::returnItems);
    }

    /** The ids of the member's orders, with the seeded history put in on first use. */
    static JsonArray ids(State state, State.User u) {
        JsonObject index = state.instance("Orders", u.uid);
        synchronized (index) {
            if (!index.has("ids")) {
                index.add("ids", new JsonArray());
                RioShop.seed(state);
                for (Object[] h : HISTORY) {
                    Map<String, Integer> items = new LinkedHashMap<>();
                    for (Object[] item : (Object[][]) h[2]) items.put((String) item[0], (Integer) item[1]);
                    OffsetDateTime at = OffsetDateTime.now(ZoneOffset.ofHours(3)).minusDays((Integer) h[1]).truncatedTo(ChronoUnit.MINUTES);
                    add(state, u, (String) h[0], at, items, null, null);
                }
            }
            return index.getAsJsonArray("ids");
        }
    }

    /**
     * Adds an order of [u] with the quantities of [items] (by sku) in the status group [statusGroup],
     * made at [at], to [address] (the member's first saved address when null) for the delivery slot
     * [slot] ({date, time}; the day it was made when null). Checkout puts the orders it takes in here.
     */
    static JsonObject place(State state, State.User u, String statusGroup, OffsetDateTime at, Map<String, Integer> items, JsonObject address, JsonObject slot) {
        ids(state, u);
        return add(state, u, statusGroup, at, items, address, slot);
    }

    private static JsonObject add(State state, State.User u, String statusGroup, OffsetDateTime at, Map<String, Integer> items, JsonObject address, JsonObject slot) {
        String id = String.valueOf(100_000_000L + Math.abs(UUID.randomUUID().getMostSignificantBits() % 900_000_000L));
        JsonObject order = new JsonObject();
        state.instance("Order", id).add("order", order);
        order.addProperty("orderId", id);
        order.addProperty("owner", u.uid);
        order.addProperty("deliveryType", "SLOT");
        order.addProperty("storeId", RioShop.STORES[0][0].toString());
        order.addProperty("createdAt", at.toString());
        order.addProperty("deliveryDate", slot != null && slot.has("date") ? Json.str(slot, "date") : at.toLocalDate().toString());
        order.addProperty("deliverySlot", slot != null && slot.has("time") ? Json.str(slot, "time") : RioShop.HOURS[0]);
        if (address == null && !u.addresses.isEmpty()) address = Json.obj(u.addresses.get(0));
        order.add("shipmentAddress", address != null ? address.deepCopy() : seededAddress(u));
        order.add("invoiceAddress", order.get("shipmentAddress").deepCopy());
        JsonArray lines = new JsonArray();
        for (Map.Entry<String, Integer> e : items.entrySet()) {
            JsonObject product = state.products.get(e.getKey());
            if (product != null) lines.add(item(e.getKey(), product, e.getValue()));
        }
        JsonObject groups = new JsonObject();
        groups.add(GROUP.getOrDefault(statusGroup, "new"), lines);
        order.add("items", groups);
        order.addProperty("bagCount", 1);
        setStatus(order, statusGroup, at);
        synchronized (state.instance("Orders", u.uid)) {
            state.instance("Orders", u.uid).getAsJsonArray("ids").add(id);
        }
        return order;
    }

    private static JsonObject seededAddress(State.User u) {
        JsonObject a = new JsonObject();
        a.addProperty("addressId", "seed-" + u.uid);
        String[] keys = {"type", "title", "city", "district", "neighborhood", "street", "building"};
        for (int i = 0; i < keys.length; i++) a.addProperty(keys[i], ADDRESS[i]);
        a.addProperty("name", u.firstName);
        a.addProperty("surname", u.lastName);
        a.addProperty("formattedAddress", ADDRESS[5] + " No:" + ADDRESS[6] + ", " + ADDRESS[4] + ", " + ADDRESS[3] + "/" + ADDRESS[2]);
        return a;
    }

    /** One order line as the app reads it: the product, its unit price and the line's totals. */
    static JsonObject item(String sku, JsonObject product, int qty) {
        double unit = product.has("discountedPrice") ? product.get("discountedPrice").getAsDouble() : product.get("price").getAsDouble();
        double normal = product.get("price").getAsDouble();
        JsonObject attributes = new JsonObject();
        attributes.addProperty("name", Json.str(product, "name"));
        attributes.addProperty("salesUnitOfMeasure", "ADT");
        JsonObject metadata = new JsonObject();
        metadata.addProperty("id", sku);
        metadata.add("attributes", attributes);
        metadata.add("images", images(sku));
        metadata.add("price", RioShop.price(normal, unit));
        JsonObject item = new JsonObject();
        item.addProperty("itemType", "product");
        item.addProperty("sku", sku);
        item.addProperty("qty", qty);
        item.addProperty("returnQty", qty);
        item.add("metadata", metadata);
        item.add("price", RioShop.price(normal, unit));
        item.add("totalPrice", totals(unit * qty));
        item.add("totalPriceStr", totalsStr(unit * qty, qty));
        return item;
    }

    private static JsonArray images(String sku) {
        JsonObject image = new JsonObject();
        image.addProperty("url", "https://img.retailer.example/" + sku + ".png");
        image.addProperty("imageType", "product");
        JsonArray images = new JsonArray();
        images.add(image);
        return images;
    }

    private static JsonObject totals(double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("normal", amount);
        o.addProperty("discounted", amount);
        o.addProperty("priceAfterPromotions", amount);
        return o;
    }

    private static JsonObject totalsStr(double amount, int qty) {
        JsonObject o = new JsonObject();
        o.addProperty("normal", RioCart.money(amount));
        o.addProperty("discounted", RioCart.money(amount));
        o.addProperty("priceAfterPromotions", RioCart.money(amount));
        o.addProperty("qty", String.valueOf(qty));
        return o;
    }

    /** Puts the order in [statusGroup] (as of [at]) and works out again what follows from its items. */
    static void setStatus(JsonObject order, String statusGroup, OffsetDateTime at) {
        order.addProperty("statusGroup", statusGroup);
        order.addProperty("status", statusGroup);
        if ("DELIVERED".equals(statusGroup)) order.addProperty("deliveredAt", at.toString());
        // The courier of an order on its way sets out from the order's store: its position is the store's.
        order.remove("location");
        for (Object[] store : RioShop.STORES) {
            if (onItsWay(statusGroup) && store[0].equals(Json.str(order, "storeId"))) {
                JsonObject location = new JsonObject();
                location.addProperty("lat", (Double) store[1]);
                location.addProperty("lng", (Double) store[2]);
                order.add("location", location);
            }
        }
        refresh(order);
    }

    static boolean onItsWay(String group) {
        return "NEW".equals(group) || "IN_PROGRESS".equals(group) || "IN_TRANSIT".equals(group);
    }

    /** The totals, the item badges, what can be returned and the product list, from the order's item groups. */
    static void refresh(JsonObject order) {
        JsonObject groups = order.getAsJsonObject("items");
        boolean returnable = "DELIVERED".equals(Json.str(order, "statusGroup")) && withinReturnDays(order);
        double product = 0;
        double cancelled = 0;
        double returned = 0;
        double returning = 0;
        int count = 0;
        JsonArray products = new JsonArray();
        JsonObject badge = new JsonObject();
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            double sum = 0;
            int qty = 0;
            for (JsonElement e : g.getValue().getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                double line = item.getAsJsonObject("totalPrice").get("discounted").getAsDouble();
                sum += line;
                qty += item.get("qty").getAsInt();
                boolean canReturn = returnable && "delivered".equals(g.getKey());
                item.addProperty("isReturnable", canReturn);
                item.addProperty("refundable", canReturn);
                products.add(item.get("metadata").deepCopy());
            }
            switch (g.getKey()) {
                case "cancelled" -> cancelled += sum;
                case "return" -> returned += sum;
                case "returnInProgress" -> returning += sum;
                default -> product += sum;
            }
            count += qty;
            if (g.getValue().getAsJsonArray().isEmpty()) continue;
            JsonObject group = new JsonObject();
            group.add("items", g.getValue().deepCopy());
            group.addProperty("text", groupText(g.getKey()));
            group.addProperty("color", "#1F5BD8");
            group.addProperty("qtyText", qty + " Ürün");
            badge.add(g.getKey(), group);
        }
        badge.addProperty("color", "#1F5BD8");
        badge.addProperty("totalQty", count + " Ürün");
        order.add("itemsBadge", badge);
        order.add("products", products);
        JsonObject itemTypeTotals = new JsonObject();
        JsonObject productTotal = new JsonObject();
        productTotal.add("totalPrice", totals(product));
        productTotal.add("totalPriceStr", totalsStr(product, count));
        itemTypeTotals.add("product", productTotal);
        order.add("itemTypeTotals", itemTypeTotals);
        order.add("totalPrice", totals(product));
        order.add("totalPriceStr", totalsStr(product, count));
        order.addProperty("totalStr", RioCart.money(product));
        order.add("totalCancelledPriceStr", totalsStr(cancelled, 0));
        order.add("totalReturnedPriceStr", totalsStr(returned, 0));
        order.add("totalReturnInProgressPriceStr", totalsStr(returning, 0));
        boolean hasReturnable = false;
        if (returnable && groups.has("delivered")) hasReturnable = !groups.getAsJsonArray("delivered").isEmpty();
        order.addProperty("hasReturnableItem", hasReturnable);
    }

    private static boolean withinReturnDays(JsonObject order) {
        String delivered = Json.str(order, "deliveredAt");
        return delivered != null && OffsetDateTime.parse(delivered).plusDays(RETURN_DAYS).isAfter(OffsetDateTime.now());
    }

    private static String groupText(String group) {
        return switch (group) {
            case "new" -> "Hazırlanıyor";
            case "delivered" -> "Teslim Edildi";
            case "cancelled" -> "İptal Edildi";
            case "returnInProgress" -> "İade Sürecinde";
            case "return" -> "İade Edildi";
            default -> group;
        };
    }

    /** What the order list and the app see of an order (not its owner). */
    private static JsonObject view(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("owner");
        return o;
    }

    /** The member's orders the home follows: those on their way and those delivered and not rated yet. */
    static JsonArray followed(State state, State.User u) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids(state, u)) {
            JsonObject data = state.instances.get("Order/" + id.getAsString());
            JsonObject order = data == null ? null : data.getAsJsonObject("order");
            if (order == null) continue;
            String group = Json.str(order, "statusGroup");
            if (onItsWay(group) || ("DELIVERED".equals(group) && !order.has("ratings"))) list.add(view(order));
        }
        return list;
    }

    /** The caller's order with the instance id (or the "id" parameter), or null when it is not theirs. */
    static JsonObject own(Call c) {
        if (c.caller() == null) return null;
        String id = c.instanceId() != null ? c.instanceId() : c.param("id");
        ids(c.state(), c.caller());
        JsonObject data = id == null ? null : c.state().instances.get("Order/" + id);
        JsonObject order = data == null ? null : data.getAsJsonObject("order");
        if (order == null || !c.caller().uid.equals(Json.str(order, "owner"))) return null;
        return order;
    }

    private static Reply orders(Call c) {
        State.User u = c.caller();
        if (u == null || u.anonymous || u.phone == null) return Reply.error(401, "Oturum açın", "Only members have orders");
        JsonArray list = new JsonArray();
        for (JsonElement id : ids(c.state(), u)) {
            JsonObject data = c.state().instances.get("Order/" + id.getAsString());
            JsonObject order = data == null ? null : data.getAsJsonObject("order");
            // An order waiting for its payment is not placed yet.
            if (order != null && !"PAYMENT".equals(Json.str(order, "statusGroup"))) list.add(view(order));
        }
        JsonObject out = new JsonObject();
        out.add("ordersList", list);
        return Reply.ok(out);
    }

    /** The order; with isReturn only the items that can still be sent back. */
    private static Reply order(Call c) {
        JsonObject order = own(c);
        if (order == null) return Reply.error(404, "Sipariş bulunamadı", "No such order of this member");
        JsonObject out = view(order);
        Boolean isReturn = Json.bool(c.params(), "isReturn");
        if (isReturn != null && isReturn) {
            JsonObject groups = new JsonObject();
            JsonArray delivered = new JsonArray();
            JsonElement all = order.getAsJsonObject("items").get("delivered");
            if (all != null) {
                for (JsonElement e : all.getAsJsonArray()) {
                    if (Boolean.TRUE.equals(Json.bool(e.getAsJsonObject(), "isReturnable"))) delivered.add(e.deepCopy());
                }
            }
            groups.add("delivered", delivered);
            out.add("items", groups);
        }
        return Reply.ok(out);
    }

    /** Cancels an order that is new or being prepared; its items go to the cancelled group. */
    private static Reply cancel(Call c) {
        JsonObject order = own(c);
        if (order == null) return Reply.error(404, "Sipariş bulunamadı", "No such order of this member");
        synchronized (order) {
            String group = Json.str(order, "statusGroup");
            if (!"NEW".equals(group) && !"IN_PROGRESS".equals(group)) {
                return Reply.error(400, "Sipariş iptal edilemez", "Only new orders or orders being prepared can be cancelled");
            }
            JsonObject groups = order.getAsJsonObject("items");
            JsonArray cancelled = new JsonArray();
            for (Map.Entry<String, JsonElement> g : groups.entrySet()) cancelled.addAll(g.getValue().getAsJsonArray());
            JsonObject moved = new JsonObject();
            moved.add("cancelled", cancelled);
            order.add("items", moved);
            order.addProperty("cancelledBy", "customer");
            order.addProperty("cancelReason", c.param("cancelReason"));
            setStatus(order, "CANCELLED", OffsetDateTime.now());
        }
        JsonObject out = new JsonObject();
        out.addProperty("s", "OK");
        return Reply.ok(out);
    }

    /** Keeps the member's note for the courier of the order. */
    private static Reply courierNote(Call c) {
        JsonObject order = own(c);
        if (order == null) return Reply.error(404, "Sipariş bulunamadı", "No such order of this member");
        synchronized (order) {
            order.addProperty("courierNote", c.param("note"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("s", "OK");
        return Reply.ok(out);
    }

    /** Rates a delivered order (1 to 5 stars) once. */
    private static Reply rate(Call c) {
        JsonObject order = own(c);
        if (order == null) return Reply.error(404, "Sipariş bulunamadı", "No such order of this member");
        String rateText = c.param("rate");
        int rate;
        try {
            rate = rateText == null ? 0 : (int) Double.parseDouble(rateText);
        } catch (NumberFormatException e) {
            rate = 0;
        }
        if (rate < 1 || rate > 5) return Reply.error(400, "Puan seçin", "rate must be 1 to 5");
        synchronized (order) {
            String group = Json.str(order, "statusGroup");
            if (!"DELIVERED".equals(group) && !"RETURNED".equals(group)) {
                return Reply.error(400, "Değerlendirilemez", "Only delivered orders can be rated");
            }
            if (order.has("ratings")) return Reply.error(400, "Değerlendirildi", "The order is rated already");
            JsonObject ratings = new JsonObject();
            ratings.addProperty("rate", rate);
            ratings.addProperty("comment", c.param("comment"));
            order.add("ratings", ratings);
        }
        JsonObject out = new JsonObject();
        out.addProperty("s", "OK");
        out.add("_friendlyMessage", Json.friendly("Değerlendirmeniz alındı", "Siparişinize verdiğiniz " + rate + " puan için teşekkürler."));
        return Reply.ok(out);
    }

    /** The distance sales agreement of the order: buyer, address, items and total. */
    private static Reply salesAgreement(Call c) {
        JsonObject order = own(c);
        if (order == null) return Reply.error(404, "Sipariş bulunamadı", "No such order of this member");
        State.User u = c.caller();
        StringBuilder sb = new StringBuilder();
        sb.append("<h3>Mesafeli Satış Sözleşmesi</h3>");
        sb.append("<p>Sipariş No: ").append(Json.str(order, "orderId")).append("</p>");
        sb.append("<p>Alıcı: ").append(u.firstName).append(' ').append(u.lastName).append("</p>");
        sb.append("<p>Teslimat adresi: ").append(Json.str(order.getAsJsonObject("shipmentAddress"), "formattedAddress")).append("</p><ul>");
        for (Map.Entry<String, JsonElement> g : order.getAsJsonObject("items").entrySet()) {
            for (JsonElement e : g.getValue().getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                sb.append("<li>").append(item.get("qty").getAsInt()).append(" x ")
                    .append(Json.str(item.getAsJsonObject("metadata").getAsJsonObject("attributes"), "name")).append("</li>");
            }
        }
        sb.append("</ul><p>Toplam: ").append(Json.str(order, "totalStr")).append("</p>");
        JsonObject out = new JsonObject();
        out.addProperty("content", sb.toString());
        return Reply.ok(out);
    }

    /** The address of the invoice of a delivered order (an order is invoiced when it is delivered). */
    private static Reply invoiceUrl(Call c) {
        JsonObject order = own(c);
        if (order == null) return Reply.error(404, "Sipariş bulunamadı", "No such order of this member");
        if (Json.str(order, "deliveredAt") == null) return Reply.error(400, "Fatura henüz hazır değil", "Only delivered orders have an invoice");
        String type = c.param("documentType") == null ? "PDF" : c.param("documentType");
        JsonArray urls = new JsonArray();
        urls.add("https://" + Invoices.HOST + "/" + Json.str(order, "orderId") + "." + type.toLowerCase());
        JsonObject out = new JsonObject();
        out.add("invoiceURLs", urls);
        return Reply.ok(out);
    }

    /**
     * The host of the invoices: {@code GET <orderId>.pdf} gives the invoice of a delivered order
     * (number, date, buyer, address, the lines that were not cancelled and the total).
     */
    static final class Invoices implements StubServer.Service {
        static final String HOST = "invoice.retailer.example";
        private final State state;

        Invoices(State state) {
            this.state = state;
        }

        @Override
        public Reply handle(StubServer.Request request) {
            String id = request.path().endsWith(".pdf") ? request.path().substring(0, request.path().length() - 4) : request.path();
            JsonObject data = state.instances.get("Order/" + id);
            JsonObject order = data == null ? null : data.getAsJsonObject("order");
            if (order == null || Json.str(order, "deliveredAt") == null) return Reply.error(404, "Fatura bulunamadı", "No invoice for " + id);
            State.User buyer = state.user(Json.str(order, "owner"));
            JsonObject invoice = new JsonObject();
            invoice.addProperty("invoiceNo", "INV-" + id);
            invoice.addProperty("orderId", id);
            invoice.addProperty("date", Json.str(order, "deliveredAt"));
            if (buyer != null) invoice.addProperty("buyer", buyer.firstName + " " + buyer.lastName);
            invoice.addProperty("address", Json.str(order.getAsJsonObject("invoiceAddress"), "formattedAddress"));
            JsonArray lines = new JsonArray();
            for (Map.Entry<String, JsonElement> g : order.getAsJsonObject("items").entrySet()) {
                if ("cancelled".equals(g.getKey())) continue;
                for (JsonElement e : g.getValue().getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject line = new JsonObject();
                    line.addProperty("name", Json.str(item.getAsJsonObject("metadata").getAsJsonObject("attributes"), "name"));
                    line.addProperty("qty", item.get("qty").getAsInt());
                    line.addProperty("total", Json.str(item.getAsJsonObject("totalPriceStr"), "discounted"));
                    lines.add(line);
                }
            }
            invoice.add("lines", lines);
            invoice.addProperty("total", Json.str(order, "totalStr"));
            return Reply.ok(invoice);
        }
    }

    /** The reasons (the same for every order) to send an item back (actionType "refund") or to cancel an order ("cancel"). */
    private static Reply reasons(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonArray reasons = new JsonArray();
        if ("cancel".equals(c.param("actionType"))) {
            for (String[] r : CANCEL_REASONS) {
                JsonObject o = new JsonObject();
                o.addProperty("key", r[0]);
                o.addProperty("text", r[1]);
                reasons.add(o);
            }
        } else if ("refund".equals(c.param("actionType"))) {
            for (Object[] r : RETURN_REASONS) reasons.add(reason(r));
        } else {
            return Reply.error(400, "Hata", "actionType must be refund or cancel");
        }
        JsonObject out = new JsonObject();
        out.add("reasons", reasons);
        return Reply.ok(out);
    }

    private static JsonObject reason(Object[] r) {
        JsonObject o = new JsonObject();
        o.addProperty("key", (String) r[0]);
        o.addProperty("text", (String) r[1]);
        o.addProperty("imageRequired", (Boolean) r[2]);
        o.addProperty("returnSlotsOpen", (Boolean) r[3]);
        return o;
    }

    private static Object[] returnReason(String key) {
        for (Object[] r : RETURN_REASONS) {
            if (r[0].equals(key)) return r;
        }
        return null;
    }

    /**
     * Keeps the photos (base64 text) of the items to send back under the order; each gets an id. The
     * token ties the photos of one return request together (a new one when none is given).
     */
    private static Reply uploadImages(Call c) {
        JsonObject order = own(c);
        if (order == null) return Reply.error(404, "Sipariş bulunamadı", "No such order of this member");
        JsonElement products = c.params().get("returnProducts");
        if (products == null || !products.isJsonArray() || products.getAsJsonArray().isEmpty()) {
            return Reply.error(400, "Fotoğraf ekleyin", "returnProducts is required");
        }
        String token = c.param("token") == null ? UUID.randomUUID().toString() : c.param("token");
        JsonArray returnItems = new JsonArray();
        synchronized (order) {
            JsonObject images = order.has("returnImages") ? order.getAsJsonObject("returnImages") : new JsonObject();
            order.add("returnImages", images);
            for (JsonElement e : products.getAsJsonArray()) {
                JsonObject p = Json.obj(e);
                JsonArray ids = new JsonArray();
                JsonElement content = p.get("content");
                if (content != null && content.isJsonArray()) {
                    for (JsonElement image : content.getAsJsonArray()) {
                        String id = token + "/" + UUID.randomUUID();
                        images.add(id, image.deepCopy());
                        ids.add(id);
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("sku", Json.str(p, "sku"));
                item.add("images", ids);
                returnItems.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderId", Json.str(order, "orderId"));
        out.addProperty("token", token);
        out.add("returnItems", returnItems);
        return Reply.ok(out);
    }

    /** The days from tomorrow on and the hours a courier can pick items up (the store's delivery hours). */
    private static Reply returnSlots(Call c) {
        JsonObject out = new JsonObject();
        out.add("availableSlots", RioShop.slots(java.time.LocalDate.now().plusDays(1)));
        return Reply.ok(out);
    }

    /**
     * Asks for items of a delivered order to be taken back: each product (sku, qty, reason) must be a
     * delivered, returnable item of the order with at most its quantity and a known reason; a reason
     * for which a courier picks the item up needs a pickup day and hour that are offered. The items go
     * to the order's "returnInProgress" group.
     */
    private static Reply returnItems(Call c) {
        JsonObject order = own(c);
        if (order == null) return Reply.error(404, "Sipariş bulunamadı", "No such order of this member");
        JsonElement products = c.params().get("products");
        if (products == null || !products.isJsonArray() || products.getAsJsonArray().isEmpty()) {
            return Reply.error(400, "Ürün seçin", "products is required");
        }
        String date = c.param("returnDate");
        String slot = c.param("returnSlot");
        synchronized (order) {
            if (!Boolean.TRUE.equals(Json.bool(order, "hasReturnableItem"))) {
                return Reply.error(400, "İade edilemez", "The order has no item that can be sent back");
            }
            JsonArray delivered = order.getAsJsonObject("items").getAsJsonArray("delivered");
            boolean pickup = false;
            for (JsonElement e : products.getAsJsonArray()) {
                JsonObject p = Json.obj(e);
                Object[] reason = returnReason(Json.str(p, "reason"));
                JsonObject item = find(delivered, Json.str(p, "sku"));
                int qty = p.has("qty") ? p.get("qty").getAsInt() : 0;
                if (reason == null) return Reply.error(400, "İade nedeni seçin", "Unknown reason " + Json.str(p, "reason"));
                if (item == null) return Reply.error(400, "Ürün bulunamadı", "No delivered item " + Json.str(p, "sku"));
                if (qty < 1 || qty > item.get("qty").getAsInt()) return Reply.error(400, "Geçersiz adet", "qty must be 1 to " + item.get("qty"));
                pickup |= (Boolean) reason[3];
            }
            if (pickup && !offered(date, slot)) return Reply.error(400, "Teslim alma zamanı seçin", "A pickup day and hour that is offered is required");
            JsonArray returning = order.getAsJsonObject("items").has("returnInProgress")
                ? order.getAsJsonObject("items").getAsJsonArray("returnInProgress") : new JsonArray();
            for (JsonElement e : products.getAsJsonArray()) {
                JsonObject p = Json.obj(e);
                JsonObject item = find(delivered, Json.str(p, "sku"));
                int qty = p.get("qty").getAsInt();
                JsonObject back = item.deepCopy();
                back.addProperty("qty", qty);
                back.addProperty("reasonType", Json.str(p, "reason"));
                double unit = item.getAsJsonObject("price").get("discounted").getAsDouble();
                back.add("totalPrice", totals(unit * qty));
                back.add("totalPriceStr", totalsStr(unit * qty, qty));
                returning.add(back);
                int left = item.get("qty").getAsInt() - qty;
                if (left == 0) {
                    delivered.remove(item);
                } else {
                    item.addProperty("qty", left);
                    item.add("totalPrice", totals(unit * left));
                    item.add("totalPriceStr", totalsStr(unit * left, left));
                }
            }
            order.getAsJsonObject("items").add("returnInProgress", returning);
            JsonObject request = new JsonObject();
            request.add("products", products.deepCopy());
            if (pickup) {
                request.addProperty("returnDate", date);
                request.addProperty("returnSlot", slot);
            }
            JsonElement images = c.params().get("returnImageIds");
            if (images != null) request.add("returnImageIds", images.deepCopy());
            JsonArray returns = order.has("returns") ? order.getAsJsonArray("returns") : new JsonArray();
            returns.add(request);
            order.add("returns", returns);
            refresh(order);
        }
        JsonObject out = new JsonObject();
        out.add("_friendlyMessage", Json.friendly("İade talebiniz alındı",
            date != null && slot != null ? "Ürünleriniz " + date + " " + slot + " arasında teslim alınacak." : "İade talebiniz incelenecek."));
        return Reply.ok(out);
    }

    private static JsonObject find(JsonArray items, String sku) {
        if (items == null || sku == null) return null;
        for (JsonElement e : items) {
            if (sku.equals(Json.str(e.getAsJsonObject(), "sku"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether [date] and [hour] are among the pickup times offered now. */
    private static boolean offered(String date, String hour) {
        if (date == null || hour == null) return false;
        for (JsonElement day : RioShop.slots(java.time.LocalDate.now().plusDays(1))) {
            if (!date.equals(Json.str(day.getAsJsonObject(), "date"))) continue;
            for (JsonElement s : day.getAsJsonObject().getAsJsonArray("slots")) {
                JsonObject o = s.getAsJsonObject();
                if (hour.equals(Json.str(o, "time")) && Boolean.TRUE.equals(Json.bool(o, "isAvailable"))) return true;
            }
        }
        return false;
    }
}
