/*
 * Wraps a callbackFlow's producer scope as a no-argument function, so calling it cancels that
 * scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/** Callback cancel action */
internal class GetHomeCancelAction(
    val callbackFlowScope: ProducerScope<Resource<RioResponse<GetHomePageOutput>>>
) : Function0<Unit> {
    override fun invoke() {
        // Cancelling the producer scope ends the flow for whoever collects it.
        callbackFlowScope.cancel()
    }
}
