/*
 * Cancels the given producer scope when invoked, ending the gift-card balance producer and the
 * coroutines running in that scope.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.cancel

internal class CheckGiftCardBalanceCancel(
    private val producerScope: kotlinx.coroutines.channels.ProducerScope<com.calrivik.android.data.remote.model.Resource<com.calrivik.android.data.remote.model.RioResponse<com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput>>>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {

    override fun invoke() {
        producerScope.cancel()
    }
}
