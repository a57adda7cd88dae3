package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.lang.reflect.Type

/** Block that hands the parsed successful response to [onSuccess], if one is set. */
internal fun <T> commitPaymentSuccessHandler(
    onSuccess: ((RioCloudSuccessResponse<T?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String?,
): suspend CoroutineScope.() -> Unit? =
    {
        onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
    }
