/*
 * Sends an error response from the Rio client to onFail as a RioResponse with its body parsed as
 * the reified T, so the body is typed; parse failures and other throwables, null included, go to
 * onError.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

inline fun <reified T> Throwable?.parseRioThrowable(
    onFail: (RioResponse<T>) -> Unit,
    onError: (Throwable?) -> Unit
) {
    if (this is RioErrorResponse) {
        try {
            val response = RioResponse<T>(
                this.headers,
                this.code,
                parseResponse(T::class.java, rawBody)
            )
            onFail(response)
        } catch (ex: Exception) {
            onError(ex)
        }
    } else {
        onError(this)
    }
}
