/*
 * Passes onError a RioErrorResponse built from a failed Retrofit response's headers, status code
 * and error body, read as text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun RioRepositoryImpl.searchByChannelErrorBodyCopy(
    onError: ((error: Throwable?) -> Unit)?,
    response: Response<*>
) {
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
