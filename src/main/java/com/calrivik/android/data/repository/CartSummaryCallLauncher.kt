/*
 * Starts the cart summary request in the given coroutine scope, moves the work onto the IO
 * dispatcher, and passes both callbacks to the retrying call unchanged.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal fun CoroutineScope.launchCartSummaryCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetCartSummaryOutput>) -> Unit)?
) {
    // Run the call on the IO dispatcher
    async(Dispatchers.IO) {
        // The callbacks receive every outcome, and nothing is returned to the caller of
        // launchCartSummaryCall.
        callCartSummaryWithRetry(callOptions, cloudObject, onError, onSuccess)
    }
}
