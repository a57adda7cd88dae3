/*
 * Starts the retry loop in a new coroutine of the receiver scope and returns without suspending,
 * so outcomes reach the caller only through onError and onSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Launches the retry on [Dispatchers.IO].
 */
fun CoroutineScope.launchRetryAvailableReturnSlots(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<AvailableReturnSlotsOutput>) -> Unit)?,
) {
    // The returned Deferred is discarded, so nothing here awaits the result; request work runs on
    // the IO dispatcher.
    async(Dispatchers.IO) {
        retryAvailableReturnSlots(callOptions, cloudObject, onError, onSuccess)
    }
}
