/*
 * Opens the session's hadiAppUrl through an extension on the fragment's context, which is nullable
 * here, unlike requireContext.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.openHadiAppUrl

class OpenHadiAppAction(private val fragment: A101PlusProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.context.openHadiAppUrl(Session.current.hadiAppUrl)
    }
}
