/*
 * Passes the call options, cloud object and both nullable callbacks through to retryCall
 * unchanged. The launcher returns at once, and the Deferred from async is not kept.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Starts [retryCall] on [Dispatchers.IO] in this scope.
 */
internal fun CoroutineScope.rioCallLauncher9(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?
) {
    async(Dispatchers.IO) {
        retryCall(callOptions, cloudObject, onError, onSuccess)
    }
}
