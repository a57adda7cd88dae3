/*
 * Parses the raw body text into a Product using clazz, then gives onSuccess the parsed value
 * together with the response headers, status code and raw body.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.Product
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal suspend fun productDetailSuccessInvoker(
    onSuccess: ((RioCloudSuccessResponse<Product>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    onSuccess?.let {
        val headers = response.headers()
        val code = response.code()
        // The !! throws here when onSuccess is given but clazz is null.
        val typedResponse = parseResponse<Product>(clazz!!, body)
        onSuccess(RioCloudSuccessResponse(headers, code, typedResponse, body))
    }
}
