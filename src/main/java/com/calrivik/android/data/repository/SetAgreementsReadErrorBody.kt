/*
 * Packages a failed Retrofit response into a RioErrorResponse with headers, status code and error
 * body text for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * A null onError builds nothing and leaves the error body unread.
 */
internal fun setAgreementsReadErrorBody(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) = onError?.invoke(
    RioErrorResponse(
        response.headers(),
        response.code(),
        response.errorBody()?.string()
    )
)
