/*
 * Invoking the object passes the null-body message to the shared helper, but only when an error
 * callback was given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class NullBodyCallback5(private val onError: ((Throwable) -> Unit)?) {
    suspend operator fun invoke() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
