/*
 * Callable that opens the current session's hadiAppUrl through the fragment's context, using the
 * openHadiAppUrl extension.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.openHadiAppUrl

internal class OpenHadiAppLambda(private val fragment: A101PlusQrCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.context.openHadiAppUrl(Session.current.hadiAppUrl)
    }
}
