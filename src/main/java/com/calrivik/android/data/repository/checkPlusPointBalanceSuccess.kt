/*
 * Parses the raw body text into clazz and passes it to onSuccess as a RioCloudSuccessResponse,
 * along with the headers, status code and raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun checkPlusPointBalanceSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type,
    body: String
) {
    // Parsing runs only when onSuccess is set, so a parse exception can reach the caller only in
    // that case.
    if (onSuccess != null) onSuccess.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz, body), body))
}
