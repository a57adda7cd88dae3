/*
 * Holds an optional error callback and a failed Retrofit response; invoking it passes the callback
 * a RioErrorResponse built from headers, status code and error body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class GeneralInfoErrorResponse(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    /**
     * Without a callback this returns null and leaves the body unread; reading it consumes the
     * body, so call at most once.
     */
    operator fun invoke() = onError?.let {
        it(
             RioErrorResponse(
                 response.headers(),
                 response.code(),
                 response.errorBody()?.string()
             )
        )
    }
}
