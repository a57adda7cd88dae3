/*
 * Opens the session's current URL through the context's openHadiAppUrl extension.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.openHadiAppUrl

class OpenHadiAppAction(private val fragment: A101PlusHomeFragment) {
    fun invoke() {
        fragment.context.openHadiAppUrl(Session.current.hadiAppUrl)
    }
}
