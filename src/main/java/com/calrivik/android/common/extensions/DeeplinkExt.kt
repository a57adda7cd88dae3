/*
 * Strips every "online/" segment from deep-link URLs and maps a link-type string to a lowercase
 * category key by substring match.
 */
package com.calrivik.android.common.extensions

object DeeplinkExt {
    fun modifyUrl(url: String): String {
        return if (url.contains("online/")) {
            url.replace("online/", "")
        } else {
            url
        }
    }
}

fun String.getDeepLinkCategory(): String {
    // The first matching check in this order wins, and unmatched input yields an empty string.
    return when {
        this.contains("PRODUCT_CATEGORY_LIST") -> {
            "categories"
        }
        this.contains("BRANDS") -> {
            "brands"
        }
        this.contains("CAMPAIGN_DETAIL_PRODUCT_LIST") -> {
            "campaigns"
        }
        this.contains("PROMOTIONS") -> {
            "promotions"
        }
        this.contains("CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST") -> {
            "collections"
        }
        else -> ""
    }.lowercase()
}
