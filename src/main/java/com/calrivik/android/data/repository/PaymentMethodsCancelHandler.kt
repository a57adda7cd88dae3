/*
 * Wraps a payment-options producer scope as a no-argument function that cancels the scope when
 * called, which stops the producer coroutine.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class PaymentMethodsCancelHandler(
    private val scope: ProducerScope<Resource<RioResponse<PaymentOptionsOutput>>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
