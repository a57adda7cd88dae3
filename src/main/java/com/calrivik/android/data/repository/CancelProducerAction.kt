/*
 * Wraps a producer scope of FAQ resource responses in a no-argument function; calling it cancels
 * that scope and the coroutine producing into it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutputDto
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CancelProducerAction(
    private val scope: ProducerScope<Resource<RioResponse<FAQOutputDto>>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
