/*
 * Holds one call's options, cloud object and callbacks so the request can be started later against
 * any scope. Each launch creates a new attempt object, so launching twice sends two independent
 * requests.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Starts a [RioCallAttemptCoroutine] on the IO dispatcher within the given scope.
 */
class RioCallLauncher7(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: (Any?) -> Unit,
) {
    fun launch(scope: CoroutineScope) {
        // The launch returns at once, and the Deferred from async is not kept.
        scope.async(Dispatchers.IO) {
            RioCallAttemptCoroutine(
                callOptions = callOptions,
                cloudObject = cloudObject,
                onError = onError,
                onSuccess = onSuccess,
            ).run()
        }
    }
}
