/*
 * Passes onError an RioErrorResponse built from the Retrofit response's headers, code and error
 * body text, which is null when there is no error body; skipped if onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyRioError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) =
    onError?.let {
        it.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
