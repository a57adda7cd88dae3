// Part of the stand-in for the app's backend: the loyalty area's campaign host (campaigns, slides, stories, QR code
// at the till, purchases and savings, recipes, surveys and the experience pop-up's answers, FAQ).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/**
 * The area's campaign host. Paths with a member's data need the area's token ({@link PlusAuth#member}); the
 * campaigns on offer are seeded here once.
 */
final class PlusCampaign implements StubServer.Service {
    static final String HOST = "campaign.shop.example";
    /** How long a QR code shown at the till holds. */
    static final long QR_VALID_S = 60L;

    /** The campaigns on offer: code, name, description, whether the member must join first. */
    static final String[][] CAMPAIGNS = {
        {"PLS-KAHVALTI", "Kahvaltılıklarda %10 İade", "Kahvaltılık ürünlerde harcamanın %10'u bakiyene.", "true"},
        {"PLS-TEMIZLIK", "Temizlikte 50 TL İade", "500 TL temizlik alışverişine 50 TL iade.", "false"},
    };

    /** The paths of a member's own data (they need the member's loyalty token). */
    static final String[] MEMBER_PATHS = {
        "homepage/", "campaign/", "qrcode", "survey/", "recipe/get-customer-recipe-medias", "recipe/like-recipes",
        "recipe/favorite-recipes", "annualsummary/", "shoppinghistory/", "usagedetail/",
    };
    private final State state;

    PlusCampaign(State state) {
        this.state = state;
    }

    @Override
    public Reply handle(Request request) {
        String path = request.path().replaceFirst("^api/", "");
        if (path.equals("qrproduct")) return qrProducts();
        if (path.equals("product/get-campaign-products-for-hadi")) return campaignProducts(request);
        if (path.equals("recipe/get-highlights-recipes")) return PlusAuth.payload(recipeCategory(RECIPES[0], PlusAuth.member(state, request)));
        if (path.equals("recipe/get-recipe-categories")) return recipeCategories(PlusAuth.member(state, request));
        if (path.startsWith("recipe/get-recipe-medias-by-search/")) return recipeSearch(path.split("/")[2], PlusAuth.member(state, request));
        for (String[][] c : RECIPES) {
            if (path.equals("recipe/" + c[0][0])) return PlusAuth.payload(page(recipeCategory(c, PlusAuth.member(state, request)).getAsJsonArray("recipeMedias")));
        }
        if (path.startsWith("test/member/")) return memberRecord(path.substring("test/member/".length()));
        if (path.equals("test/till-purchase")) return tillPurchase(Json.obj(request.body()));
        if (path.startsWith("test/year-summary-open/")) return openYearSummary(path.substring("test/year-summary-open/".length()));
        if (path.startsWith("transactionhistory/histories/")) return history(memberByCdh(path), "transactions", request);
        if (path.equals("campaign-public/get-banner-text-areas")) return banner(PlusAuth.member(state, request));
        if (path.equals("faq/get-all-faq")) return PlusAuth.payload(faq());
        if (path.equals("story")) return PlusAuth.payload(stories(CAMPAIGNS.length));
        if (path.equals("story/get-active-banner-story")) return PlusAuth.payload(stories(1));
        State.Plus.Member m = PlusAuth.member(state, request);
        String token = request.header("Authorization");
        if (m == null && (token == null || token.isBlank())) {
            // A guest's area sends no token (or an empty one; cdh code -1): its home gets the campaigns on offer and
            // the slides, and the guest has joined none and stands in no step campaign.
            if (path.startsWith("homepage/campaigns-with-pattern/")) return campaignsWithPattern(null);
            if (path.startsWith("homepage/get-slides/")) return PlusAuth.payload(slides());
            if (path.equals("campaign/get-customer-joined-campaigns")) return PlusAuth.payload(new JsonArray());
            if (path.equals("campaign/cascade-campaign-by-cdhcode")) return PlusAuth.success(new JsonObject());
        }
        if (m == null) {
            boolean memberPath = false;
            for (String p : MEMBER_PATHS) memberPath |= path.startsWith(p);
            if (!memberPath) {
                System.out.println("plus stub: unanswered " + request.method() + " " + HOST + "/" + path);
                return Reply.error(404, "Bulunamadı", "No loyalty path " + path);
            }
            return Reply.error(401, "Oturum süresi doldu", "No valid loyalty token");
        }
        String[] seg = path.split("/");
        if (path.startsWith("homepage/campaigns-with-pattern/")) return campaignsWithPattern(m);
        if (path.startsWith("shoppinghistory/shopping-histories-for-hadi/")) return history(m, "shoppings", request);
        if (path.startsWith("usagedetail/usage-details/")) return usageDetails(m);
        if (path.startsWith("homepage/get-slides/")) return PlusAuth.payload(slides());
        if (path.equals("campaign/get-customer-joined-campaigns")) return joined(m);
        if (path.startsWith("campaign/join-campaign/") && seg.length >= 3) return join(m, seg[2]);
        if (path.equals("campaign/campaign-shown")) return PlusAuth.payload(new com.google.gson.JsonPrimitive(true));
        if (path.equals("qrcode")) return qrCode(state, m);
        if (path.equals("campaign/cascade-campaign-by-cdhcode")) return PlusAuth.payload(stepCampaign(m));
        if (path.equals("survey/customer-survey-rate")) return surveyRate(m);
        if (path.equals("survey/save-customer-experience-survey")) return answerExperience(m, Json.obj(request.body()));
        if (path.equals("survey/remember-later-customer-experience-popup")) {
            m.experienceLaterAt = m.shoppings.size();
            return PlusAuth.payload(new com.google.gson.JsonPrimitive(true));
        }
        if (path.equals("survey/customer-survey")) {
            if ("POST".equals(request.method())) return answerSurvey(m, Json.obj(request.body()));
            return PlusAuth.payload(survey(m));
        }
        if (path.equals("recipe/get-customer-recipe-medias")) return PlusAuth.payload(m.likedRecipes.deepCopy());
        if (path.equals("recipe/like-recipes")) return likeRecipe(m, Json.obj(request.body()));
        if (path.equals("recipe/favorite-recipes")) return PlusAuth.payload(page(favoriteRecipes(m)));
        if (path.equals("annualsummary/get-setting")) return yearSummarySetting(m);
        if (path.startsWith("annualsummary/annual-summaries/")) return yearSummary(m);
        System.out.println("plus stub: unanswered " + request.method() + " " + HOST + "/" + path);
        return Reply.error(404, "Bulunamadı", "No loyalty path " + path);
    }

