/*
 * Adapts cancellation of a getTree producer scope into a no-argument function object; invoking it
 * cancels the scope and the work running in it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class RioRepositoryImplGetTree13(
    private val scope: ProducerScope<Resource<RioResponse<GetTreeOutput>>>
) : () -> kotlin.Unit {
    override fun invoke() {
        scope.cancel()
    }
}
