/*
 * Logs each focus change under the online_checkout tag and ignores the focus value.
 */
package com.calrivik.android.ui.compose.online.checkout

import timber.log.Timber

internal object FocusCallbackLogger : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Timber.tag("online_checkout").d("ui focus callback")
    }
}
