/*
 * Starts autoCompleteCall as an async job on Dispatchers.IO in the receiver scope and returns its
 * Deferred, which callers can await or cancel. The Deferred carries only Unit, so results reach
 * the caller only through onError or onSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.startAutoCompleteCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<AutoCompleteOutput>) -> Unit)?
): Deferred<Unit> {

    return async(Dispatchers.IO) {
        autoCompleteCall(callOptions, cloudObject, onError, onSuccess)
    }

}
