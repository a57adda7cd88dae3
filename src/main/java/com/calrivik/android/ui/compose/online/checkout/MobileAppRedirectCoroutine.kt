/*
 * Sends the user to an external app using the first mobile-app redirect link in the order state.
 * When that link has both an Android deep link and parameters, it opens the deep link as a URL
 * with the decoded parameters appended. Otherwise it finds an installed target package and starts
 * an explicit activity intent.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import android.content.Intent
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.openUrl
import com.google.android.gms.common.util.ClientLibraryUtils
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class MobileAppRedirectCoroutine(
    private val state: OnlineCheckoutViewState,
    private val context: Context
) {
    operator fun invoke() {
        val redirectLinks = state.orderState.mobileAppRedirectLinks
        // A null or empty link list does nothing.
        if (redirectLinks.isNotNull() && redirectLinks.isNotEmpty()) {
            val redirectLink = redirectLinks.first()
            val deepLink = redirectLink.androidDeepLink
            val parameters = redirectLink.parameters

            if (deepLink.isNullOrEmpty() || parameters.isNullOrEmpty()) {
                val targetPackage = if ("googleLive".contains("prerelease", true)) {
                    state.bonusAppTestPackageList.find {
                        // A non-null package info counts as installed; when no candidate passes,
                        // targetPackage is null and nothing is launched.
                        ClientLibraryUtils.getPackageInfo(context, it) != null
                    }
                } else {
                    "com.garanti.bonusapp".takeIf {
                        ClientLibraryUtils.getPackageInfo(context, it) != null
                    }
                }
                targetPackage?.let { packageName ->
                    val parsedParameter = parameters?.let { parseParameters(it) }
                    val intent = Intent()
                    // The activity is launched, with extras, only when a class name is present.
                    redirectLink.androidClassName?.let { className ->
                        intent.setClassName(packageName, className)
                        if (parsedParameter != null) {
                            for ((key, value) in parsedParameter) {
                                intent.putExtra(key, value)
                            }
                        }
                        context.startActivity(intent)
                    }
                }
            } else {
                context.openUrl(
                    "$deepLink?${
                        URLDecoder.decode(
                            parameters,
                            StandardCharsets.UTF_8.name()
                        )
                    }"
                )
            }
        }
    }
}
