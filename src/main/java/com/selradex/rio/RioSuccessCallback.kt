/*
 * Delivers a Retrofit success to an optional callback, pairing the raw body with its parsed form.
 */
package com.selradex.rio

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

suspend fun deliverSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<ResponseBody?>,
    clazz: Type?,
    body: String?,
) {
    // Parsing runs only when a callback exists, and then a null clazz throws.
    onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
