/*
 * Cancels the given producer scope when invoked, so code that expects a plain no-argument callback
 * can close the channel of commit payment results.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CommitPaymentCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
