/*
 * Lets code that accepts a plain () -> Unit cancel a product-detail producer scope without knowing
 * its type.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * 호출되면 콜백 플로우를 취소하는 클로저
 */
internal class CancelProducerCallback(
    scope: ProducerScope<Resource<RioResponse<ProductDetailResponse>>>
): () -> Unit {
    private val callbackFlow = scope

    /**
     * Invoking the object and calling cancelFlow have the same effect.
     */
    override fun invoke() {
        cancelFlow()
    }

    fun cancelFlow() {
        // Cancels the scope's coroutine Job, ending the producer; repeated calls do nothing more.
        callbackFlow.cancel()
    }
}
