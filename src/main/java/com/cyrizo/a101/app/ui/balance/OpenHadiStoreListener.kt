/*
 * On each click, opens the URL stored under the store route key of the current session's settings
 * through the fragment's context.
 */
package com.cyrizo.a101.app.ui.balance

import android.view.View
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.openHadiWithUrl

internal class OpenHadiStoreListener(private val fragment: BalanceDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.context.openHadiWithUrl(Session.current.settings["hadi-store-route-url"] as String?)
    }
}
