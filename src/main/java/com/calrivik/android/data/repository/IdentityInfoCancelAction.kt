/*
 * Acts as a no-argument function that cancels the producer scope of an identity-info flow, so a
 * caller can stop that flow without holding its scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class IdentityInfoCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<GetIdentityInfoResponse>>>
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
