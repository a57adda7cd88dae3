/*
 * Cancels the given producer scope when invoked, ending the online order rating results it
 * produces.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles cancellation of the online order rate flow.
 */
internal class OnlineOrderRateCancel(
    private val producerScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>
) : () -> Unit {
    override fun invoke() {
        // No cause is passed, so the default cancellation exception is used.
        producerScope.cancel()
    }
}
