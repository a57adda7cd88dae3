/*
 * Runs callWithRetry on the IO dispatcher within the receiver scope and returns immediately.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.startCallWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (Any?) -> Unit,
) {
    // The Deferred is dropped, so results arrive only through onError and onSuccess.
    this.async(Dispatchers.IO) {
        cloudObject.callWithRetry(callOptions, onError, onSuccess)
    }
}
