/*
 * A no-argument action that opens the Hadi app URL held in Session through the fragment's context.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.openHadiAppUrl

internal class HadiAppLinkAction(private val fragment: A101PlusMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.context.openHadiAppUrl(Session.current.hadiAppUrl)
    }
}
