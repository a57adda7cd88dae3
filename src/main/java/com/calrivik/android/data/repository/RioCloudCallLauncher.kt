/*
 * Starts callWithRetry in a new coroutine on the IO dispatcher and returns at once without
 * waiting; results come back only through the two callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Runs [callWithRetry] asynchronously on the IO dispatcher.
 */
internal fun CoroutineScope.launchCallAsync(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (RioCloudSuccessResponse<BaseOutput>) -> Unit,
) {
    // The Deferred is not kept, and the request runs off the main thread.
    async(Dispatchers.IO) {
        cloudObject.callWithRetry(callOptions, onError, onSuccess)
    }
}
