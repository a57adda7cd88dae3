/*
 * Launches callWithRetry in the given scope on Dispatchers.IO, so the request and its waits run
 * off the caller's thread.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Starts [callWithRetry] asynchronously on the IO dispatcher.
 */
internal fun CoroutineScope.startCallWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((throwable: Throwable) -> Unit)?,
    onSuccess: (any: Any?) -> Unit
) {
    // The Deferred is dropped, so results reach the caller only through onSuccess and onError.
    async(Dispatchers.IO) {
        callWithRetry(callOptions, cloudObject, onError, onSuccess)
    }
}
