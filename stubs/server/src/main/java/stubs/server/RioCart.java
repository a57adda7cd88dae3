// Part of the stand-in for the app's backend: the Rio methods of the basket (Cart object).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code Cart.update} sets the quantities of items (0 takes one out); {@code Cart.cartSummary} and
 * {@code Cart.basicCartSummary} tell what the basket holds and costs; {@code Cart.clear} empties it.
 * A basket belongs to the signed-in user (guest or member) and the channel; prices come from
 * {@link State#products}.
 */
final class RioCart {
    /** The least a basket must cost to be paid for, and the cost from which delivery is free. */
    static final double MIN_CART = 150.0;
    static final double FREE_LIMIT = 500.0;

    private RioCart() {
    }

    static void register(RioBackend rio) {
        rio.register("Cart", "update", RioCart::update);
        rio.register("Cart", "cartSummary", RioCart::cartSummary);
        rio.register("Cart", "basicCartSummary", RioCart::basicCartSummary);
        rio.register("Cart", "clear", RioCart::clear);
        rio.register("Cart", "upsertIdentityInfoForInsurance", RioCart::upsertIdentityInfoForInsurance);
    }

    /** Keeps the identity info the basket's insurance is made out to: a TC number (or a tax number) and, for a person, the birth date. */
    private static Reply upsertIdentityInfoForInsurance(Call c) {
        if (c.caller() == null || c.caller().anonymous) return Reply.error(401, "Oturum açın", "Sign in to give identity info");
        String tckn = c.param("tckn");
        if (tckn == null || !tckn.matches("\\d{10,11}")) return Reply.error(400, "Kimlik bilgisi hatalı", "TC kimlik veya vergi numarası geçersiz");
        State.Cart cart = cart(c);
        JsonObject identity = new JsonObject();
        identity.addProperty("tckn", tckn);
        if (c.param("birthDate") != null) identity.addProperty("birthDate", c.param("birthDate"));
        synchronized (cart) {
            cart.insuranceIdentity = identity;
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", "Kimlik bilgileriniz kaydedildi");
        return Reply.ok(out);
    }

    /** The caller's basket of the call's channel (SLOT when none is given). */
    static State.Cart cart(Call c) {
        RioShop.seed(c.state());
        String owner = c.caller() != null ? c.caller().uid : c.instanceId();
        String channel = c.param("channel");
        return c.state().cart(owner + "/" + (channel == null ? "SLOT" : channel));
    }

    /** Sets each item's quantity; an unknown product or more than its stock is reported in failedItems. */
    private static Reply update(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonElement items = c.params().get("items");
        if (items == null || !items.isJsonArray()) return Reply.error(400, "Hata", "items is required");
        State.Cart cart = cart(c);
        JsonArray failed = new JsonArray();
        synchronized (cart) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject item = Json.obj(e);
                String sku = Json.str(item, "sku");
                int qty = item.has("qty") ? item.get("qty").getAsInt() : 0;
                int old = cart.items.getOrDefault(sku, 0);
                JsonObject product = sku == null ? null : c.state().products.get(sku);
                if (product == null || qty < 0) {
                    failed.add(failedItem(product == null ? "PRODUCT_NOT_FOUND" : "INVALID_QUANTITY", sku, old, 0));
                    continue;
                }
                Integer stock = product.has("stock") ? product.get("stock").getAsInt() : null;
                if (stock != null && qty > stock) {
                    failed.add(failedItem("OUT_OF_STOCK", sku, old, qty - stock));
                    qty = stock;
                }
                if (qty == 0) cart.items.remove(sku);
                else cart.items.put(sku, qty);
                String related = Json.str(item, "relatedSku");
                if (related != null) cart.related.put(sku, related);
            }
        }
        JsonObject summary = new JsonObject();
        String type = c.param("type");
        summary.add("basic".equals(type) ? "basic" : "advanced", summary(c.state(), cart));
        JsonObject out = new JsonObject();
        out.add("failedItems", failed);
        out.add("summary", summary);
        return Reply.ok(out);
    }

    /** The basket's summary with the coupon {@code couponCode} taken off its total; a code the member doesn't hold is refused with the coupon error (8018). */
    private static Reply cartSummary(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        String code = c.param("couponCode");
        if (code != null && code.isBlank()) code = null;
        String[] coupon = code == null ? null : RioCampaigns.coupon(code, c.param("channel"));
        if (code != null && coupon == null) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 8018);
            o.add("_friendlyMessage", Json.friendly("Kupon kodu hatalı", "Üzgünüz böyle bir kod bulamadık. Yanlış yazmış olabilirsin, lütfen yeniden dene."));
            return new Reply(400, o);
        }
        JsonObject out = summary(c.state(), cart(c));
        if (coupon != null) {
            double total = out.getAsJsonObject("totalPrice").get("priceAfterPromotions").getAsDouble();
            double off = Math.min(total, coupon[5].startsWith("%") ? total * Double.parseDouble(coupon[5].substring(1)) / 100 : Double.parseDouble(coupon[5]));
            out.getAsJsonObject("totalPrice").addProperty("priceAfterPromotions", total - off);
            out.getAsJsonObject("totalPrice").addProperty("priceAfterPromotionsText", money(total - off));
            out.getAsJsonObject("totalPrice").addProperty("promotionDiscount", off);
            out.getAsJsonObject("totalPriceStr").addProperty("priceAfterPromotions", money(total - off));
            out.getAsJsonObject("totalPriceStr").addProperty("promotionDiscount", money(off));
            JsonObject applied = new JsonObject();
            applied.addProperty("promotionId", coupon[1]);
            applied.addProperty("type", "coupon");
            applied.addProperty("description", coupon[2]);
            applied.addProperty("discountStr", money(off));
            out.getAsJsonArray("appliedPromotions").add(applied);
        }
        return Reply.ok(out);
    }

    /** The basket's summary (which the app shows on its basket tab) and, under result.cart, the cart id (the app keeps it to save favourites from the basket). */
    private static Reply basicCartSummary(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        State.Cart basket = cart(c);
        JsonObject cart = new JsonObject();
        cart.addProperty("cartId", basket.id);
        JsonObject result = new JsonObject();
        result.add("cart", cart);
        JsonObject out = summary(c.state(), basket);
        out.add("result", result);
        return Reply.ok(out);
    }

    private static Reply clear(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        State.Cart cart = cart(c);
        synchronized (cart) {
            cart.items.clear();
            cart.related.clear();
        }
        JsonObject summary = new JsonObject();
        summary.add("advanced", summary(c.state(), cart));
        JsonObject out = new JsonObject();
        out.add("failedItems", new JsonArray());
        out.add("summary", summary);
        return Reply.ok(out);
    }

    private static JsonObject failedItem(String reason, String sku, int oldQty, int removedQty) {
        JsonObject o = new JsonObject();
        o.addProperty("reason", reason);
        o.addProperty("sku", sku);
        o.addProperty("oldQty", oldQty);
        o.addProperty("removedQty", removedQty);
        return o;
    }

    /** The basket's items with their prices and the totals, as the app's cart summary reads them. */
    static JsonObject summary(State state, State.Cart cart) {
        JsonArray items = new JsonArray();
        double normal = 0;
        double discounted = 0;
        int count = 0;
        boolean insured = false;
        synchronized (cart) {
            for (Map.Entry<String, Integer> e : cart.items.entrySet()) {
                JsonObject product = state.products.get(e.getKey());
                if (product == null) continue;
                int qty = e.getValue();
                count += qty;
                double unitNormal = product.get("price").getAsDouble();
                double unit = product.has("discountedPrice") ? product.get("discountedPrice").getAsDouble() : unitNormal;
                normal += unitNormal * qty;
                discounted += unit * qty;
                JsonObject metadata = new JsonObject();
                metadata.addProperty("id", e.getKey());
                metadata.addProperty("title", Json.str(product, "name"));
                JsonObject attributes = new JsonObject();
                attributes.addProperty("name", Json.str(product, "name"));
                attributes.addProperty("requiresTcId", false);
                attributes.addProperty("isKurban", false);
                attributes.addProperty("assortedProduct", RioShop.handPicked(product));
                boolean insurance = product.has("isInsuranceProduct");
                insured |= insurance;
                attributes.addProperty("isInsuranceProduct", insurance);
                metadata.add("attributes", attributes);
                metadata.add("price", price(unitNormal, unit));
                if (product.has("stock")) metadata.add("stock", product.get("stock"));
                JsonObject item = new JsonObject();
                item.addProperty("itemType", insurance ? "insurance" : "product");
                item.addProperty("sku", e.getKey());
                item.addProperty("qty", qty);
                item.add("metadata", metadata);
                item.add("price", price(unitNormal, unit));
                item.add("totalPrice", totals(unitNormal * qty, unit * qty));
                item.add("totalPriceStr", totalsStr(unitNormal * qty, unit * qty, qty));
                String related = cart.related.get(e.getKey());
                if (related != null) item.addProperty("relatedSku", related);
                items.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("cartId", cart.id);
        out.add("items", items);
        out.add("totalPrice", totals(normal, discounted));
        out.add("totalPriceStr", totalsStr(normal, discounted, count));
        JsonObject products = new JsonObject();
        products.add("totalPrice", totals(normal, discounted));
        products.add("totalPriceStr", totalsStr(normal, discounted, count));
        JsonObject itemTypeTotals = new JsonObject();
        itemTypeTotals.add("product", products);
        out.add("itemTypeTotals", itemTypeTotals);
        out.addProperty("totalDiscount", normal - discounted);
        out.addProperty("totalDiscountStr", money(normal - discounted));
        out.add("minCart", limit(MIN_CART, "Minimum sepet tutarı"));
        out.add("freeLimit", limit(FREE_LIMIT, "Ücretsiz teslimat"));
        out.add("appliedPromotions", new JsonArray());
        out.add("availablePaymentOptions", RioCheckout.paymentOptions());
        out.add("removedItems", new JsonArray());
        out.addProperty("timestamp", System.currentTimeMillis());
        out.addProperty("isFail", false);
        out.addProperty("isPayable", !items.isEmpty() && discounted >= MIN_CART);
        // A basket with an insurance asks for the identity info it is made out to (the one kept, if given).
        out.addProperty("showInsuranceInformationArea", insured);
        if (insured && cart.insuranceIdentity != null) out.add("identityInfoForInsurance", cart.insuranceIdentity.deepCopy());
        return out;
    }

    private static JsonObject price(double normal, double discounted) {
        JsonObject o = new JsonObject();
        o.addProperty("normal", normal);
        o.addProperty("normalStr", money(normal));
        o.addProperty("discounted", discounted);
        o.addProperty("discountedStr", money(discounted));
        return o;
    }

    private static JsonObject totals(double normal, double discounted) {
        JsonObject o = new JsonObject();
        o.addProperty("normal", normal);
        o.addProperty("normalText", money(normal));
        o.addProperty("discounted", discounted);
        o.addProperty("priceAfterPromotions", discounted);
        o.addProperty("priceAfterPromotionsText", money(discounted));
        o.addProperty("discount", normal - discounted);
        o.addProperty("priceDiscount", normal - discounted);
        o.addProperty("promotionDiscount", 0.0);
        return o;
    }

    private static JsonObject totalsStr(double normal, double discounted, int qty) {
        JsonObject o = new JsonObject();
        o.addProperty("normal", money(normal));
        o.addProperty("discounted", money(discounted));
        o.addProperty("priceAfterPromotions", money(discounted));
        o.addProperty("discount", money(normal - discounted));
        o.addProperty("priceDiscount", money(normal - discounted));
        o.addProperty("promotionDiscount", money(0));
        o.addProperty("qty", String.valueOf(qty));
        return o;
    }

    private static JsonObject limit(double price, String label) {
        JsonObject o = new JsonObject();
        o.addProperty("price", price);
        o.addProperty("priceStr", money(price));
        o.addProperty("label", label);
        return o;
    }

    /** "1.234,50 ₺" as the shop writes amounts. */
    static String money(double amount) {
        String s = String.format(Locale.GERMANY, "%,.2f", amount);
        return s + " ₺";
    }
}
