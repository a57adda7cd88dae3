/*
 * Launches the cancel-order cloud call as a coroutine on the IO dispatcher in a caller-supplied
 * scope, handing the options, cloud object and both callbacks to the worker that sends the request
 * and retries it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Starts the cloud object call on the IO dispatcher within the given scope.
 */
class RioRepositoryImplCancelOrderSlotCall3(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: (RioCloudSuccessResponse<CancelOrderOutput>?) -> Unit) {

    /**
     * Returns as soon as the coroutine is launched, because the Deferred from async is discarded,
     * so results reach the caller only through the callbacks.
     */
    fun start(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) { RioRepositoryImplCancelOrderSlotCall3Inner1(callOptions, cloudObject, onError, onSuccess).run() }
    }
}
