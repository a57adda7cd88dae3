/*
 * Turns incoming web links into internal route strings for the app's navigation. handleDeepLink
 * rejects null links and links whose host is not one of three accepted hosts. It then tests an
 * ordered chain of conditions on the pageName query parameter, other query parameters and the path
 * segments, and the first condition that holds picks a private handle function. That function
 * returns either a fixed route constant or one built by appending ids and values from the link,
 * and unmatched links yield an empty string. Only the branch for an ONLINE first path segment
 * touches shared state, by setting Session.tabBarPosition, and collection and promotion links also
 * carry a JSON payload built with Gson.
 */
package com.calrivik.android.navigation.deeplink

import android.net.Uri
import com.calrivik.android.common.extensions.collection
import com.calrivik.android.common.extensions.regexDeeplink
import com.calrivik.android.data.util.Session
import com.google.gson.Gson

/**
 * Online deeplink handler
 * Responsibility: Parse and convert deeplinks to navigation routes
 */
object OnlineDeeplinkProvider {

    // Deeplink parameters for Online shop
    const val KAPIDA_HOST_PARAM = "store.example/kapida"
    const val KAPIDA_PARAM = "kapida"
    const val ONLINE_PATH = "online"
    const val APP_SCHEME = "storeapp"
    /**
     * Host checked exactly by handleDeepLink, alongside two literal hosts written inline there.
     */
    const val A101_HOST_PARAM = "shop.example"

    fun getOnlinePagePattern(pageName: String): String =
        "$APP_SCHEME://$ONLINE_PATH/redirect?pageName=$pageName"

