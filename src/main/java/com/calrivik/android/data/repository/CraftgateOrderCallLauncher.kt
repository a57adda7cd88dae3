/*
 * Holds a cloud call's options, target object and callbacks, and starts callWithRetry for them on
 * the IO dispatcher inside the scope the caller supplies.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CraftgateOrderCallLauncher (
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: (Any?) -> Unit,
) {
    fun launch(scope: CoroutineScope) {
        // The Deferred from async is not kept, so results reach callers only through onSuccess or
        // onError.
        scope.async(Dispatchers.IO) {
            callWithRetry(
                callOptions = callOptions,
                cloudObject = cloudObject,
                onError = onError,
                onSuccess = onSuccess
            )
        }
    }
}
