/*
 * Wraps a producer scope so that invoking the wrapper cancels that scope, which ends its producer
 * and closes its channel for collectors; the wrapper can be passed as a plain () -> Unit callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class NonMemberTokenCancel(private val scope: ProducerScope<Resource<RioResponse<NonMemberTokenOutput>>>) :
    (() -> Unit) {
    override fun invoke() {
        scope.cancel()
    }
}
