/*
 * Resolves the session's stored deeplink. A link that starts with a known base URL loses that
 * prefix and any bulk suffix and is sent, encoded, to the view model for online resolution. Any
 * other link is replaced in the session by its redirect URL, and a null deeplink changes nothing.
 */
package com.calrivik.android.ui.splash

import android.net.Uri
import com.calrivik.android.data.util.Session

internal fun SplashFragment.deeplinkHandler() {
    val currentLink = Session.deeplink
    currentLink?.toString()?.let { link ->
        val knownBaseUrl =
            StaticDeeplinkUrlList.baseUrls.firstOrNull { baseUrl ->
                link.startsWith(baseUrl)
            }
        if (knownBaseUrl != null) {
            val strippedLink = link.substringAfter(knownBaseUrl)
            // Drop the bulk recommendation suffix before resolving the link online
            val cleanedLink = if (strippedLink.contains("&recommended_by=bulk")) {
                // For example, "abc&recommended_by=bulk&x=1" becomes "abc", because everything
                // from the suffix on is dropped.
                strippedLink.substringBefore("&recommended_by=bulk")
            } else {
                strippedLink
            }
            viewModel.getOnlineDeepLinkUrl(
                deepLinkUrl = Uri.encode(cleanedLink)
            )
        } else {
            val nonBulkLink = StaticDeeplinkUrlList.getRedirectUrl(link)
            Session.deeplink = Uri.parse(nonBulkLink)
        }
    }
}
