/*
 * Cancels the given update-rating producer scope when invoked, which cancels its coroutine and so
 * ends production into its channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateRatingCancelAction(private val producerScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>) :
    () -> Unit {
    override fun invoke() {
        producerScope.cancel()
    }
}