    static JsonObject campaign(String[] c, State.Plus.Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c[0]);
        o.addProperty("code", c[0]);
        o.addProperty("name", c[1]);
        o.addProperty("description", c[2]);
        o.addProperty("mustJoin", Boolean.parseBoolean(c[3]) && (m == null || !joinedTo(m, c[0])));
        o.addProperty("imageUrl", "https://cdn.shop.example/plus/" + c[0].toLowerCase() + ".png");
        o.addProperty("smallImageUrl", "https://cdn.shop.example/plus/" + c[0].toLowerCase() + "-small.png");
        o.addProperty("startDate", "2026-12-01T00:00:00");
        o.addProperty("endDate", "2026-12-31T23:59:59");
        o.addProperty("status", 1);
        o.addProperty("type", 1);
        return o;
    }

    static boolean joinedTo(State.Plus.Member m, String code) {
        for (JsonElement e : m.joinedCampaigns) if (e.getAsString().equals(code)) return true;
        return false;
    }

    private static JsonArray campaigns(State.Plus.Member m) {
        JsonArray list = new JsonArray();
        for (String[] c : CAMPAIGNS) list.add(campaign(c, m));
        return list;
    }

    /** The home's campaigns and the member's balance. */
    private Reply campaignsWithPattern(State.Plus.Member m) {
        JsonObject p = new JsonObject();
        p.add("campaigns", campaigns(m));
        p.add("allCampaigns", campaigns(m));
        double balance = m == null ? 0 : m.balance;
        p.addProperty("balance", (int) Math.round(balance));
        p.addProperty("balanceText", String.format(java.util.Locale.ROOT, "%.2f TL", balance).replace('.', ','));
        return PlusAuth.payload(p);
    }

    private static JsonArray slides() {
        JsonArray list = new JsonArray();
        list.add(campaign(CAMPAIGNS[0], null));
        return list;
    }

    private Reply banner(State.Plus.Member m) {
        JsonObject p = new JsonObject();
        p.addProperty("hasCashBack", m != null && m.balance > 0);
        p.addProperty("cashbackAmount", m == null ? 0 : m.balance);
        p.addProperty("hasHadiMembership", m != null && m.registered);
        return PlusAuth.payload(p);
    }

    private static Reply joined(State.Plus.Member m) {
        JsonArray list = new JsonArray();
        for (JsonElement e : m.joinedCampaigns) {
            JsonObject o = new JsonObject();
            o.addProperty("campaignCode", e.getAsString());
            list.add(o);
        }
        return PlusAuth.payload(list);
    }

    /** The step campaign on offer: code, name, description; then each step's purchase count and reward (TL). */
    static final String[] STEP_CAMPAIGN = {"PLS-ADIM", "Alışveriş Adımları", "Her alışverişinle bir adım ilerle, ödülünü kap."};
    static final int[][] STEPS = {{1, 10}, {3, 30}, {5, 50}};

    /** The step campaign as the member stands in it: the purchases so far decide the step reached. */
    private static JsonObject stepCampaign(State.Plus.Member m) {
        int purchases = m.shoppings.size();
        int current = 1;
        JsonArray steps = new JsonArray();
        for (int i = 0; i < STEPS.length; i++) {
            if (purchases >= STEPS[i][0]) current = Math.min(i + 2, STEPS.length);
            JsonObject st = new JsonObject();
            st.addProperty("step", i + 1);
            st.addProperty("end", STEPS[i][0]);
            st.addProperty("reward", STEPS[i][1]);
            steps.add(st);
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("steppedCampaignTitle", STEP_CAMPAIGN[1]);
        settings.addProperty("steppedCampaignDescription", STEP_CAMPAIGN[2]);
        settings.addProperty("cascadeCampaignDescriptionPopupTitleText", STEP_CAMPAIGN[1]);
        settings.addProperty("cascadeCampaignDescriptionPopupDescriptionText", STEP_CAMPAIGN[2]);
        settings.addProperty("bannerPhotoUrl", "https://cdn.shop.example/plus/" + STEP_CAMPAIGN[0].toLowerCase() + ".png");
        settings.addProperty("rewardWinnedPhotoUrl", "https://cdn.shop.example/plus/" + STEP_CAMPAIGN[0].toLowerCase() + "-reward.png");
        JsonObject cascade = new JsonObject();
        cascade.addProperty("currentStep", current);
        cascade.addProperty("isCompleted", purchases >= STEPS[STEPS.length - 1][0]);
        cascade.addProperty("isShowPopUp", false);
        cascade.add("steps", steps);
        cascade.addProperty("totalPurchase", purchases);
        cascade.addProperty("totalStep", STEPS.length);
        cascade.add("generalSettings", settings);
        JsonObject o = campaign(new String[] {STEP_CAMPAIGN[0], STEP_CAMPAIGN[1], STEP_CAMPAIGN[2], "false"}, m);
        o.add("cascadeCampignDto", cascade);
        return o;
    }

    /** Joins the member to a campaign on offer (once). */
    private static Reply join(State.Plus.Member m, String code) {
        boolean known = false;
        for (String[] c : CAMPAIGNS) known |= c[0].equals(code);
        if (!known) return PlusAuth.fail("NotFound", "Kampanya bulunamadı", "Bu kampanya artık yok.");
        if (!joinedTo(m, code)) m.joinedCampaigns.add(code);
        return PlusAuth.payload(new com.google.gson.JsonPrimitive(true));
    }

    /** A new QR code for the member to show at the till: the code and how many seconds it holds. */
    static Reply qrCode(State state, State.Plus.Member m) {
        String code = "PLS" + m.cdhCode + state.token().substring(0, 12).toUpperCase();
        state.plus.qrCodes.put(code, new Object[] {m.uid, System.currentTimeMillis() + QR_VALID_S * 1000});
        JsonObject p = new JsonObject();
        p.addProperty("code", code);
        p.addProperty("remainingSeconds", QR_VALID_S);
        return PlusAuth.payload(p);
    }

    private static Reply qrProducts() {
        JsonArray items = new JsonArray();
        for (String[] c : CAMPAIGNS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c[0]);
            o.addProperty("imageUrl", "https://cdn.shop.example/plus/" + c[0].toLowerCase() + "-product.png");
            items.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("items", items);
        return PlusAuth.payload(p);
    }

    /** A success without a payload (nothing of the kind for this member). */
    private static Reply success() {
        return PlusAuth.success(new JsonObject());
    }

    /** The rate the member gave in the experience survey, if any. */
    private static Reply surveyRate(State.Plus.Member m) {
        JsonObject p = new JsonObject();
        p.addProperty("customerId", m.uid);
        for (JsonElement e : m.surveys) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("rate")) p.add("rate", s.get("rate"));
        }
        return PlusAuth.payload(p);
    }

    /** The year summary opens in the first weeks of January (for a member a test opened it for, at once). */
    private static Reply yearSummarySetting(State.Plus.Member m) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate start = java.time.LocalDate.of(today.getYear(), 1, 1);
        java.time.LocalDate end = java.time.LocalDate.of(today.getYear(), 1, 31);
        JsonObject p = new JsonObject();
        p.addProperty("startDate", start + "T00:00:00");
        p.addProperty("endDate", end + "T23:59:59");
        p.addProperty("isActive", m.yearSummaryOpen || !today.isBefore(start) && !today.isAfter(end));
        return PlusAuth.payload(p);
    }

    /** For the tests (the summary opens in January only): opens the year summary for the member with this phone. */
    private Reply openYearSummary(String phone) {
        State.User u = state.userByPhone(phone);
        if (u == null) return Reply.error(404, "Üye yok", "No user " + phone);
        state.plus.member(u.uid).yearSummaryOpen = true;
        return success();
    }

    static final String[] MONTHS = {"Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran", "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"};
    static final String[] DAYS = {"Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi", "Pazar"};

    static JsonObject amount(double value, String text, String subText) {
        JsonObject a = new JsonObject();
        a.addProperty("value", value);
        a.addProperty("formattedValue", text);
        if (subText != null) a.addProperty("valueSubText", subText);
        return a;
    }

    /**
     * The member's year in the loyalty area, from the purchases and the cashback of that year (in January the
     * year that just ended, else the year so far): savings, their share of the spending, the purchases, the months
     * with savings and the purchase that saved most.
     */
    private Reply yearSummary(State.Plus.Member m) {
        java.time.LocalDate today = java.time.LocalDate.now();
        int year = today.getMonthValue() == 1 ? today.getYear() - 1 : today.getYear();
        String prefix = year + "-";
        double saved = 0, spent = 0, best = 0;
        int count = 0;
        double[] byMonth = new double[12];
        java.time.LocalDate bestDay = null;
        for (JsonElement e : m.transactions) {
            JsonObject t = e.getAsJsonObject();
            String date = Json.str(t, "transactionDate");
            if (date == null || !date.startsWith(prefix)) continue;
            double bonus = t.get("bonusAmount").getAsDouble();
            java.time.LocalDate day = java.time.LocalDate.parse(date.substring(0, 10));
            saved += bonus;
            byMonth[day.getMonthValue() - 1] += bonus;
            if (bonus > best) {
                best = bonus;
                bestDay = day;
            }
        }
        for (JsonElement e : m.shoppings) {
            JsonObject s = e.getAsJsonObject();
            String date = Json.str(s, "orderDate");
            if (date == null || !date.startsWith(prefix)) continue;
            spent += s.getAsJsonObject("orderAmount").get("amount").getAsDouble();
            count++;
        }
        JsonArray months = new JsonArray();
        for (int i = 0; i < 12; i++) {
            if (byMonth[i] <= 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", MONTHS[i]);
            o.add("savingAmount", amount(byMonth[i], money(byMonth[i]), null));
            months.add(o);
        }
        JsonObject total = new JsonObject();
        total.add("savingAmount", amount(saved, money(saved), year + " yılında kazandığın"));
        long ratio = spent == 0 ? 0 : Math.round(saved * 100 / spent);
        total.add("savingRatio", amount(ratio, "%" + ratio, null));
        JsonObject shoppingCount = new JsonObject();
        shoppingCount.addProperty("value", count);
        shoppingCount.addProperty("formattedValue", String.valueOf(count));
        shoppingCount.addProperty("valueSubText", "alışveriş");
        total.add("hadiShoppingCount", shoppingCount);
        JsonObject most = new JsonObject();
        most.addProperty("year", String.valueOf(year));
        if (bestDay != null) {
            most.addProperty("dayOfMonth", bestDay.getDayOfMonth() + " " + MONTHS[bestDay.getMonthValue() - 1]);
            most.addProperty("dayOfWeek", DAYS[bestDay.getDayOfWeek().getValue() - 1]);
            most.addProperty("dayOfYear", String.valueOf(bestDay.getDayOfYear()));
            most.add("savingAmountOnSinglePurchase", amount(best, money(best), null));
        }
        State.User u = state.user(m.uid);
        JsonObject p = new JsonObject();
        p.addProperty("firstName", u == null ? "" : u.firstName);
        p.addProperty("isShowPopup", false);
        p.add("mostProfitableMonths", months);
        p.add("mostProfitables", most);
        p.add("total", total);
        return PlusAuth.payload(p);
    }

    /** For the tests: the loyalty record of the member with this phone (what the area's calls changed). */
    private Reply memberRecord(String phone) {
        State.User u = state.userByPhone(phone);
        State.Plus.Member m = u == null ? null : state.plus.members.get(u.uid);
        if (m == null) return Reply.error(404, "Üye yok", "No loyalty member " + phone);
        JsonObject out = new JsonObject();
        out.addProperty("cdhCode", m.cdhCode);
        out.addProperty("name", u.firstName);
        out.addProperty("surname", u.lastName);
        out.addProperty("email", u.email);
        out.addProperty("gender", u.gender);
        out.addProperty("balance", m.balance);
        out.addProperty("registered", m.registered);
        out.add("joinedCampaigns", m.joinedCampaigns.deepCopy());
        out.add("consents", m.consents.deepCopy());
        out.add("transactions", m.transactions.deepCopy());
        out.add("shoppings", m.shoppings.deepCopy());
        out.add("surveys", m.surveys.deepCopy());
        out.add("likedRecipes", m.likedRecipes.deepCopy());
        out.addProperty("removingOtp", m.removingOtp);
        out.addProperty("removingReason", m.removingReason);
        out.addProperty("experienceAnswer", m.experienceAnswer);
        return Reply.ok(out);
    }

    /** The member whose loyalty number ends the path, or null. */
    private State.Plus.Member memberByCdh(String path) {
        String cdh = path.substring(path.lastIndexOf('/') + 1);
        for (State.Plus.Member m : state.plus.members.values()) if (String.valueOf(m.cdhCode).equals(cdh)) return m;
        return null;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f TL", v).replace('.', ',');
    }

    /**
     * The till (for the tests, which have none): a purchase of [amount] TL paid with a member's QR code. The code
     * must be one handed out and still valid, and is used up; each joined campaign's rate earns cashback.
     */
    private Reply tillPurchase(JsonObject body) {
        String code = Json.str(body, "code");
        Object[] q = code == null ? null : state.plus.qrCodes.remove(code);
        if (q == null || (Long) q[1] < System.currentTimeMillis()) return Reply.error(400, "QR geçersiz", "Unknown or expired QR code");
        State.Plus.Member m = state.plus.member((String) q[0]);
        double amount = Double.parseDouble(String.valueOf(Json.str(body, "amount")));
        String store = Json.str(body, "store") == null ? "Moda Mağazası" : Json.str(body, "store");
        // The till's local time; a purchase made [minutesAgo] earlier (0 when not told).
        String ago = Json.str(body, "minutesAgo");
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneId.of("Europe/Istanbul")).minusMinutes(ago == null ? 0 : Long.parseLong(ago));
        // Both dates are the till's local time, written as the app parses them (the 'Z' a literal).
        String at = now.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        double earned = 0;
        // Each campaign that earned: its line in the purchase's earnings and its card among the used campaigns.
        JsonArray earnedLines = new JsonArray(), usedCampaigns = new JsonArray();
        for (JsonElement e : m.joinedCampaigns) {
            if (!e.getAsString().equals("PLS-KAHVALTI")) continue;
            double bonus = Math.round(amount * 10) / 100.0;
            earned += bonus;
            JsonObject t = new JsonObject();
            t.addProperty("id", m.transactions.size() + 1);
            t.addProperty("bonusType", 1);
            t.addProperty("transactionType", 1);
            t.addProperty("transactionDate", at);
            t.addProperty("bonusAmount", bonus);
            t.addProperty("formattedBonusAmount", money(bonus));
            t.addProperty("campaingCode", CAMPAIGNS[0][0]);
            t.addProperty("campingName", CAMPAIGNS[0][1]);
            t.addProperty("storeName", store);
            m.transactions.add(t);
            JsonObject a = new JsonObject();
            a.addProperty("amountLabelText", CAMPAIGNS[0][1]);
            a.addProperty("amount", bonus);
            a.addProperty("amountText", money(bonus));
            JsonObject earning = new JsonObject();
            earning.add("amount", a);
            earning.addProperty("amountFullText", "+" + money(bonus));
            earning.addProperty("iconUnicode", "&#127881;");
            earning.addProperty("currencyType", "TL");
            earning.addProperty("transactionType", 1);
            earning.addProperty("isReturn", false);
            earning.addProperty("transactionText", CAMPAIGNS[0][1]);
            earnedLines.add(earning);
            usedCampaigns.add(campaign(CAMPAIGNS[0], m));
        }
        m.balance += earned;
        JsonObject shop = new JsonObject();
        shop.addProperty("storeName", store);
        shop.addProperty("orderDate", at);
        // The purchase's e-archive bill (a PDF the bill provider keeps under the purchase's UUID).
        shop.addProperty("eInvoiceUrl", "https://efatura.shop.example/earsiv/fatura?UUID=" + java.util.UUID.randomUUID() + "&format=PDF");
        shop.addProperty("date", now.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yy")));
        shop.addProperty("time", now.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
        shop.addProperty("isReturn", false);
        JsonObject total = new JsonObject();
        total.addProperty("amount", amount);
        total.addProperty("amountText", money(amount));
        shop.add("orderAmount", total);
        // The bill: one line for what was bought, the payment, the cashback earned and the receipt's barcode.
        JsonObject line = new JsonObject();
        line.addProperty("name", "Alışveriş");
        line.addProperty("vat", 10);
        line.addProperty("vatText", "%10 KDV");
        line.addProperty("quantity", 1);
        line.addProperty("quantityText", "1 adet");
        line.add("amount", total.deepCopy());
        line.getAsJsonObject("amount").addProperty("amountLabelText", "Alışveriş");
        line.add("unitAmount", total.deepCopy());
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("receiptLabelText", "Fiş detayı");
        receipt.add("products", lines);
        shop.add("receiptDetail", receipt);
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentDetailLabelText", "Ödeme detayı");
        payment.add("totalAmount", total.deepCopy());
        payment.getAsJsonObject("totalAmount").addProperty("amountLabelText", "Toplam tutar");
        // The VAT that the amount holds (food's 10%).
        JsonObject vat = new JsonObject();
        vat.addProperty("amountLabelText", "KDV");
        vat.addProperty("amount", Math.round(amount * 1000 / 110) / 100.0);
        vat.addProperty("amountText", money(vat.get("amount").getAsDouble()));
        payment.add("totalVATAmount", vat);
        payment.add("totalPaymentAmount", total.deepCopy());
        payment.getAsJsonObject("totalPaymentAmount").addProperty("amountLabelText", "Ödenen tutar");
        payment.add("promotions", new JsonArray());
        JsonObject earnings = new JsonObject();
        earnings.addProperty("earningLabelText", "Kazançların");
        earnings.add("earningTransactions", earnedLines);
        shop.add("paymentDetail", payment);
        shop.add("earnings", earnings);
        JsonObject barcode = new JsonObject();
        barcode.addProperty("barcodeLabelText", "İade kodu");
        barcode.addProperty("barcode", code);
        barcode.addProperty("barcodeDescription", "İade için bu kodu kasada okut.");
        shop.add("barcode", barcode);
        JsonObject used = new JsonObject();
        used.addProperty("usedCampaignLabelText", "Kullanılan kampanyalar");
        used.add("campaigns", usedCampaigns);
        shop.add("usedCampaigns", used);
        m.shoppings.add(shop);
        JsonObject out = new JsonObject();
        out.addProperty("earned", earned);
        out.addProperty("balance", m.balance);
        return Reply.ok(out);
    }

    /** One page (ten items, the latest first) of the member's [kind] of records. */
    private static Reply history(State.Plus.Member m, String kind, Request request) {
        if (m == null) return Reply.error(404, "Üye yok", "No loyalty member");
        JsonArray all = "transactions".equals(kind) ? m.transactions : m.shoppings;
        int page = Math.max(1, Integer.parseInt(request.query().getOrDefault("page", "1")));
        int pages = Math.max(1, (all.size() + 9) / 10);
        JsonArray items = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * 10, n = 0; i >= 0 && n < 10; i--, n++) items.add(all.get(i).deepCopy());
        JsonObject p = new JsonObject();
        p.add("items", items);
        p.addProperty("page", page);
        p.addProperty("totalPages", pages);
        p.addProperty("totalCount", all.size());
        p.addProperty("hasPreviousPage", page > 1);
        p.addProperty("hasNextPage", page < pages);
        return PlusAuth.payload(p);
    }

    /** What the member saved so far. */
    private static Reply usageDetails(State.Plus.Member m) {
        double saved = 0;
        for (JsonElement e : m.transactions) saved += e.getAsJsonObject().get("bonusAmount").getAsDouble();
        JsonObject p = new JsonObject();
        p.addProperty("savingsAchievedText", money(saved));
        p.addProperty("savingsPerPurchase", m.shoppings.size() == 0 ? 0f : (float) (saved / m.shoppings.size()));
        p.addProperty("savingsPerPurchaseText", money(m.shoppings.size() == 0 ? 0 : saved / m.shoppings.size()));
        p.addProperty("savingsPerPurchaseLabelText", "Alışveriş başına kazancın");
        // The month, the day and the weekday the member saved most on ("-" before any saving).
        double[] byMonth = new double[12], byWeekday = new double[7];
        double best = 0;
        java.time.LocalDate bestDay = null;
        for (JsonElement e : m.transactions) {
            JsonObject t = e.getAsJsonObject();
            java.time.LocalDate day = java.time.LocalDate.parse(Json.str(t, "transactionDate").substring(0, 10));
            double bonus = t.get("bonusAmount").getAsDouble();
            byMonth[day.getMonthValue() - 1] += bonus;
            byWeekday[day.getDayOfWeek().getValue() - 1] += bonus;
            if (bonus > best) {
                best = bonus;
                bestDay = day;
            }
        }
        int month = 0, weekday = 0;
        for (int i = 1; i < 12; i++) if (byMonth[i] > byMonth[month]) month = i;
        for (int i = 1; i < 7; i++) if (byWeekday[i] > byWeekday[weekday]) weekday = i;
        p.addProperty("mostProfitableMonth", bestDay == null ? "-" : MONTHS[month]);
        p.addProperty("mostProfitableMonthText", "En kazançlı ayın");
        p.addProperty("mostProfitableDayOfYear", bestDay == null ? "-" : bestDay.getDayOfMonth() + " " + MONTHS[bestDay.getMonthValue() - 1]);
        p.addProperty("mostProfitableDayOfYearText", "En kazançlı günün");
        p.addProperty("mostProfitableDayOfWeek", bestDay == null ? "-" : DAYS[weekday]);
        p.addProperty("mostProfitableDayOfWeekText", "En kazançlı haftanın günü");
        java.time.LocalDate today = java.time.LocalDate.now();
        p.add("allTimeStatistics", statistics(m, ""));
        p.add("thisYearStatistics", statistics(m, today.getYear() + "-"));
        p.add("thisMonthStatistics", statistics(m, today.toString().substring(0, 8)));
        return PlusAuth.payload(p);
    }

    /**
     * The member's savings of the purchases whose date starts with [prefix] ("" for all): the total, the
     * average per purchase and each campaign's share of the total.
     */
    private static JsonObject statistics(State.Plus.Member m, String prefix) {
        java.util.Map<String, Double> byCampaign = new java.util.LinkedHashMap<>();
        double saved = 0;
        for (JsonElement e : m.transactions) {
            JsonObject t = e.getAsJsonObject();
            if (!String.valueOf(Json.str(t, "transactionDate")).startsWith(prefix)) continue;
            double bonus = t.get("bonusAmount").getAsDouble();
            byCampaign.merge(Json.str(t, "campingName"), bonus, Double::sum);
            saved += bonus;
        }
        int count = 0;
        for (JsonElement e : m.shoppings) if (String.valueOf(Json.str(e.getAsJsonObject(), "orderDate")).startsWith(prefix)) count++;
        JsonArray shares = new JsonArray();
        for (java.util.Map.Entry<String, Double> c : byCampaign.entrySet()) {
            long ratio = Math.round(c.getValue() * 100 / saved);
            JsonObject t = new JsonObject();
            t.addProperty("transactionType", 1);
            t.addProperty("transactionText", c.getKey());
            t.addProperty("transactionColor", "#576D49");
            t.addProperty("transactionAmount", c.getValue());
            t.addProperty("transactionAmountText", money(c.getValue()));
            t.addProperty("ratioToTotalSavings", ratio);
            t.addProperty("ratioToTotalSavingsText", "%" + ratio);
            shares.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalSavingsAmount", saved);
        o.addProperty("totalSavingsAmountText", money(saved));
        o.addProperty("shoppingAvrProfit", count == 0 ? 0 : saved / count);
        o.addProperty("shoppingAvrProfitText", money(count == 0 ? 0 : saved / count));
        o.add("transactions", shares);
        return o;
    }

    /** The survey's questions: key, text, then the answers (key, text). */
    static final String[][][] SURVEY = {
        {{"Q1", "Ne sıklıkla alışveriş yaparsınız?"}, {"Q1A1", "Her gün"}, {"Q1A2", "Haftada birkaç kez"}, {"Q1A3", "Haftada bir"}},
        {{"Q2", "En çok hangi ürünleri alırsınız?"}, {"Q2A1", "Kahvaltılık"}, {"Q2A2", "Temizlik"}, {"Q2A3", "Atıştırmalık"}},
    };

    /** The member's answer to a question (its answer key), or null. */
    private static String answerOf(State.Plus.Member m, String question) {
        for (JsonElement e : m.surveys) {
            JsonObject a = e.getAsJsonObject();
            if (question.equals(Json.str(a, "questionKey"))) return Json.str(a, "answerKey");
        }
        return null;
    }

    /** The survey as the member sees it: the answers the member gave are selected. */
    private static JsonObject survey(State.Plus.Member m) {
        JsonArray questions = new JsonArray();
        int answered = 0;
        for (int i = 0; i < SURVEY.length; i++) {
            String[][] q = SURVEY[i];
            String given = answerOf(m, q[0][0]);
            if (given != null) answered++;
            JsonArray answers = new JsonArray();
            for (int j = 1; j < q.length; j++) {
                JsonObject a = new JsonObject();
                a.addProperty("order", j);
                a.addProperty("answerKey", q[j][0]);
                a.addProperty("answer", q[j][1]);
                a.addProperty("isSelected", q[j][0].equals(given));
                answers.add(a);
            }
            JsonObject o = new JsonObject();
            o.addProperty("order", i + 1);
            o.addProperty("questionKey", q[0][0]);
            o.addProperty("question", q[0][1]);
            o.addProperty("questionType", "SINGLE");
            o.addProperty("isAnswered", given != null);
            o.add("answers", answers);
            questions.add(o);
        }
        JsonObject survey = new JsonObject();
        survey.addProperty("questionCount", SURVEY.length);
        survey.addProperty("isCompleted", answered == SURVEY.length);
        survey.add("questions", questions);
        JsonObject p = new JsonObject();
        p.addProperty("id", "PLS-ANKET-" + m.cdhCode);
        p.addProperty("customerId", m.uid);
        p.addProperty("surveyId", "PLS-ANKET");
        p.addProperty("name", "Alışveriş Alışkanlıkları");
        p.add("survey", survey);
        return p;
    }

    /** Keeps the answers selected in the sent survey (one per question, of the question's own answers). */
    private static Reply answerSurvey(State.Plus.Member m, JsonObject body) {
        JsonObject survey = Json.obj(body.get("survey"));
        JsonArray questions = survey.has("questions") && survey.get("questions").isJsonArray() ? survey.getAsJsonArray("questions") : new JsonArray();
        for (JsonElement qe : questions) {
            JsonObject q = Json.obj(qe);
            String key = Json.str(q, "questionKey");
            JsonArray answers = q.has("answers") && q.get("answers").isJsonArray() ? q.getAsJsonArray("answers") : new JsonArray();
            for (JsonElement ae : answers) {
                JsonObject a = Json.obj(ae);
                if (!Boolean.TRUE.equals(Json.bool(a, "isSelected"))) continue;
                String answer = Json.str(a, "answerKey");
                boolean known = false;
                for (String[][] d : SURVEY) {
                    if (!d[0][0].equals(key)) continue;
                    for (int j = 1; j < d.length; j++) known |= d[j][0].equals(answer);
                }
                if (!known) return PlusAuth.fail("BadRequest", "Geçersiz cevap", "Bu soru için böyle bir cevap yok.");
                for (int i = m.surveys.size() - 1; i >= 0; i--) {
                    if (key.equals(Json.str(m.surveys.get(i).getAsJsonObject(), "questionKey"))) m.surveys.remove(i);
                }
                JsonObject given = new JsonObject();
                given.addProperty("questionKey", key);
                given.addProperty("answerKey", answer);
                m.surveys.add(given);
            }
        }
        return PlusAuth.payload(survey(m));
    }

    /** The breakfast campaign's products: the shop's breakfast products (category c-sut), ten a page. */
    private static Reply campaignProducts(Request request) {
        JsonArray items = new JsonArray();
        for (Object[] p : RioShop.PRODUCTS) {
            if (!"c-sut".equals(p[1])) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", (String) p[0]);
            o.addProperty("code", (String) p[0]);
            o.addProperty("name", (String) p[2]);
            o.addProperty("campaignCode", CAMPAIGNS[0][0]);
            o.addProperty("header", CAMPAIGNS[0][1]);
            o.addProperty("headerRewardValue", "%10");
            o.addProperty("headerRewardText", "iade");
            o.addProperty("price", (Double) p[3]);
            o.addProperty("priceText", money((Double) p[3]));
            o.addProperty("imageUrl", "https://cdn.shop.example/products/" + p[0] + ".png");
            items.add(o);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("page", 1);
        page.addProperty("totalPages", 1);
        page.addProperty("totalCount", items.size());
        page.addProperty("hasPreviousPage", false);
        page.addProperty("hasNextPage", false);
        return PlusAuth.payload(page);
    }

    /** Keeps the member's answer to the experience pop-up (one of the answers it offers). */
    private static Reply answerExperience(State.Plus.Member m, JsonObject body) {
        String answer = Json.str(body, "answerText");
        boolean known = false;
        for (String[] a : PlusAuth.EXPERIENCE) known |= a[0].equals(answer);
        if (!known) return PlusAuth.fail("BadRequest", "Cevap seçin", "Deneyimini anlatan bir cevap seç.");
        m.experienceAnswer = answer;
        return PlusAuth.payload(new com.google.gson.JsonPrimitive(true));
    }

    /** The area's questions by topic: type (as the area names it), topic, then question and answer pairs (popular first). */
    static final String[][][] FAQ = {
        {{"Membership", "Üyelik"}, {"Nasıl üye olurum?", "Sadakat alanına girip üyelik sözleşmesini onaylaman yeterli."}},
        {{"BalanceAndEarnings", "Bakiye ve Kazanç"}, {"Bakiyemi nasıl kullanırım?", "Kasada QR kodunu okutunca bakiyen alışverişinden düşülür."},
            {"İadem ne zaman yatar?", "Kampanya koşulları tamamlanınca iaden bakiyene geçer."}},
        {{"Campaigns", "Kampanyalar"}, {"Kampanyaya nasıl katılırım?", "Kampanya kartındaki katıl düğmesine dokun."}},
    };

    private static JsonObject faq() {
        JsonArray topics = new JsonArray();
        JsonArray popular = new JsonArray();
        for (String[][] t : FAQ) {
            JsonArray questions = new JsonArray();
            for (int i = 1; i < t.length; i++) {
                JsonObject q = new JsonObject();
                q.addProperty("isPopular", i == 1);
                q.addProperty("question", t[i][0]);
                q.addProperty("answer", t[i][1]);
                questions.add(q);
                if (i == 1) popular.add(q.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", t[0][0]);
            o.addProperty("type", t[0][0]);
            o.addProperty("name", t[0][1]);
            o.add("questions", questions);
            topics.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("faqList", topics);
        p.add("popularQuestions", popular);
        return p;
    }

    /** The stories of the first [count] campaigns on offer: one image each, which opens the campaign. */
    private static JsonArray stories(int count) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < count && i < CAMPAIGNS.length; i++) {
            String[] c = CAMPAIGNS[i];
            JsonObject snap = new JsonObject();
            snap.addProperty("id", c[0] + "-1");
            snap.addProperty("mediaType", "image");
            snap.addProperty("mediaUrl", "https://cdn.shop.example/plus/" + c[0].toLowerCase() + "-story.png");
            snap.addProperty("title", c[2]);
            JsonArray snaps = new JsonArray();
            snaps.add(snap);
            JsonObject st = new JsonObject();
            st.addProperty("id", c[0]);
            st.addProperty("title", c[1]);
            st.addProperty("thumbnail", "https://cdn.shop.example/plus/" + c[0].toLowerCase() + "-small.png");
            st.addProperty("thumbnailTitle", c[1]);
            st.addProperty("priority", String.valueOf(i));
            st.addProperty("type", "regular");
            st.addProperty("endDate", "2026-12-31T23:59:59");
            st.add("snaps", snaps);
            list.add(st);
        }
        return list;
    }

    /** The recipe categories: id, name, then the recipes (id, name, description). */
    static final String[][][] RECIPES = {
        {{"r-kahvalti", "Kahvaltılar"}, {"r-menemen", "Menemen", "Domates ve biberle"}, {"r-pisi", "Pişi", "Hamurdan kızartma"}},
        {{"r-tatli", "Tatlılar"}, {"r-sutlac", "Sütlaç", "Fırında sütlaç"}},
    };

    /** The category's recipes, each liked or not by the member [m] (none without a member). */
    private static JsonObject recipeCategory(String[][] c, State.Plus.Member m) {
        JsonArray medias = new JsonArray();
        for (int i = 1; i < c.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", c[i][0]);
            r.addProperty("categoryName", c[0][1]);
            r.addProperty("name", c[i][1]);
            r.addProperty("description", c[i][2]);
            r.addProperty("coverImageUrl", "https://cdn.shop.example/plus/" + c[i][0] + ".png");
            r.addProperty("videoUrl", "https://cdn.shop.example/plus/" + c[i][0] + ".mp4");
            r.addProperty("isLiked", m != null && likes(m, c[i][0]));
            medias.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", c[0][0]);
        o.addProperty("name", c[0][1]);
        o.add("recipeMedias", medias);
        return o;
    }

    /** One page holding all of [items]. */
    private static JsonObject page(JsonArray items) {
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("page", 1);
        page.addProperty("totalPages", 1);
        page.addProperty("totalCount", items.size());
        page.addProperty("hasPreviousPage", false);
        page.addProperty("hasNextPage", false);
        return page;
    }

    private static Reply recipeCategories(State.Plus.Member m) {
        JsonArray items = new JsonArray();
        for (String[][] c : RECIPES) items.add(recipeCategory(c, m));
        return PlusAuth.payload(page(items));
    }

    /** The recipes whose name holds the (path-encoded) [query], in any case; the others besides. */
    private static Reply recipeSearch(String query, State.Plus.Member m) {
        String q = java.net.URLDecoder.decode(query, java.nio.charset.StandardCharsets.UTF_8).toLowerCase(java.util.Locale.forLanguageTag("tr"));
        JsonArray found = new JsonArray(), others = new JsonArray();
        for (JsonElement r : allRecipes(m)) {
            boolean hit = Json.str(r.getAsJsonObject(), "name").toLowerCase(java.util.Locale.forLanguageTag("tr")).contains(q);
            (hit ? found : others).add(r);
        }
        JsonObject p = new JsonObject();
        p.add("recipeMedias", page(found));
        p.add("otherRecipeMedias", others);
        return PlusAuth.payload(p);
    }

    private static boolean likes(State.Plus.Member m, String recipeId) {
        for (JsonElement e : m.likedRecipes) if (recipeId.equals(Json.str(e.getAsJsonObject(), "recipeMediaId"))) return true;
        return false;
    }

    /** Keeps (or drops) the member's like of a recipe there is. */
    private static Reply likeRecipe(State.Plus.Member m, JsonObject body) {
        String id = Json.str(body, "recipeMediaId");
        boolean known = false;
        for (String[][] c : RECIPES) for (int i = 1; i < c.length; i++) known |= c[i][0].equals(id);
        if (!known) return PlusAuth.fail("NotFound", "Tarif bulunamadı", "Bu tarif artık yok.");
        for (int i = m.likedRecipes.size() - 1; i >= 0; i--) {
            if (id.equals(Json.str(m.likedRecipes.get(i).getAsJsonObject(), "recipeMediaId"))) m.likedRecipes.remove(i);
        }
        if (Boolean.TRUE.equals(Json.bool(body, "status"))) {
            JsonObject like = new JsonObject();
            like.addProperty("recipeMediaId", id);
            like.addProperty("isLiked", true);
            m.likedRecipes.add(like);
        }
        return PlusAuth.payload(new com.google.gson.JsonPrimitive(true));
    }

    /** The recipes the member liked. */
    private static JsonArray favoriteRecipes(State.Plus.Member m) {
        JsonArray items = new JsonArray();
        for (JsonElement r : allRecipes(m)) {
            if (r.getAsJsonObject().get("isLiked").getAsBoolean()) items.add(r);
        }
        return items;
    }

    /** Every category's recipes, each liked or not by the member [m]. */
    private static JsonArray allRecipes(State.Plus.Member m) {
        JsonArray all = new JsonArray();
        for (String[][] c : RECIPES) all.addAll(recipeCategory(c, m).getAsJsonArray("recipeMedias"));
        return all;
    }
}
