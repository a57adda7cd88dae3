/*
 * Cancels the homepage producer scope when invoked, so it can be passed as a no-argument callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class HomepageCancelHandler(
    private val producerScope: ProducerScope<Resource<RioResponse<GetSuperAppHomePageOutput>>>
) : () -> Unit {

    override fun invoke() {
        // Cancelling the scope stops whatever is producing homepage resources into it.
        producerScope.cancel()
    }
}