    /**
     * Handle Online deeplinks
     *
     * @param data URI from deeplink
     * @return Navigation route or empty string if not handled
     */
    fun handleDeepLink(data: Uri?): String {
        // A null link is treated like any unhandled link and gets the empty route.
        if (data == null) return ""

        // path is the whole path string, compared for exact values such as "/redirect", while
        // pathSegments is the split list used for contains and first-segment checks.
        val path = data.path
        val pathParts = data.pathSegments

        // Check domain
        if (data.host != A101_HOST_PARAM && data.host != "store-global.example"
            && data.host != "www.shop.example") {
            return ""
        }

        // Branches are tested top to bottom and the first true one wins, so order matters. Many
        // branches look only at pageName and ignore the path, so for example
        // ?pageName=NEAREST_STORES routes the same on any path of an accepted host.
        val route = when {
            extractBrochuresId(data) != null -> {
                // A BROCHURES link whose id is present but empty still matches, and the route then
                // ends right after "id=". A BROCHURES link with no id yields null here and falls
                // through to later branches.
                handleBrochures() + extractBrochuresId(data)
            }

            // Matches REGISTER on any path; no other parameter is read.
            data.getQueryParameter("pageName") == "REGISTER" -> {
                handleRegister()
            }

            data.getQueryParameter("id").let { id ->
                data.getQueryParameter("pageName") == "PROMOTIONS" &&
                        !id.isNullOrBlank()
            } -> {
                // The whole query string is passed along so handlePromotions can turn the
                // remaining parameters into collectionData.
                handlePromotions(data.getQueryParameter("id").orEmpty(), data.query)
            }

            data.getQueryParameter("id").let { id ->
                data.getQueryParameter("pageName") == "LANDING_PAGE" &&
                        !id.isNullOrBlank()
            } -> {
                handleLandingPage(data.getQueryParameter("id").orEmpty())
            }

            data.getQueryParameter("value").let { value ->
                data.getQueryParameter("pageName") == "BRANDS" &&
                        !value.isNullOrBlank()
            } -> {
                handleBrands(data.getQueryParameter("value").orEmpty())
            }

            // Both id and subCategoryId must start with "C". For
            // ?pageName=PRODUCT_CATEGORY_LIST&id=C1&subCategoryId=C2 the route is
            // PRODUCT_CATEGORY_LIST_SCHEME + "C1&subCategoryId=C2".
            data.getQueryParameter("pageName") == "PRODUCT_CATEGORY_LIST" &&
                    data.getQueryParameter("id").let { it != null && it.startsWith("C") }
                    && data.getQueryParameter("subCategoryId").let {
                it != null && it.startsWith("C")
            }
                    -> {
                val categoryId = data.getQueryParameter("id").orEmpty()
                val subCategoryId = data.getQueryParameter("subCategoryId").orEmpty()
                handleProductCategoryListSub(categoryId, subCategoryId)
            }

            // PRODUCT_CATEGORY_LIST with query: pageName, id, hids
            data.getQueryParameter("pageName") == "PRODUCT_CATEGORY_LIST" &&
                    data.getQueryParameter("id") != null &&
                    data.getQueryParameter("hids") != null -> {
                // Here id and hids are only required to be present, not to start with any prefix.
                handleProductCategoryListWithHids(
                    id = data.getQueryParameter("id").orEmpty(),
                    hids = data.getQueryParameter("hids").orEmpty(),
                )
            }

            data.getQueryParameter("pageName") == "NEAREST_STORES" -> {
                handleEnYakinMagazalar()
            }

            // Because && binds tighter than ||, this reads as (pageName is PRODUCT_DETAIL and id
            // is present) or (id starts with "P"). Any link reaching this point with an id like
            // "P5", whatever its pageName, opens product detail with id "5"; an id without the
            // prefix is kept unchanged.
            data.getQueryParameter("pageName") == "PRODUCT_DETAIL"
                    && data.getQueryParameter("id") != null ||
                    data.getQueryParameter("id").let {
                        it != null && it.startsWith("P")
                    } -> {
                handleProductDetail(
                    id = data.getQueryParameter("id")?.removePrefix("P").orEmpty(),
                )
            }

            // Pattern 1: ?pageName=PRODUCT_CATEGORY_LIST&id=Cxxx
            data.getQueryParameter("pageName") == "PRODUCT_CATEGORY_LIST"
                    && data.getQueryParameter("id") != null
                    && data.getQueryParameter("id")?.startsWith("C") == true -> {
                // Trace: ?pageName=PRODUCT_CATEGORY_LIST&id=C12 with no subCategoryId or hids
                // fails the earlier category branches and the product detail branch, then gives
                // PRODUCT_CATEGORY_LIST_SCHEME + "C12".
                handleProductCategoryList(data.getQueryParameter("id") ?: "")
            }

            // Pattern 2: /profilim/kuponlarim
            pathParts.contains("profilim") &&
                    pathParts.contains("kuponlarim") -> {
                handleOnlineProfileCoupon()
            }

            // Pattern 3: /redirect?pageName=COUPONS
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "COUPONS" -> {
                handleRedirectPageNameCoupons()
            }

            // Pattern 4: /profilim/adreslerim
            pathParts.contains("profilim") &&
                    pathParts.contains("adreslerim") -> {
                handleProfileAddresses()
            }

            //Pattern 5: /redirect?pageName=ADDRESSES
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "ADDRESSES" -> {
                handleRedirectPageNameAddresses()
            }

            // Pattern 6: /redirect?pageName=ADDRESSES
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "ADDRESSES" -> {
                handleRedirectPageNameAddresses()
            }

            // Pattern 7: /profilim/favorilerim
            pathParts.contains("profilim") &&
                    pathParts.contains("favorilerim") -> {
                handleProfileFavorite()
            }

            // Pattern 8: /redirect?pageName=FAVORITES
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "FAVORITES" -> {
                handleRedirectPageNameFavorites()
            }

            // Pattern 9: /redirect?pageName=FAVORITES
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "FAVORITES" -> {
                handleRedirectPageNameFavorites()
            }

            // Pattern 10: /profilim/duzenle
            pathParts.contains("profilim") &&
                    pathParts.contains("duzenle") -> {
                handleProfileEdited()
            }

            //Pattern 11: /redirect?pageName=PERSONAL_INFO
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "PERSONAL_INFO" -> {
                handleRedirectPageNamePersonalInfo()
            }

            // Pattern 12: /redirect?pageName=PERSONAL_INFO
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "PERSONAL_INFO" -> {
                handleRedirectPageNamePersonalInfo()
            }

            // Pattern 13: /profilim/iletisim-ayarlari
            pathParts.contains("profilim") &&
                    pathParts.contains("iletisim-ayarlari") -> {
                handleProfileCommunicationSettings()
            }

            // Pattern 14: /redirect?pageName=COMMUNICATIONS_PREFERENCES
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "COMMUNICATIONS_PREFERENCES" -> {
                handleRedirectPageNameCommunicationsPreferences()
            }

            // Pattern 15: /redirect?pageName=COMMUNICATIONS_PREFERENCES
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "COMMUNICATIONS_PREFERENCES" -> {
                handleRedirectPageNameCommunicationsPreferences()
            }

            // Pattern 16: /profilim/kuponlarim
            pathParts.contains("profilim") &&
                    pathParts.contains("kuponlarim") -> {
                handleOnlineProfileCoupon()
            }

            // ?pageName=COUPONS on any path
            data.getQueryParameter("pageName") == "COUPONS" -> {
                handleRedirectPageNameCoupons()
            }

            // Pattern 17: /redirect?pageName=COUPONS
            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "COUPONS" -> {
                handleRedirectPageNameCoupons()
            }

            isCampaignDetailProductListLink(data) -> {
                handleCampaignDetailProductList(extractValueCampaingDetailProductList(data))
            }

            isCampaignDetailLink(data) -> {
                handleCampaignDetail(extractCampaignName(data))
            }

            isRedirectPageNameCampaignDetailLink(data) -> {
                handleRedirectPageNameCampaignDetail(extractValue(data))
            }

            isCampaignsLink(data) -> {
                handleCampaigns()
            }

            isRedirectPageNameCampaignsLink(data) -> {
                handleRedirectPageNameCampaigns()
            }

            isBasketLink(data) -> {
                handleBasket()
            }

            isRedirectPageNameBasketLink(data) -> {
                handleRedirectPageNameBasket()
            }

            isRedirectPageNameOrderEvaluationLink(data) -> {
                val orderId = data.getQueryParameter("id") ?: ""
                handleProfileOrdersRate(orderId)
            }

            // Only the first path segment is compared, so /indirimli-urunler/anything also
            // matches.
            pathParts.getOrNull(0) == "indirimli-urunler" -> {
                // Pattern: /indirimli-urunler
                handleDiscountedProducts()
            }

            // Case-sensitive comparison of the first segment; besides the route, handleEcomOnline
            // changes shared session state.
            pathParts.getOrNull(0) == "ONLINE" -> {
                handleEcomOnline()
            }

            isRedirectPageNameAboutUsLink(data) -> {
                handleAboutUsLink()
            }

            // Pattern: ?pageName=COLLECTIONS&id=Sxxx
            data.getQueryParameter("pageName") == "COLLECTIONS" &&
                    !data.getQueryParameter("id").isNullOrBlank() &&
                    data.getQueryParameter("id")?.startsWith("S") == true
                -> {
                // The raw query string is forwarded so handleCollections can build collectionData
                // from the remaining parameters.
                handleCollections(
                    data.getQueryParameter("id") ?: "",
                    url = data.query.orEmpty()
                )
            }

            // Singular ORDER with an id opens one order through ORDER_ID_SCHEME, unlike the ORDERS
            // list branches below.
            isRedirectPageNameOrderLink(data) -> {
                val orderId = data.getQueryParameter("id") ?: ""
                handleProfileOrders(orderId)
            }

            pathParts.contains("profilim") &&
                    pathParts.contains("siparislerim") -> {
                // Pattern: /profilim/siparislerim
                handleProfileOrders()
            }

            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "ORDERS" -> {
                // Pattern: /redirect?pageName=ORDERS
                handleRedirectPageNameOrders()
            }

            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "ORDERS" -> {
                // Pattern: /redirect?pageName=ORDERS
                handleRedirectPageNameOrders()
            }

            // This catch-all for any path containing "profilim" must stay after the specific
            // profilim sub-page branches above, because contains would also match all of them and
            // take them over.
            pathParts.contains("profilim") -> {
                //Pattern: /profilim
                handleProfile()
            }

            pathParts.contains("PROFILE") -> {
                //Pattern: /PROFILE
                handleProfile()
            }

            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "PROFILE" -> {
                // Pattern: /redirect?pageName=PROFILE
                handleRedirectPageNameProfile()
            }

            path == "/redirect" &&
                    data.getQueryParameter("pageName") == "PROFILE" -> {
                // Pattern: /redirect?pageName=PROFILE
                handleRedirectPageNameProfile()
            }

            // getQueryParameter returns the decoded term, which is encoded again before being
            // appended, e.g. "süt" becomes "s%C3%BCt". An empty or missing k skips this branch.
            path == "/arama" &&
                    !data.getQueryParameter("k").isNullOrEmpty() -> {
                // Pattern: /arama?k=süt
                handleSearch(Uri.encode(data.getQueryParameter("k").orEmpty()))
            }

            // Reached when the value lacks the "CM" prefix that isCampaignDetailProductListLink
            // requires. For example value=42 gives CAMPAIGN_DETAIL_PRODUCT_LIST + "42", and a
            // missing value leaves the route ending in "id=".
            data.getQueryParameter("pageName") == "CAMPAIGN_DETAIL_PRODUCT_LIST" -> {
                // Pattern: ?pageName=CAMPAIGN_DETAIL_PRODUCT_LIST&value=71234
                val campaignValue = data.getQueryParameter("value")
                handleCampaigns(campaignValue ?: "")
            }

            data.getQueryParameter("pageName") == "CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST" -> {
                // Pattern: ?pageName=CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST&value=7112343b464,34
                val campaignValue = data.getQueryParameter("value")
                handleCampaigns(campaignValue ?: "")
            }

            else -> ""
        }

        return route ?: ""
    }
}

