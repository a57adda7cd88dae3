/*
 * Turns a producer scope of sign-up results into a no-argument callback; calling it stops the
 * producer, so no further results are emitted.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SignUpOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * scope.cancel() ile kanal kapatılır.
 */
private class SignUpCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<SignUpOutput>>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
