/*
 * Holds a producer scope for reverse-geocode responses and exposes its cancellation as a
 * no-argument Function0, so any code holding a plain callback can end that scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * 📦 ReverseGeoCodeCancelLambda — reverseGeoCode akışının kapanış lambda'sı.
 *
 * Çağrıldığında `ProducerScope`'u iptal eder.
 */
@Suppress("UNCHECKED_CAST")
internal class ReverseGeoCodeCancelLambda internal constructor(
    private val scope: ProducerScope<Resource<RioResponse<ReverseGeoCodeOutput>>>
) : Function0<Unit> {

    override fun invoke() {
        // cancel() cancels the scope's Job, which also cancels every coroutine still running in
        // this scope.
        scope.cancel()
    }
}
