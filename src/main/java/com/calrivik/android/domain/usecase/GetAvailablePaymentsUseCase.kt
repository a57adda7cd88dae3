/*
 * Converts the repository's stream of payment-method results into page states. A non-null options
 * list yields Success. Error, fail, or a success missing data, body or list yields
 * ReturnPreviousPage.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAvailablePaymentsUseCase @Inject constructor(
    private val repository: RioRepository,
) {
    operator fun invoke(): Flow<GetAvailablePaymentsState> =
        repository.getAvailablePaymentMethods().map { resource ->
            when (resource) {
                is Resource.Error -> GetAvailablePaymentsState.ReturnPreviousPage
                is Resource.Fail -> GetAvailablePaymentsState.ReturnPreviousPage
                is Resource.Success -> resource.data?.body?.availablePaymentOptions
                    ?.let { GetAvailablePaymentsState.Success(paymentOptions = it) }
                    ?: GetAvailablePaymentsState.ReturnPreviousPage
            }
        }

    sealed class GetAvailablePaymentsState {
        /**
         * A plain class without data-class equality, so two instances holding equal lists are not
         * equal.
         */
        class Success(val paymentOptions: List<PaymentOption>) : GetAvailablePaymentsState()
        data object ReturnPreviousPage : GetAvailablePaymentsState()
    }
}
