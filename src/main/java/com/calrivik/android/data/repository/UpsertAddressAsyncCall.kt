/*
 * Starts the upsert-address request with its retry loop on the IO dispatcher, inside the scope the
 * caller supplies.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class UpsertAddressAsyncCall(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?
) {
    operator fun invoke(scope: CoroutineScope) {
        // The Deferred from async is discarded, so outcomes are reported only through the
        // callbacks, and cancelling the scope cancels the request.
        scope.async(Dispatchers.IO) {
            UpsertAddressCallRetry(callOptions, cloudObject, onError, onSuccess).execute()
        }
    }
}
