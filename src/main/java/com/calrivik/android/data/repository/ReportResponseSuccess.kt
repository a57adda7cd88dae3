/*
 * Hands onSuccess the response's headers, code, body parsed as clazz, and the raw body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun reportResponseSuccess(
	onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
	response: Response<*>,
	clazz: Type?,
	body: String
) {
    // clazz must be non-null whenever onSuccess is set, or the !! throws; a null onSuccess skips
    // the whole call.
    onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
}
