/*
 * Wraps a producer scope so that invoking the object cancels that scope's job, which stops its
 * coroutine and the channel it produces into.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CartSummaryCancellation(
    private val producerScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>,
) : () -> Unit {
    override fun invoke() {
        producerScope.cancel()
    }
}
