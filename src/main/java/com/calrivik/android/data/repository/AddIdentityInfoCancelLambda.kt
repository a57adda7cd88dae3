/*
 * A no-argument function object that cancels the given ProducerScope whenever it is called.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

// Cancels the identity-info callback flow.
internal class AddIdentityInfoCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>,
) : () -> Unit {
    override fun invoke() {
        // This cancels the coroutine that owns the scope, so that flow stops producing values.
        scope.cancel()
    }
}
