package com.calrivik.android.ui.splash

/**
 * SuperApp deeplink URL'lerini analiz etmek için kullanılır.
 */
object StaticDeeplinkUrlList {
    /**
     * The first entry is a prefix of the second. For a market/sepetim link, it yields the path
     * "market/sepetim" instead of "sepetim".
     */
    val baseUrls = listOf(
        "https://www.shop.example/",
        "https://www.shop.example/market/",
        "https://lds-superapp-test.shop.example/",
        "https://lds-superapp-preprod.shop.example/",
        "https://lds-superapp-dev.shop.example/",
        "https://shop.example/",
        "https://shop.example/market/"
    )
    val redirectMappings = mapOf(
        "login" to "REGISTER",
        "profilim" to "PROFILE",
        "profilim/duzenle" to "PERSONAL_INFO",
        "profilim/adreslerim" to "ADDRESSES",
        "profilim/kuponlarim" to "COUPONS",
        "profilim/favorilerim" to "FAVORITES",
        "profilim/iletisim-ayarlari" to "COMMUNICATIONS_PREFERENCES",
        "profilim/siparislerim" to "ORDERS",
        "sepetim" to "BASKET",
        "kampanyalar" to "CAMPAIGNS",
        "hakkimizda" to "ABOUT_US",
        "en-yakin-magazalar" to "NEAREST_STORES"
    )

    fun extractPath(deeplinkStr: String, baseUrl: String): String? =
        if (deeplinkStr.startsWith(baseUrl)) deeplinkStr.substringAfter(baseUrl) else null

    /**
     * An empty path means the link equals the base URL, so it maps to the home page.
     */
    fun getRedirectUrl(path: String): String = if (path.isEmpty()) {
        "https://www.shop.example" // ana sayfa
    } else {
        // Keys must match the path exactly, with no trailing slash or query. A path not in the map
        // leads to the home page.
        val pageName = redirectMappings[path]
        if (pageName == null) "https://www.shop.example" else "https://www.shop.example/redirect?pageName=$pageName"
    }
}
