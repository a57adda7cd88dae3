/*
 * Parses a raw response body into T and hands it, with the headers, status code and raw text, to
 * an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> RioRepositoryImpl.upsertAddressSuccess(
    noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<String?>,
    clazz: Type?,
    raw: String?
): Unit? = onSuccess?.let {
    it(
        RioCloudSuccessResponse<T>(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, raw),
            raw
        )
    )
}
