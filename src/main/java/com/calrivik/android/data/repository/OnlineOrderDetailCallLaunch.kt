/*
 * Runs the retrying detail call on the IO dispatcher as a child of the scope it is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class OnlineOrderDetailCallLaunch(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: OnError?,
    private val onSuccess: OnSuccess?,
) {
    fun run(scope: CoroutineScope) {
        // The Deferred from async is discarded, so nothing awaits it, and results reach the caller
        // through the onSuccess and onError callbacks.
        scope.async(Dispatchers.IO) {
            OnlineOrderDetailCallRetry(
                callOptions, cloudObject, onError, onSuccess
            ).run()
        }
    }
}
