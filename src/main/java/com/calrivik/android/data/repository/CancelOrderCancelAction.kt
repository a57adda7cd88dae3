/*
 * Adapts a producer scope to a plain no-argument function, so code holding only a () -> Unit can
 * cancel the producer; invoke and cancelScope both do this.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Producer scope'u iptal eder.
 */
internal class CancelOrderCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
) : () -> Unit {

    override fun invoke() {
        cancelScope()
    }

    fun cancelScope() {
        scope.cancel()
    }
}
