/*
 * Cancels the producer scope passed in whenever it is invoked, which stops the GeneralInfoResponse
 * channel it backs; it holds no other state.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeneralInfoResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class GeneralInfoCancelAction(
    private val channel: ProducerScope<Resource<RioResponse<GeneralInfoResponse>>>
) : () -> Unit {
    override fun invoke() {
        channel.cancel()
    }
}
