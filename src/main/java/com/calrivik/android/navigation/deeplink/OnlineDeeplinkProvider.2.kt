package com.calrivik.android.navigation.deeplink

import android.net.Uri
import com.calrivik.android.common.extensions.collection
import com.calrivik.android.common.extensions.regexDeeplink
import com.calrivik.android.data.util.Session
import com.google.gson.Gson

/**
 * searchInput is appended as given. No encoding is applied here.
 */
const val SEARCH_PAGE_SCHEME = "${A101_REDIRECT}pageName=SEARCH&searchInput="
const val CAMPAING_SCHEME = "${ECOM_ONLINE_SCHEME}=CAMPAIGNS"
const val FAVORITES_SCHEME = "${ECOM_ONLINE_SCHEME}=FAVORITES"
const val BASKET_SCHEME = "${ECOM_ONLINE_SCHEME}=BASKET"
const val ORDERS_SCHEME = "${ECOM_ONLINE_SCHEME}=ORDERS"
const val PROFILE_SCHEME = "${ECOM_ONLINE_SCHEME}=PROFILE"
const val DISCOUNTED_PRODUCT_SCHEME = "${ECOM_ONLINE_SCHEME}=indirimli-urunler-S0102"
const val PRODUCT_DETAIL_SCHEME = "${A101_REDIRECT}pageName=PRODUCT_DETAIL&id="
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
const val ECOM_ONLINE_SCHEME = "a101://online/redirect?pageName"
const val A101_REDIRECT = "a101://redirect?"

val promotionsTagLabel: String
  get() = "promotions"
const val PROMOTIONS_DEEPLINK_URL_PATH = "https://www.shop.example/redirect?pageName=PROMOTIONS&id="

/**
 * Lets a String be called like a function and return itself, so "abc"() == "abc".
 */
fun String.invoke(): String = this

/**
 * Returns null for any pageName other than BROCHURES, even when an id is present.
 */
private fun extractBrochuresId(uri: Uri): String? =
  if (uri.getQueryParameter("pageName") == "BROCHURES") uri.getQueryParameter("id") else null

/**
 * Throws IndexOutOfBoundsException when the path has fewer than two segments. isCampaignDetailLink
 * only matches paths of exactly two segments, e.g. "/kampanyalar/yaz" gives "yaz".
 */
private fun extractCampaignName(uri: Uri): String = uri.pathSegments[1]

/**
 * A missing "value" parameter becomes an empty string, not null, so callers cannot tell it apart
 * from an empty value.
 */
private fun extractValue(uri: Uri): String = uri.getQueryParameter("value") ?: ""

// Campaign ids arrive with a "CM" prefix that the product list does not expect
private fun extractValueCampaingDetailProductList(uri: Uri): String =
  uri.getQueryParameter("value")?.removePrefix("CM") ?: ""

private fun handleAboutUsLink(): String = ABOUT_US_SCHEME

private fun handleBasket(): String = BASKET_SCHEME

private fun handleBrands(value: String): String = "$BRANDS_ID_SCHEME$value"

private fun handleBrochures(): String = BROCHURES_PAGE_SCHEME

private fun handleCampaignDetail(value: String): String = "$CAMPAING_DETAIL_ID_SCHEME$value"

private fun handleCampaignDetailProductList(id: String): String =
  "campaigns$PRODUCT_LIST_ID_SCHEME$id&categoryId=categories"

private fun handleCampaigns(): String = CAMPAING_SCHEME

private fun handleCollections(id: String, url: String): String {
  // Strips "pageName=COLLECTIONS" before parsing so it does not end up in the collection data. The
  // parsed data is serialised to JSON and appended as is, with no URL encoding.
  val data = url.replace("pageName=COLLECTIONS", "").regexDeeplink().collection()
  return "$COLLECTION_ID_SCHEME$id&collectionData=${Gson().toJson(data)}"
}

private fun handleDiscountedProducts(): String = DISCOUNTED_PRODUCT_SCHEME

private fun handleEcomOnline(): String {
  // Side effect: every online deeplink also moves the shared session to tab 1 before the link is
  // returned.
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
 * id is formatted with its toString, so any type is accepted.
 */
private fun handleProductDetail(id: Any): String = "$PRODUCT_DETAIL_SCHEME$id"

private fun handleProfile(): String = PROFILE_SCHEME

private fun handleProfileAddresses(): String = ADDRESSES_SCHEME

private fun handleProfileCommunicationSettings(): String = COMMUNICATIONS_PREFERENCES

private fun handleProfileEdited(): String = PERSONAL_INFO_SCHEME

private fun handleProfileFavorite(): String = FAVORITES_SCHEME

private fun handleProfileOrders(): String = ORDERS_SCHEME

private fun handleProfileOrdersRate(id: String): String = "$ORDER_EVALUATION_ID$id"

private fun handlePromotions(id: String, url: String?): String {
  val link = "$PROMOTIONS_ID_SCHEME$id&categoryId=promotions"
  // url may be null here. The null is passed on to regexDeeplink rather than short-circuited.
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

private fun handleCampaigns(id: String): String = "$CAMPAIGN_DETAIL_PRODUCT_LIST$id"

private fun handleProfileOrders(id: String): String = "$ORDER_ID_SCHEME$id"

/**
 * Exact path match, so "/sepetim/" with a trailing slash or any query-free variant path does not
 * count.
 */
private fun isBasketLink(uri: Uri): Boolean = uri.path == "/sepetim"

private fun isCampaignDetailLink(uri: Uri): Boolean {
  val pathSegments = uri.pathSegments
  // The size check keeps extractCampaignName's pathSegments[1] in range. "kampanyalar" may sit in
  // either segment.
  return pathSegments.contains("kampanyalar") && pathSegments.size == 2
}

/**
 * The value must start with "CM", which extractValueCampaingDetailProductList then strips, so
 * "CM123" yields "123".
 */
private fun isCampaignDetailProductListLink(uri: Uri): Boolean =
  uri.path == "/redirect" &&
    uri.getQueryParameter("pageName") == "CAMPAIGN_DETAIL_PRODUCT_LIST" &&
    uri.getQueryParameter("value") != null &&
    uri.getQueryParameter("value")?.startsWith("CM") == true

private fun isCampaignsLink(uri: Uri): Boolean = uri.path == "/kampanyalar"

private fun isRedirectPageNameAboutUsLink(uri: Uri): Boolean =
  uri.path == "/redirect" && uri.getQueryParameter("pageName") == "ABOUT_US"

private fun isRedirectPageNameBasketLink(uri: Uri): Boolean =
  uri.path == "/redirect" && uri.getQueryParameter("pageName") == "BASKET"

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
