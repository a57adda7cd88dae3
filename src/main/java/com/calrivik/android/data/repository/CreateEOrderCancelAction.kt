/*
 * Acts as a no-argument callback that cancels the producer scope of the e-order flow, which stops
 * that flow's producer.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.EOrderOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CreateEOrderCancelAction(
    private val flowScope: ProducerScope<Resource<RioResponse<EOrderOutput>>>
) : () -> Unit {

    override fun invoke() {
        flowScope.cancel()
    }
}
