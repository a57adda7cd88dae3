/*
 * When invoked, cancels the producer scope behind the send-OTP result stream, ending its
 * coroutine; it holds no other state.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SendOtpOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class SendOtpCancelLambda(
    private val responseScope: ProducerScope<Resource<RioResponse<SendOtpOutput>>>,
) : () -> Unit {
    override fun invoke() {
        responseScope.cancel()
    }
}
