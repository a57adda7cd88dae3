/*
 * Holds an optional error callback and a failed Retrofit response; invoking it passes the callback
 * a RioErrorResponse built from headers, status code and error body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class GeneralInfoErrorResponseCopy(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    /**
     * A null callback yields null; the error body can be read only once, so a second invoke would
     * see it already consumed.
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
