/*
 * Cancels the producer scope of a gift-card balance flow when invoked.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class GiftCardBalanceCancelLambda(
    private val flowScope: ProducerScope<Resource<RioResponse<CheckGiftCardBalanceOutput>>>,
) : Function0<Unit> {
    override fun invoke() {
        // Cancelling the ProducerScope cancels its producer coroutine, which ends the flow's
        // channel.
        flowScope.cancel()
    }
}
