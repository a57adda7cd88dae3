/*
 * Starts the identity-info cloud call as a Deferred on the IO dispatcher within the receiver
 * scope, and leaves all retrying and result delivery to callWithRetry with the given callbacks.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

fun CoroutineScope.startAddIdentityInfoCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onErrorResponse: (e: Any?) -> Unit,
    onSuccessResponse: (response: Response<*>) -> Unit
) = async(Dispatchers.IO) {
    cloudObject.callWithRetry(callOptions, cloudObject, onErrorResponse, onSuccessResponse)
}
