package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Lambda that cancels the [ProducerScope] of the Policy Detail flow.
 */
class PolicyDetailCancelLambda(
    private val producerScope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>
) : () -> Unit {

    /**
     * Invokes the cancellation of the coroutine scope.
     */
    override fun invoke() {
        // Cancelling the scope ends the Policy Detail flow and stops any further sends to it.
        producerScope.cancel()
    }
}
