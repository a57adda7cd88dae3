/*
 * Converts a failed Retrofit response into a RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun deleteAccountResponseError4(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>): Any? {
    return onError?.let {
        it(
            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        )
    }
}
