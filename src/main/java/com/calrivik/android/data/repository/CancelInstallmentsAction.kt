/*
 * Wraps cancellation of a producer scope as a no-argument function, so a caller can stop that
 * producer without holding the scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CancelInstallmentsAction(
    private val scope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>
) : Function0<Unit> {

    override fun invoke() {
        scope.cancel()
    }

}
