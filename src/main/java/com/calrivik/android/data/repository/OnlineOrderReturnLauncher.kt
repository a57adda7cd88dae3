/*
 * Starts callWithRetry in a new coroutine on Dispatchers.IO within the receiving scope and returns
 * at once, so results arrive only through the callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.launchCallWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: (RioCloudSuccessResponse<OnlineOrderReturnResponse?>) -> Unit,
) {
    // The Deferred from async is discarded, so this one call cannot be awaited or cancelled apart
    // from its scope.
    async(Dispatchers.IO) {
        callWithRetry(callOptions, cloudObject, onError, onSuccess)
    }
}
