/*
 * Starts the MasterPass token retry loop in the receiver scope on the IO dispatcher and returns at
 * once; results arrive only through the callbacks.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Launches [retryMasterPassTokenCall] asynchronously on [Dispatchers.IO].
 */
internal fun CoroutineScope.launchMasterPassTokenCall(
    cloudObject: RioCloudObject,
    callOptions: RioCallMethodOptions,
    onError: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?,
) {
    // The Deferred from async is not kept, so nothing awaits or cancels it here.
    async(Dispatchers.IO) {
        retryMasterPassTokenCall(cloudObject, callOptions, onError, onSuccess)
    }
}
