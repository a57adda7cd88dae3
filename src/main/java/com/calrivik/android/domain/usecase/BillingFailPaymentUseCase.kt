/*
 * Submits billing requests for an order's failed payments through the repository and maps each
 * result into a BillingFailPaymentState: Success with an instance id, or Error.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.BillingFailPaymentsRequest
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class BillingFailPaymentUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke( orderId: String,billingFailPaymentsRequest: List<BillingFailPaymentsRequest>):
            Flow<BillingFailPaymentState> {
        return rioRepository.billingFailPayments(orderId,billingFailPaymentsRequest).map() { result ->
            when (result) {
                is Resource.Success -> {

                    // A missing instance id becomes an empty string, so Success always holds a
                    // non-null value.
                    BillingFailPaymentState.Success(
                       result.data?.body?.instanceId ?: ""
                    )

                }
                is Resource.Error -> BillingFailPaymentState.Error(result.message)

                is Resource.Fail -> BillingFailPaymentState.Error(result.message)

            }
        }
    }


    /**
     * There are only two outcomes: Fail results from the repository also arrive as Error, carrying
     * result.message, and their body is not read.
     */
    sealed class BillingFailPaymentState {
        class Success(val instanceId: String) : BillingFailPaymentState()

        class Error(val throwable: Throwable?) : BillingFailPaymentState()

    }
}
