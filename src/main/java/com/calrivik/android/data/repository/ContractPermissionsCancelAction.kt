/*
 * Cancels the producer scope behind a contract-permissions result flow when it is called with no
 * arguments, so the caller can pass it as a cancellation callback that stops that flow.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ContractPermissionsCancelAction(
    private val callbackFlow: ProducerScope<Resource<RioResponse<GetContractPermissionsOutput>>>
) : () -> Unit {

    override fun invoke() {
        cancelFlow()
    }

    private fun cancelFlow() {
        callbackFlow.cancel()
    }
}
