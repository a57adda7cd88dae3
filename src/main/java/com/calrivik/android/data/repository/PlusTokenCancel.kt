/*
 * Lets a caller stop a token-producing flow through a plain no-argument function.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class PlusTokenCancel(private val flowScope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>) :
    () -> Unit {
    override fun invoke() {
        // Cancelling the producer scope ends its flow, and collectors then stop receiving tokens.
        flowScope.cancel()
    }
}
