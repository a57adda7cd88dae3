/*
 * Parses the deep link URL from a Success state into a Uri and stores it on Session.
 */
package com.calrivik.android.ui.splash

import android.net.Uri
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase

internal fun saveDeeplink(it: GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState) {
    // Any state other than Success throws ClassCastException. A missing result or URL sets
    // Session.deeplink to null.
    Session.deeplink = (it as GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState.Success).result.result?.deeplinkUrl?.let(
        Uri::parse)
}
