/*
 * Turns a subscription's throwable into one of two callbacks. An error response from the Rio
 * client is rebuilt as a RioResponse from its headers, code and body, with the body parsed as a
 * plain object, and passed to onFail; any other throwable, null included, goes to onError.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

class CloudObjectErrorHandler<T>(
    private val onFail: (RioResponse<T>) -> Unit,
    private val onError: (Throwable?) -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // The type argument is erased here, so the body is parsed as a plain object
                @Suppress("UNCHECKED_CAST")
                val response = RioResponse<T>(
                    throwable.headers,
                    throwable.code,
                    parseResponse(Any::class.java, throwable.rawBody) as T
                )
                onFail.invoke(response)
            } catch (ex: Exception) {
                // A body that fails to parse counts as an error.
                onError.invoke(ex)
            }
        } else {
            onError.invoke(throwable)
        }
    }
}
