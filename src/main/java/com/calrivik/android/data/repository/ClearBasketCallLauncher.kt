/*
 * Runs the clear-basket call with retries in the caller's coroutine scope on Dispatchers.IO,
 * passing the options, target object and callbacks to ClearBasketRetryCall.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ClearBasketCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?
) {
    fun start(scope: CoroutineScope) {
        // The Deferred is not kept, so the caller sees results only through the callbacks.
        scope.async(Dispatchers.IO) {
            ClearBasketRetryCall(callOptions, cloudObject, onError, onSuccess).execute()
        }
    }
}