/**
 * Ends at "pageName" with no equals sign, so each derived constant appends "=" plus the page name,
 * e.g. CAMPAING_SCHEME ends with "pageName=CAMPAIGNS".
 */
const val ECOM_ONLINE_SCHEME = "a101://online/redirect?pageName"
/**
 * Ends with "?", so derived constants append the first parameter directly.
 */
const val A101_REDIRECT = "a101://redirect?"

/**
 * The caller appends an already encoded search term after "searchInput=".
 */
const val SEARCH_PAGE_SCHEME = "${A101_REDIRECT}pageName=SEARCH&searchInput="
const val CAMPAING_SCHEME = "${ECOM_ONLINE_SCHEME}=CAMPAIGNS"
const val FAVORITES_SCHEME = "${ECOM_ONLINE_SCHEME}=FAVORITES"
const val BASKET_SCHEME = "${ECOM_ONLINE_SCHEME}=BASKET"
const val ORDERS_SCHEME = "${ECOM_ONLINE_SCHEME}=ORDERS"
const val PROFILE_SCHEME = "${ECOM_ONLINE_SCHEME}=PROFILE"
const val DISCOUNTED_PRODUCT_SCHEME = "${ECOM_ONLINE_SCHEME}=indirimli-urunler-S0102"
const val PRODUCT_DETAIL_SCHEME = "${A101_REDIRECT}pageName=PRODUCT_DETAIL&id="
/**
 * Constants ending in "id=", "value=" or "selectedItemId=" are completed by the handle functions,
 * which append the raw id directly.
 */
