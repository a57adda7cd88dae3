/*
 * Logs the result of a billing fail payment flow under the online_checkout tag, writing one info
 * line each for Success and Error.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.BillingFailPaymentUseCase
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BillingFailPaymentCollector : FlowCollector<BillingFailPaymentUseCase.BillingFailPaymentState> {

    override suspend fun emit(
        value: BillingFailPaymentUseCase.BillingFailPaymentState,
    ) {
        // States that match neither Success nor Error reach the empty else branch and produce no
        // log line.
        when (value) {
            is BillingFailPaymentUseCase.BillingFailPaymentState.Success ->
                Timber.tag("online_checkout")
                    .i("billingFailPayments -> Success")

            is BillingFailPaymentUseCase.BillingFailPaymentState.Error ->
                Timber.tag("online_checkout")
                    .i("billingFailPayments -> Error")

            else -> {}
        }
    }
}
