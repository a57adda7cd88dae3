/*
 * Delivers a Retrofit response's headers, code, raw body and the body parsed into clazz to an
 * optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal fun Response<*>.notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    clazz: Type?,
    body: String
) {
    // The arguments are evaluated only when onSuccess is non-null, and then clazz must not be
    // null.
    onSuccess?.invoke(
        RioCloudSuccessResponse<Any?>(headers(), code(), parseResponse(clazz!!, body), body)
    )
}
