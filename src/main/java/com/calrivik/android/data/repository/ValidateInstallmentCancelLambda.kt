/*
 * Cancels the validate-installment producer scope when invoked.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ValidateInstallmentCancelLambda(private val producerScope: ProducerScope<Resource<RioResponse<ValidateInstallmentResponse>>>) : Function0<Unit> {
    override fun invoke() {
        // Cancelling the scope also cancels its channel, so no further Resource values are
        // delivered through it.
        producerScope.cancel()
    }
}
