/*
 * Wraps cancellation of a billing fail-payments producer scope as a no-argument function, so
 * invoking it cancels that scope and closes the flow it feeds.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class BillingFailPaymentsCancelHandler(private val flow: ProducerScope<Resource<RioResponse<BillingFailPayments?>>>) :
    () -> Unit {
    override fun invoke() {
        cancelFlow()
    }

    fun cancelFlow() {
        flow.cancel()
    }
}
