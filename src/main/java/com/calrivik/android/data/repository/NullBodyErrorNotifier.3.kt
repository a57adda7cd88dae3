package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a call that returned no response through [onError], if one is set.
 */
internal class NullBodyErrorNotifier(
    private val onError: ((Throwable) -> Unit)?,
) {
    operator fun invoke() {
        // Without an onError callback the missing response goes unreported.
        onError?.let { cb ->
            ResponseHelper.invokeWithNullBodyException("null body returned", cb)
        }
    }
}
