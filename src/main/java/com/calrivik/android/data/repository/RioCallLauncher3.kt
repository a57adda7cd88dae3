/*
 * Runs the retry loop for a Rio cloud call on the IO dispatcher inside the caller's scope. invoke
 * returns as soon as that coroutine is started, and outcomes reach the caller only through the
 * error and success callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RioCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<LandingPageResponse>) -> Unit)?
) {
    /**
     * The Deferred from async is not kept, so callers cannot await or cancel this call through it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            RioCallRetryLoop(callOptions, cloudObject, onError, onSuccess).run()
        }
    }
}
