/*
 * Same as updateErrorCoroutine: packs headers, code and error body text into a RioErrorResponse
 * for onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun updateFailCoroutine(onError: ((RioErrorResponse) -> Unit)?, it: Response<*>) = onError?.invoke(
    RioErrorResponse(
        it.headers(),
        it.code(),
        it.errorBody()?.string()
    )
)
