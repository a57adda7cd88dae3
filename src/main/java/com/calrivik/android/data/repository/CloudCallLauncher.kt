/*
 * Starts retryingCloudCall on Dispatchers.IO in the receiver scope and returns at once. The
 * Deferred from async is dropped, so results come back only through the error and completed
 * callbacks.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.startRetryingCloudCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    error: (error: Any?) -> Unit,
    completed: ((response: Any?) -> Unit)
) {
    async(Dispatchers.IO) {
        retryingCloudCall(
            callOptions = callOptions,
            cloudObject = cloudObject,
            error = error,
            completed = completed
        )
    }
}
