/*
 * Starts the retrying list-orders cloud call in the background: launch passes its four
 * collaborators to a new OnlineListOrdersCallRetry and runs its execute on Dispatchers.IO inside
 * the caller's scope.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Starts the cloud call asynchronously on `Dispatchers.IO`.
 */
internal class OnlineListOrdersCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any) -> Unit,
    private val onSuccess: (Any) -> Unit
) {

    fun launch(scope: CoroutineScope) {
        // The returned Deferred is not kept, so results reach callers only through onSuccess and
        // onError.
        scope.async(Dispatchers.IO) {
            OnlineListOrdersCallRetry(
                callOptions,
                cloudObject,
                onError,
                onSuccess
            ).execute()
        }
    }
}
