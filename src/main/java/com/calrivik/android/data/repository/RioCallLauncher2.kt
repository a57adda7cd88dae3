/*
 * Starts callWithRetry with the given call options, cloud object and callbacks in a new coroutine
 * on Dispatchers.IO in the receiver scope, and returns without waiting for it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal fun CoroutineScope.rioCallLauncher2(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: (Any?) -> Unit
) {
    async(Dispatchers.IO) {
        callWithRetry(callOptions, cloudObject, onError, onSuccess)
    }
}