const val PRODUCT_CATEGORY_LIST_SCHEME = "a101://redirect?pageName=PRODUCT_CATEGORY_LIST&id="
const val BRANDS_ID_SCHEME = "a101://redirect?pageName=BRANDS&value="
const val PRODUCT_LIST_ID_SCHEME = "a101://redirect?pageName=PRODUCT_LIST&selectedItemId="
const val ORDER_EVALUATION_ID = "a101://online/redirect?pageName=ORDER_EVALUATION&id="
const val CAMPAIGN_DETAIL_PRODUCT_LIST = "a101://redirect?pageName=CAMPAIGN_DETAIL_PRODUCT_LIST&id="
const val ABOUT_US_SCHEME = "a101://redirect?pageName=ABOUT_US"
const val LANDING_PAGE_SCHEME = "a101://redirect?pageName=LANDING_PAGE&id="
const val PROMOTIONS_ID_SCHEME = "a101://redirect?pageName=PROMOTIONS&id="
const val COUPONS_SCHEME = "${ECOM_ONLINE_SCHEME}=COUPONS"
const val PERSONAL_INFO_SCHEME = "${ECOM_ONLINE_SCHEME}=PERSONAL_INFO"
const val REGISTER_SCHEME = "a101://redirect?pageName=REGISTER"
const val ADDRESSES_SCHEME = "${ECOM_ONLINE_SCHEME}=ADDRESSES"
const val COLLECTION_ID_SCHEME = "a101://redirect?pageName=COLLECTIONS&id="
const val BROCHURES_PAGE_SCHEME = "a101://redirect?pageName=BROCHURES&id="
const val NEAREST_STORES_SCHEME = "a101://redirect?pageName=NEAREST_STORES"
const val COMMUNICATIONS_PREFERENCES = "${ECOM_ONLINE_SCHEME}=COMMUNICATIONS_PREFERENCES"
const val ORDER_ID_SCHEME = "${ECOM_ONLINE_SCHEME}=ORDER&id="
const val CAMPAING_DETAIL_ID_SCHEME = "${ECOM_ONLINE_SCHEME}=CAMPAIGN_DETAIL&value="

/**
 * Getter returns the same text that handlePromotions writes literally as its categoryId.
 */
val promotionsTagLabel: String
  get() = "promotions"
