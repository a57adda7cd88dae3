package com.calrivik.android.navigation.deeplink

import android.net.Uri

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
    const val A101_HOST_PARAM = "store.example"

    fun getOnlinePagePattern(pageName: String): String =
        "$APP_SCHEME://$ONLINE_PATH/redirect?pageName=$pageName"

    /**
     * Handle Online deeplinks
     *
     * @param data URI from deeplink
     * @return Navigation route or empty string if not handled
     */
    fun handleDeepLink(data: Uri?): String {
        // A missing URI is treated like an unhandled link: the caller gets "".
        if (data == null) return ""

        val path = data.path
        val pathParts = data.pathSegments

        // Check domain
        if (data.host != A101_HOST_PARAM && data.host != "store-global.example"
            && data.host != "www.store.example") {
            // Only these three hosts are accepted. The scheme is not checked, so http, https and
            // custom schemes all pass if the host matches.
            return ""
        }

        // The first matching branch wins, so the order of branches sets priority. Brochure links
        // beat every pageName, and the specific "profilim" sub-pages must stay above the bare
        // "profilim" branch.
        val route = when {
            extractBrochuresId(data) != null -> {
                handleBrochures() + extractBrochuresId(data)
            }

            // REGISTER is matched on pageName alone, whatever the path or other parameters.
            data.getQueryParameter("pageName") == "REGISTER" -> {
                handleRegister()
            }

            data.getQueryParameter("id").let { id ->
                data.getQueryParameter("pageName") == "PROMOTIONS" &&
                        !id.isNullOrBlank()
            } -> {
                // The full raw query string is passed along with the id so the handler can read
                // extra parameters. It may be null when the URI has no query.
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

            // Both id and subCategoryId must start with "C". This branch is checked before the
            // hids variant, so a link carrying both subCategoryId and hids goes to the
            // sub-category handler.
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
                // hids only has to be present. "hids=" yields an empty string, which still matches
                // this branch.
                handleProductCategoryListWithHids(
                    categoryId = data.getQueryParameter("id").orEmpty(),
                    hids = data.getQueryParameter("hids"),
                )
            }

            data.getQueryParameter("pageName") == "NEAREST_STORES" -> {
                handleEnYakinMagazalar()
            }

            // && binds tighter than ||, so this matches either pageName=PRODUCT_DETAIL with any
            // id, or any link whose id starts with "P", regardless of pageName.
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
                // Reached only when id starts with "C" but neither subCategoryId nor hids
                // qualified above.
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
                // A missing id yields "", which still routes to the rating handler.
                val orderId = data.getQueryParameter("id") ?: ""
                handleProfileOrdersRate(orderId)
            }

            // Only the first path segment is compared, and the match is case-sensitive.
            pathParts.getOrNull(0) == "indirimli-urunler" -> {
                // Pattern: /indirimli-urunler
                handleDiscountedProducts()
            }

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
                handleCollections(
                    data.getQueryParameter("id") ?: "",
                    channelData = data.query.orEmpty()
                )
            }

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

            // Catches any other path containing "profilim". It must stay below the specific
            // profile sub-pages, or it would shadow them.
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

            // getQueryParameter decodes the value, so "k=s%C3%BCt" arrives as "süt". An empty or
            // missing k falls through to later branches.
            path == "/arama" &&
                    !data.getQueryParameter("k").isNullOrEmpty() -> {
                // Pattern: /arama?k=süt
                handleSearch(data.getQueryParameter("k").orEmpty())
            }

            data.getQueryParameter("pageName") == "CAMPAIGN_DETAIL_PRODUCT_LIST" -> {
                // Pattern: ?pageName=CAMPAIGN_DETAIL_PRODUCT_LIST&value=71234
                val campaignValue = data.getQueryParameter("value")
                // A missing value becomes "". The collection variant below routes to the same
                // handler with its comma-separated value passed as-is.
                handleCampaigns(campaignValue ?: "")
            }

            data.getQueryParameter("pageName") == "CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST" -> {
                // Pattern: ?pageName=CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST&value=7112343b464,34
                val campaignValue = data.getQueryParameter("value")
                handleCampaigns(campaignValue ?: "")
            }

            else -> ""
        }

        // Handlers may return null. Every unhandled or null result is normalised to "".
        return route ?: ""
    }
}
