/*
 * Runs the GET_CLOUD_OBJECT action through RioCloudRequestManager on the caller's context, then
 * switches to Dispatchers.Main so the result reaches exactly one callback: the object goes to
 * onSuccess, and a null result or a thrown exception goes to onError.
 */
package com.selradex.rio

import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.service.cloud.RioCloudRequestManager
import com.selradex.rio.service.model.exception.CloudNullException
import com.selradex.rio.util.RioActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getCloudObjectRequest(
    options: RioCloudObjectOptions,
    onSuccess: ((RioCloudObject) -> Unit)?,
    onError: ((Throwable?) -> Unit)?
) {

    // runCatching turns any exception from exec into a failed Result, so it reaches onError
    // instead of propagating. That includes a ClassCastException from the cast when the result is
    // not a RioCloudObject.
    val res = runCatching {
        RioCloudRequestManager.exec(RioActions.GET_CLOUD_OBJECT, options) as RioCloudObject?
    }

    if (res.isSuccess) {
        if (res.getOrNull() != null) {
            withContext(Dispatchers.Main) {
                onSuccess?.invoke(res.getOrNull()!!)
            }
        } else {
            // A successful call without an object is reported as an error
            withContext(Dispatchers.Main) {
                onError?.invoke(CloudNullException("Cloud object returned null"))
            }
        }
    } else {
        withContext(Dispatchers.Main) {
            onError?.invoke(res.exceptionOrNull())
        }
    }

}
