/*
 * Starts the retrying identity-info fetch on the IO dispatcher as a child of the receiver scope.
 * The success callback is passed through, with its response parameter widened to Any?.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal fun CoroutineScope.launchIdentityInfoCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Any?) -> Unit,
    onSuccess: (Any?, Type, String?) -> Unit,
) {
    // The Deferred is never awaited, so outcomes arrive only through the callbacks.
    async(Dispatchers.IO) {
        fetchIdentityInfoWithRetry(callOptions, cloudObject, onError) { response, type, rawBody ->
            onSuccess(response, type, rawBody)
        }
    }
}
