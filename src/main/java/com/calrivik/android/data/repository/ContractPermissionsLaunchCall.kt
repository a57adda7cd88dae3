/*
 * Starts ContractPermissionsRetryCall in a new coroutine on Dispatchers.IO within the caller's
 * scope, so the network work stays off the caller's thread.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ContractPermissionsLaunchCall (
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Throwable?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<GetContractPermissionsOutput>) -> Unit)?
) {

    fun execute(scope: CoroutineScope) {
        // The Deferred from async is not kept, so results and errors reach the caller only through
        // the onSuccess and onError callbacks.
        scope.async(Dispatchers.IO) {
            ContractPermissionsRetryCall(callOptions, cloudObject, onError, onSuccess).execute()
        }
    }
}
