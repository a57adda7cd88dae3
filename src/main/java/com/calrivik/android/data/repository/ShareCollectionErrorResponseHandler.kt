/*
 * Turns an unsuccessful Retrofit response into a RioErrorResponse. rawBody is null when
 * errorBody() returns null, and nothing is built without a callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun shareCollectionErrorResponseHandler(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string(),
        )
    )
}
