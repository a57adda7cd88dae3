/*
 * Runs one retrying cloud call on the IO dispatcher within the given scope, passing the options,
 * cloud object and callbacks on.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class KurbanDonationInfoCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any?) -> Unit,
    private val onSuccess: (Any?) -> Unit
) {

    fun start(scope: CoroutineScope) {
        // The Deferred is dropped, so results reach the caller only through the callbacks.
        scope.async(Dispatchers.IO) {
            KurbanDonationInfoCallRetry(callOptions, cloudObject, onError, onSuccess).call()
        }
    }
}
