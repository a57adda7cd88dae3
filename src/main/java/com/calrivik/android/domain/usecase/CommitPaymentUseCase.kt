/*
 * Commits a payment through RioRepository and turns each Resource the repository flow emits into a
 * CommitPaymentState. Error passes on the resource's message as its throwable, while Success and
 * Fail both take the friendly title and message from the response body.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Onay için
 */
class CommitPaymentUseCase @Inject constructor(
    val rioRepository: RioRepository,
    val stringProvider: StringProvider,
) {

    operator fun invoke(
        orderId: String,
        purchaseToken: String,
        transactionId: String,
        is3D: Boolean,
        commitPaymentToken: String
    ): Flow<CommitPaymentState> {
        // All five arguments are passed through unchanged.
        return rioRepository.commitPayment(
            orderId = orderId,
            purchaseToken = purchaseToken,
            transactionId = transactionId,
            is3D = is3D,
            commitPaymentToken = commitPaymentToken
        ).map {
            // The when has no else branch, so it covers every Resource case; a new Resource
            // subtype needs a branch here.
            when (it) {
                is Resource.Error -> CommitPaymentState.Error(it.message)
                is Resource.Success -> {
                    // Safe calls mean a missing data, body or friendlyMessage gives a null title
                    // and message instead of throwing.
                    CommitPaymentState.Success(
                        title = it.data?.body?.friendlyMessage?.title,
                        message = it.data?.body?.friendlyMessage?.message
                    )
                }
                is Resource.Fail -> {
                    // Reads the same fields as Success, so a failed commit can still show the
                    // server's text.
                    CommitPaymentState.Fail(
                        title = it.data?.body?.friendlyMessage?.title,
                        message = it.data?.body?.friendlyMessage?.message
                    )
                }
            }
        }
    }

    /**
     * Both title and message may be null.
     */
    sealed class CommitPaymentState {
        class Error(val throwable: Throwable?) : CommitPaymentState()
        class Success(val title: String?, val message: String?) : CommitPaymentState()
        class Fail(val title: String?, val message: String?) : CommitPaymentState()
    }
}
