// Part of the stand-in for the app's backend: the forms that some products of the online basket ask for (identity info, sacrifice shares).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * Some products of the one catalogue ({@link RioShop#PRODUCTS}) need a form once they are in the member's
 * online basket: a product under the special consumption tax the buyer's identity info
 * ({@code Cart.addIdentityInfo}; {@code Cart.getIdentityInfo} gives the member's last one back), a sacrifice
 * share the attorney and the person who receives the meat ({@code Cart.upsertKurbanSalesInfo},
 * {@code Cart.getKurbanSalesInfo}), a donated share the attorney ({@code Cart.upsertKurbanDonationInfo},
 * {@code Cart.getKurbanDonationInfo}). {@link #attributes} marks those products in their online detail.
 * The forms are kept per member (identity) and per member and product (shares).
 */
final class RioProductForms {
    /** The products that need a form: sku, kind (identity, kurban, donation), the organisation a donated share goes to. */
    static final String[][] FORMS = {
        {"3002", "identity", ""},
        {"3003", "kurban", ""},
        {"3004", "donation", "Kurban Bağış Derneği"},
    };
    /** The identity documents the form offers (the app's identity card types). */
    static final Set<String> CARD_TYPES = Set.of("identity_card", "old_identity_card", "temporary_identity_card");

    private RioProductForms() {
    }

    static void register(RioBackend rio) {
        rio.register("Cart", "getIdentityInfo", RioProductForms::getIdentityInfo);
        rio.register("Cart", "addIdentityInfo", RioProductForms::addIdentityInfo);
        rio.register("Cart", "getKurbanSalesInfo", c -> getShare(c, "kurban", "kurbanSalesItem", "kurbanSalesInfo"));
        rio.register("Cart", "upsertKurbanSalesInfo", c -> upsertShare(c, "kurban"));
        rio.register("Cart", "getKurbanDonationInfo", c -> getShare(c, "donation", "kurbanDonationItem", "kurbanDonationInfo"));
        rio.register("Cart", "upsertKurbanDonationInfo", c -> upsertShare(c, "donation"));
    }

    /** Marks a product that needs a form in its online detail's attributes. */
    static void attributes(String sku, JsonObject attributes) {
        String[] form = form(sku);
        if (form == null) return;
        attributes.addProperty("requiresTcId", "identity".equals(form[1]));
        attributes.addProperty("isKurban", !"identity".equals(form[1]));
        if (!form[2].isEmpty()) attributes.addProperty("donationOrganizationName", form[2]);
    }

    private static String[] form(String sku) {
        for (String[] f : FORMS) if (f[0].equals(sku)) return f;
        return null;
    }

    /** The member's forms (a private instance of the member's own, never handed to the app as state). */
    private static JsonObject forms(Call c) {
        return c.state().instance("CartForms", c.caller().uid);
    }

    /** How many of [sku] the caller's basket of the call's channel holds. */
    private static int inBasket(Call c, String sku) {
        return RioCart.cart(c).items.getOrDefault(sku, 0);
    }

    /** Refuses a call of a guest, or one about a product that is not of [kind] or not in the basket; null when fine. */
    private static Reply refused(Call c, String sku, String kind) {
        if (c.caller() == null || c.caller().anonymous) return Reply.error(401, "Oturum açın", "Not signed in");
        String[] form = sku == null ? null : form(sku);
        if (form == null || !form[1].equals(kind)) return Reply.error(400, "Hata", "Product " + sku + " needs no such form");
        if (inBasket(c, sku) == 0) return Reply.error(400, "Ürün sepetinizde yok", "Product " + sku + " is not in the basket");
        return null;
    }

    private static Reply getIdentityInfo(Call c) {
        if (c.caller() == null || c.caller().anonymous) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject out = new JsonObject();
        JsonElement info = forms(c).get("identity");
        out.add("identityInfo", info == null ? null : info.deepCopy());
        return Reply.ok(out);
    }

    /**
     * Keeps the identity info given for a special-tax product in the basket: name and surname (two letters at
     * least), a valid identity number, birth date (yyyy.MM.dd), document type and serial number, and the use
     * (personal, or corporate with company name, a ten-digit tax number and tax office).
     */
    private static Reply addIdentityInfo(Call c) {
        String sku = c.param("sku");
        Reply refused = refused(c, sku, "identity");
        if (refused != null) return refused;
        String useType = c.param("useType");
        boolean corporate = "corporate".equals(useType);
        String wrong = null;
        if (length(c.param("name")) < 2 || length(c.param("surname")) < 2) wrong = "Ad ve soyad en az iki harf olmalı";
        else if (!validIdentityNumber(c.param("tckn"))) wrong = "T.C. kimlik numarası geçersiz";
        else if (c.param("birthDate") == null || !c.param("birthDate").matches("\\d{4}\\.\\d{2}\\.\\d{2}")) wrong = "Doğum tarihi geçersiz";
        else if (!CARD_TYPES.contains(String.valueOf(c.param("identityCardType")))) wrong = "Kimlik belgesi türü seçin";
        else if (length(c.param("serialNumber")) < 1) wrong = "Seri numarası gerekli";
        else if (!corporate && !"personal".equals(useType)) wrong = "Kullanım türü seçin";
        else if (corporate && (length(c.param("companyName")) < 2 || c.param("taxNo") == null
            || !c.param("taxNo").matches("\\d{10}") || length(c.param("taxOffice")) < 2)) wrong = "Kurum bilgileri eksik";
        if (wrong != null) return Reply.error(400, "Bilgiler eksik", wrong);
        JsonObject info = new JsonObject();
        for (String key : new String[] {"name", "surname", "tckn", "birthDate", "identityCardType", "serialNumber", "useType"}) {
            info.addProperty(key, c.param(key));
        }
        if (corporate) {
            info.addProperty("companyName", c.param("companyName"));
            info.addProperty("taxNo", c.param("taxNo"));
            info.addProperty("taxOffice", c.param("taxOffice"));
            JsonElement eInvoice = c.params().get("eInvoiceTaxPayer");
            info.addProperty("eInvoiceTaxPayer", eInvoice != null && eInvoice.getAsBoolean());
        }
        JsonObject forms = forms(c);
        synchronized (forms) {
            forms.add("identity", info);
            forms.addProperty("identity/" + sku, true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", "Kimlik bilgileriniz kaydedildi.");
        return Reply.ok(out);
    }

    /** The share in the basket ([itemKey]: sku, quantity and the form kept for it under [infoKey], if any). */
    private static Reply getShare(Call c, String kind, String itemKey, String infoKey) {
        String sku = c.param("sku");
        Reply refused = refused(c, sku, kind);
        if (refused != null) return refused;
        JsonObject item = new JsonObject();
        item.addProperty("sku", sku);
        item.addProperty("qty", inBasket(c, sku));
        JsonElement info = forms(c).get(kind + "/" + sku);
        item.add(infoKey, info == null ? null : info.deepCopy());
        JsonObject out = new JsonObject();
        out.add(itemKey, item);
        return Reply.ok(out);
    }

    /**
     * Keeps the form of a share in the basket: the attorney's name and surname (two letters at least) and
     * ten-digit phone number; for a sale the person who receives the meat, for a donation the organisation
     * the product goes to.
     */
    private static Reply upsertShare(Call c, String kind) {
        String sku = c.param("sku");
        Reply refused = refused(c, sku, kind);
        if (refused != null) return refused;
        String[] keys = "kurban".equals(kind)
            ? new String[] {"attorneyName", "attorneySurname", "attorneyPhoneNumber", "receiveName", "receiveSurname"}
            : new String[] {"attorneyName", "attorneySurname", "attorneyPhoneNumber", "donationOrganizationName"};
        String wrong = null;
        for (String key : keys) if (!key.equals("attorneyPhoneNumber") && length(c.param(key)) < 2) wrong = "Ad ve soyad en az iki harf olmalı";
        String phone = c.param("attorneyPhoneNumber");
        if (phone == null || !phone.matches("\\d{10}")) wrong = "Telefon numarası geçersiz";
        if ("donation".equals(kind) && !form(sku)[2].equals(c.param("donationOrganizationName"))) wrong = "Bağış kurumu bu ürünün kurumu değil";
        if (wrong != null) return Reply.error(400, "Bilgiler eksik", wrong);
        JsonObject info = new JsonObject();
        for (String key : keys) info.addProperty(key, c.param(key));
        JsonObject forms = forms(c);
        synchronized (forms) {
            forms.add(kind + "/" + sku, info);
        }
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", 200);
        return Reply.ok(out);
    }

    private static int length(String s) {
        return s == null ? 0 : s.trim().length();
    }

    /** Eleven digits, not starting with 0, whose last two are the check digits of the first nine and ten. */
    static boolean validIdentityNumber(String n) {
        if (n == null || !n.matches("[1-9]\\d{10}")) return false;
        int[] d = n.chars().map(ch -> ch - '0').toArray();
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += d[i];
        return Math.floorMod(odd * 7 - even, 10) == d[9] && sum % 10 == d[10];
    }
}
