/*
 * Adapts a producer scope into a no-argument function that cancels that scope when invoked, which
 * stops whatever is sending into it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class SendValidationEmailCanceller(
    private val producerScope: ProducerScope<in Resource<RioResponse<BaseOutput>>>
) : () -> Unit {
    override fun invoke() {
        producerScope.cancel()
    }
}
