/*
 * Starts the Kurban sales info request on the IO dispatcher as a child of the receiver scope. It
 * hands the error and success callbacks to the cloud object's retrying call.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Launches an async IO task that calls the cloud object with retry.
 */
suspend fun CoroutineScope.launchKurbanSalesCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetKurbanSalesInfoResponse>) -> Unit)?,
) {
    // The returned Deferred is never awaited, so this function returns once the task is started,
    // and results arrive only through the callbacks.
    async(Dispatchers.IO) {
        cloudObject.rioCallWithRetry4(callOptions, onError, onSuccess)
    }
}
