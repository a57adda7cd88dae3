package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Starts a [WebHomeCallAttempt] in the background.
 */
internal class WebHomeCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any?) -> Unit,
    private val onSuccess: (Any?) -> Unit,
) {

    /**
     * Runs the call attempt in [scope] on [Dispatchers.IO] without waiting for its result.
     */
    fun launch(scope: CoroutineScope) {
        // The Deferred is dropped so the caller does not wait. Cancelling the scope also cancels
        // any pending retry delay.
        scope.async(Dispatchers.IO) {
            WebHomeCallAttempt(callOptions, cloudObject, onError, onSuccess).run()
        }
    }
}
