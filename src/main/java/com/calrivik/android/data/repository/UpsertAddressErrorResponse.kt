/*
 * Turns a failed Retrofit response into a RioErrorResponse and hands it to an optional error
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun RioRepositoryImpl.upsertAddressErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?, response: Response<String?>
): Unit? = onError?.let {
    it(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
