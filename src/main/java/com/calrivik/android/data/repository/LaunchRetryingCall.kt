/*
 * Starts a RetryingCall in the caller's scope on Dispatchers.IO, so the request and its waits
 * between attempts run on the IO pool.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LaunchRetryingCall(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Throwable?) -> Unit,
    private val onSuccess: (Any?) -> Unit
) {
    operator fun invoke(scope: CoroutineScope) {
        // The returned Deferred is dropped, so results arrive only through onSuccess and onError.
        scope.async(Dispatchers.IO) {
            RetryingCall(callOptions, cloudObject, onError, onSuccess).run()
        }
    }
}