/**
 * Web form of a promotions link on one of the hosts handleDeepLink accepts. Appending an id, e.g.
 * "5", gives a link that reaches the PROMOTIONS branch and handlePromotions.
 */
const val PROMOTIONS_DEEPLINK_URL_PATH = "https://www.shop.example/redirect?pageName=PROMOTIONS&id="

/**
 * Returns the receiver unchanged.
 */
fun String.invoke(): String = this

/**
 * Non-null only for pageName BROCHURES with an id parameter present; handleDeepLink calls this
 * once to test and once to build the route.
 */
private fun extractBrochuresId(uri: Uri): String? =
  if (uri.getQueryParameter("pageName") == "BROCHURES") uri.getQueryParameter("id") else null

/**
 * Called only after isCampaignDetailLink has confirmed exactly two segments, so index 1 exists.
 * For /kampanyalar/abc it returns "abc"; for /abc/kampanyalar it returns "kampanyalar".
 */
private fun extractCampaignName(uri: Uri): String = uri.pathSegments[1]

private fun extractValue(uri: Uri): String = uri.getQueryParameter("value") ?: ""

// Campaign ids arrive with a "CM" prefix that the product list does not expect
private fun extractValueCampaingDetailProductList(uri: Uri): String =
  uri.getQueryParameter("value")?.removePrefix("CM") ?: ""

private fun handleAboutUsLink(): String = ABOUT_US_SCHEME

private fun handleBasket(): String = BASKET_SCHEME

private fun handleBrands(value: String): String = "$BRANDS_ID_SCHEME$value"

private fun handleBrochures(): String = BROCHURES_PAGE_SCHEME

private fun handleCampaignDetail(value: String): String = "$CAMPAING_DETAIL_ID_SCHEME$value"

/**
 * The result starts with the literal "campaigns" ahead of the scheme text. For id "42" it is
 * "campaigns" + PRODUCT_LIST_ID_SCHEME + "42&categoryId=categories".
 */
private fun handleCampaignDetailProductList(id: String): String =
  "campaigns$PRODUCT_LIST_ID_SCHEME$id&categoryId=categories"

private fun handleCampaigns(): String = CAMPAING_SCHEME

private fun handleCollections(id: String, url: String): String {
  // Only the "pageName=COLLECTIONS" pair is removed from the query; the rest, including id, goes
  // through regexDeeplink and collection before Gson serialises the result to JSON.
  val data = url.replace("pageName=COLLECTIONS", "").regexDeeplink().collection()
  return "$COLLECTION_ID_SCHEME$id&collectionData=${Gson().toJson(data)}"
}

private fun handleDiscountedProducts(): String = DISCOUNTED_PRODUCT_SCHEME

private fun handleEcomOnline(): String {
  // Side effect on shared session state, applied every time this branch is chosen, before the
  // route is returned.
  Session.tabBarPosition = 1
  return ECOM_ONLINE_SCHEME
}

private fun handleEnYakinMagazalar(): String = NEAREST_STORES_SCHEME

private fun handleLandingPage(id: String): String = "$LANDING_PAGE_SCHEME$id"

private fun handleOnlineProfileCoupon(): String = COUPONS_SCHEME

private fun handleProductCategoryList(id: String): String = "$PRODUCT_CATEGORY_LIST_SCHEME$id"

private fun handleProductCategoryListSub(id: String, subCategoryId: String): String =
  "$PRODUCT_CATEGORY_LIST_SCHEME$id&subCategoryId=$subCategoryId"

private fun handleProductCategoryListWithHids(id: String, hids: String): String =
  "$PRODUCT_CATEGORY_LIST_SCHEME$id&hids=$hids"

/**
 * id is typed Any and rendered with its toString inside the template.
 */
private fun handleProductDetail(id: Any): String = "$PRODUCT_DETAIL_SCHEME$id"

private fun handleProfile(): String = PROFILE_SCHEME

private fun handleProfileAddresses(): String = ADDRESSES_SCHEME

private fun handleProfileCommunicationSettings(): String = COMMUNICATIONS_PREFERENCES

private fun handleProfileEdited(): String = PERSONAL_INFO_SCHEME

private fun handleProfileFavorite(): String = FAVORITES_SCHEME

private fun handleProfileOrders(): String = ORDERS_SCHEME

/**
 * The ORDER_EVALUATION branch passes "" when id is absent, though its check already requires an
 * id.
 */
private fun handleProfileOrdersRate(id: String): String = "$ORDER_EVALUATION_ID$id"

