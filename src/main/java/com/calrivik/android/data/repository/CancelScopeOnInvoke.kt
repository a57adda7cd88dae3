/*
 * Wraps a producer scope as a no-argument callback; calling it cancels that scope, which ends the
 * channel it feeds.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CancelScopeOnInvoke(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : () -> Unit {
    override fun invoke() = scope.cancel()
}
