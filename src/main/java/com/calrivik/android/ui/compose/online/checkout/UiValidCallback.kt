/*
 * Forwards each validity value to onValid, then logs the call without the value.
 */
package com.calrivik.android.ui.compose.online.checkout

import timber.log.Timber

internal class UiValidCallback(
    private val onValid: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onValid(p1)
        Timber.tag("online_checkout").d("ui valid callback")
    }
}
