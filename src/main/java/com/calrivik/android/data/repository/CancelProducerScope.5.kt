package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.NonMemberAddAddressResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Wrapped as a no-argument callback; cancelling stops this producer scope from emitting any
 * further resources.
 */
class CancelProducerScope(private val scope: ProducerScope<Resource<RioResponse<NonMemberAddAddressResponse>>>) :
    () -> Unit {
    override fun invoke() { scope.cancel() }
}
