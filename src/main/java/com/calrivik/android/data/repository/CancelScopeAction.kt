/*
 * Wraps a producer scope as a no-argument function, so invoking it cancels that scope and stops
 * the producer emitting upsert results.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CancelScopeAction(
    private val scope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>
) : () -> Unit {
    override fun invoke() {
        // Cancels the producer coroutine running in this scope.
        scope.cancel()
    }
}
