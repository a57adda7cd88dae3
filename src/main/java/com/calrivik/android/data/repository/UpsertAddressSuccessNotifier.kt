/*
 * Parses a raw success body into clazz and gives the result, the headers, the code and the raw
 * text to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun notifyUpsertAddressSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // clazz must be non-null whenever onSuccess is set, or !! throws; nothing is parsed when
    // onSuccess is null.
    onSuccess?.invoke(
        RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body)
    )
}
