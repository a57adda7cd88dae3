/*
 * Logs each installment callback, then passes its result on, turning a null result into an empty
 * string.
 */
package com.calrivik.android.ui.compose.online.checkout

import timber.log.Timber

class InstallmentCallback(
    private val onResult: (String) -> Unit,
) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        Timber.tag("online_checkout").d("ui installment callback")
        onResult(p1.orEmpty())
    }
}
