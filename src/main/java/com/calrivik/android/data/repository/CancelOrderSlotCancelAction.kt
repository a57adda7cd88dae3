/*
 * Cancels the producer scope it was given, which ends the flow that scope feeds. Invoking the
 * object and calling cancelFlow do the same thing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CancelOrderSlotCancelAction(
    private val flowScope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
) : () -> Unit {

    override fun invoke() {
        cancelFlow()
    }

    fun cancelFlow() {
        flowScope.cancel()
    }
}
