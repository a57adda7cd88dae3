/*
 * Same conversion as setAgreementsReadErrorBody: headers, status code and error body text go to an
 * optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * A missing error body passes null as the text.
 */
internal fun setAgreementsReadErrorBodyAlt(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) = onError?.invoke(
    RioErrorResponse(
        response.headers(),
        response.code(),
        response.errorBody()?.string()
    )
)
