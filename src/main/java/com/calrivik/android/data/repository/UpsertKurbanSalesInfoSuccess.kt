/*
 * Pairs an optional success callback with a Retrofit response, a target Type and the raw body;
 * invokeSuspend hands the callback the headers, the code, the body parsed as that Type, and the
 * raw body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

/** Values captured by the success callback of upsertKurbanSalesInfo. */
class UpsertKurbanSalesInfoSuccess(
    val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    val response: Response<*>,
    val clazz: Type?,
    val body: String?
)

fun UpsertKurbanSalesInfoSuccess.invokeSuspend(): Any? {
    if (onSuccess == null) {
        // Null means no callback; clazz must be non-null only once a callback exists, since the
        // parse call asserts it.
        return null
    } else {
        (onSuccess.invoke(
            RioCloudSuccessResponse<Any?>(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        ))
        return Unit
    }
}
