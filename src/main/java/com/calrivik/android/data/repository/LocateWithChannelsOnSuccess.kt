/*
 * Parses a successful response body into T and hands it, with headers, code and raw text, to an
 * optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

/**
 * When onSuccess is non-null, clazz must be non-null or the !! throws; with no callback, parsing
 * never runs.
 */
private fun <T> LocateWithChannelsOnSuccess(
    onSuccess: ((RioCloudSuccessResponse<T>?) -> Unit)?,
    response: Response<String?>,
    clazz: Type?,
    body: String
) {     onSuccess?.invoke(
    RioCloudSuccessResponse(
        response.headers(),
        response.code(),
        parseResponse(clazz!!, body),
        body
    )
)
}
