/*
 * Rewrites a web deeplink into an in-app redirect URL that keeps the link's own scheme and host.
 * Four known campaign paths map to fixed campaign product-list redirects. Any other link becomes a
 * product-detail redirect keyed by the last dash-separated piece of its path.
 */
package com.calrivik.android.common.util

import android.net.Uri

object A101CampaignDeeplinkProvider {
    fun handleDeepLinkNavigation(deeplink: String?): String? {
        return deeplink?.let {
            // A null input, or a link with no path, makes the whole function return null. For
            // example, path "/item-x123" gives data "x123".
            val data =
                Uri.parse(deeplink)?.path?.split("-")?.last() ?: return null

            // Checks run in order against the full link string, so the first match wins. The
            // fallback drops data's first character, turning "x123" into id "123".
            val navigationLink = when {
                deeplink.contains("/haftanin-yildizlari") -> {
                    Uri.parse(deeplink)?.scheme + "://" + Uri.parse(deeplink)?.host +  "/redirect?pageName=CAMPAIGN_DETAIL_PRODUCT_LIST&query=Z100&field=promotionCode&value=Z100&title=Haftan%C4%B1n%20Y%C4%B1ld%C4%B1zlar%C4%B1"
                }
                deeplink.contains("/aldin-aldin") -> {
                    Uri.parse(deeplink)?.scheme + "://" + Uri.parse(deeplink)?.host +   "/redirect?pageName=CAMPAIGN_DETAIL_PRODUCT_LIST&query=Z110&field=promotionCode&value=Z110&title=Ald%C4%B1n%20Ald%C4%B1n"
                }
                deeplink.contains("/10tl-ve-uzeri-alisverislerinizde-indirimli-urunler") -> {
                    Uri.parse(deeplink)?.scheme + "://" + Uri.parse(deeplink)?.host +   "/redirect?pageName=CAMPAIGN_DETAIL_PRODUCT_LIST&query=Z010&field=promotionCode&value=Z010&title=10TL%20ve%20%C3%BCzeri%20al%C4%B1%C5%9Fveri%C5%9Flerde"
                }
                deeplink.contains("/cok-al-az-ode") -> {
                    Uri.parse(deeplink)?.scheme + "://" + Uri.parse(deeplink)?.host +   "/redirect?pageName=CAMPAIGN_DETAIL_PRODUCT_LIST&query=ZP01&field=promotionCode&value=ZP01&title=%C3%87ok%20Al%20Az%20%C3%96de"
                }
                else -> {
                    "${Uri.parse(deeplink)?.scheme}://${Uri.parse(deeplink)?.host}" + "/redirect?pageName=PRODUCT_DETAIL&id=${data.drop(1)}"
                }
            }

            navigationLink
        }
    }
}
