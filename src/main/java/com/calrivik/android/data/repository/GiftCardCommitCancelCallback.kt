/*
 * Acts as a no-argument callback that cancels the wrapped producer scope, stopping the coroutine
 * that emits Resource-wrapped RioResponse<BaseOutput> values to its collector.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class GiftCardCommitCancelCallback(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>
): () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
