/*
 * Converts the repository's gift-card payment commit into a flow of GiftCardCommitPaymentState,
 * mapping each emitted Resource to one state.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class GiftCardCommitPaymentUseCase @Inject constructor(
    val rioRepository: RioRepository
) {
    operator fun invoke(orderId: String, pin: String, transactionId: String) = rioRepository.giftCardCommitPayment(orderId, pin, transactionId).map {
        // Success and Fail read the same friendlyMessage title and message through safe calls, so
        // a missing body or friendlyMessage yields null fields instead of an exception. Error
        // keeps only the Resource's message, typed here as a Throwable.
        when (it) {
            is Resource.Success -> { GiftCardCommitPaymentState.Success(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message) }
            is Resource.Error   -> { GiftCardCommitPaymentState.Error(it.message) }
            is Resource.Fail    -> { GiftCardCommitPaymentState.Fail(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message) }
        }
    }

    sealed class GiftCardCommitPaymentState {
        class Success(val title: String?, val message: String?): GiftCardCommitPaymentState()
        class Fail(val title: String?, val message: String?): GiftCardCommitPaymentState()
        class Error(val throwable: Throwable?): GiftCardCommitPaymentState()
    }
}
