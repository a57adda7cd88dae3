/*
 * Runs the orders call with its retry loop in a new coroutine on Dispatchers.IO inside the
 * receiving scope, returning to the caller at once.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal fun CoroutineScope.launchDwhOrdersCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetDWHOrdersOutput>) -> Unit)?,
) {
    // The Deferred is not kept, so results come back only through onSuccess and onError.
    async(Dispatchers.IO) {
        callWithRetry(callOptions, cloudObject, onError, onSuccess)
    }
}
