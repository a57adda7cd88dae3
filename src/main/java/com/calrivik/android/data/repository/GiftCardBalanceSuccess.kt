package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Parses the raw body and passes it to the success callback.
 */
private suspend fun giftCardBalanceSuccess(
    onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // When onSuccess is null, nothing is parsed. Otherwise a null clazz makes !! throw before the
    // callback runs.
    onSuccess?.invoke(RioCloudSuccessResponse(
        response.headers(),
        response.code(),
        com.selradex.rio.util.parseResponse<Any?>(clazz!!, body),
        body
    ))
}