private fun handlePromotions(id: String, url: String?): String {
  val link = "$PROMOTIONS_ID_SCHEME$id&categoryId=promotions"
  // A null query stays null and is handed to regexDeeplink as it is; otherwise only the
  // "pageName=PROMOTIONS" pair is removed before conversion.
  val data = (url?.replace("pageName=PROMOTIONS", "")).regexDeeplink().collection()
  return "$link&collectionData=${Gson().toJson(data)}"
}

private fun handleRedirectPageNameAddresses(): String = ADDRESSES_SCHEME

private fun handleRedirectPageNameBasket(): String = BASKET_SCHEME

private fun handleRedirectPageNameCampaignDetail(value: String): String = "$CAMPAING_DETAIL_ID_SCHEME$value"

private fun handleRedirectPageNameCampaigns(): String = CAMPAING_SCHEME

private fun handleRedirectPageNameCommunicationsPreferences(): String = COMMUNICATIONS_PREFERENCES

private fun handleRedirectPageNameCoupons(): String = COUPONS_SCHEME

private fun handleRedirectPageNameFavorites(): String = FAVORITES_SCHEME

private fun handleRedirectPageNameOrders(): String = ORDERS_SCHEME

private fun handleRedirectPageNamePersonalInfo(): String = PERSONAL_INFO_SCHEME

private fun handleRedirectPageNameProfile(): String = PROFILE_SCHEME

private fun handleRegister(): String = REGISTER_SCHEME

private fun handleSearch(searchInput: String): String = "$SEARCH_PAGE_SCHEME$searchInput"

/**
 * Overload of the no-argument handleCampaigns. This one builds a campaign product list route from
 * a value, while the other returns the fixed campaigns list route.
 */
private fun handleCampaigns(id: String): String = "$CAMPAIGN_DETAIL_PRODUCT_LIST$id"

/**
 * Overload of the no-argument handleProfileOrders. The id form opens a single order, while the
 * other opens the orders list.
 */
private fun handleProfileOrders(id: String): String = "$ORDER_ID_SCHEME$id"

private fun isBasketLink(uri: Uri): Boolean = uri.path == "/sepetim"

/**
 * "kampanyalar" may be either segment, but there must be exactly two segments. A bare /kampanyalar
 * has one segment and is handled by isCampaignsLink instead.
 */
private fun isCampaignDetailLink(uri: Uri): Boolean {
  val pathSegments = uri.pathSegments
  return pathSegments.contains("kampanyalar") && pathSegments.size == 2
}

/**
 * Only values starting with "CM" match here. The prefix is then stripped by
 * extractValueCampaingDetailProductList, and other values fall through to the later
 * CAMPAIGN_DETAIL_PRODUCT_LIST branch in handleDeepLink.
 */
private fun isCampaignDetailProductListLink(uri: Uri): Boolean =
  uri.path == "/redirect" &&
    uri.getQueryParameter("pageName") == "CAMPAIGN_DETAIL_PRODUCT_LIST" &&
    uri.getQueryParameter("value") != null &&
    uri.getQueryParameter("value")?.startsWith("CM") == true

/**
 * Exact path comparison.
 */
private fun isCampaignsLink(uri: Uri): Boolean = uri.path == "/kampanyalar"

private fun isRedirectPageNameAboutUsLink(uri: Uri): Boolean =
  uri.path == "/redirect" && uri.getQueryParameter("pageName") == "ABOUT_US"

private fun isRedirectPageNameBasketLink(uri: Uri): Boolean =
  uri.path == "/redirect" && uri.getQueryParameter("pageName") == "BASKET"

/**
 * A value that is present but empty still matches, giving a route ending in "value=".
 */
private fun isRedirectPageNameCampaignDetailLink(uri: Uri): Boolean =
  uri.path == "/redirect" &&
    uri.getQueryParameter("pageName") == "CAMPAIGN_DETAIL" &&
    uri.getQueryParameter("value") != null

private fun isRedirectPageNameCampaignsLink(uri: Uri): Boolean =
  uri.path == "/redirect" && uri.getQueryParameter("pageName") == "CAMPAIGNS"

private fun isRedirectPageNameOrderEvaluationLink(uri: Uri): Boolean =
  uri.path == "/redirect" &&
    uri.getQueryParameter("pageName") == "ORDER_EVALUATION" &&
    uri.getQueryParameter("id") != null

private fun isRedirectPageNameOrderLink(uri: Uri): Boolean =
  uri.path == "/redirect" &&
    uri.getQueryParameter("pageName") == "ORDER" &&
    uri.getQueryParameter("id") != null
