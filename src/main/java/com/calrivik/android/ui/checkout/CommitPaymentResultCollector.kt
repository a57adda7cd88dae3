/*
 * Reacts to the result of the Craftgate commit call. Success submits the Craftgate form and then
 * subscribes to the order; failure emits an error effect carrying the exception and shows the
 * commit failure message.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import timber.log.Timber

class CommitPaymentResultCollector(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            Timber.tag("craftgate")
                .i("commit payment success")
            viewModel.craftgateForm.submitForm()
            viewModel.subscribeOrder()
        } else {
            Timber.tag("craftgate")
                .i("commit payment failed")
            viewModel.setEffect { CheckoutEffect.ShowError(result.exceptionOrNull(), true) }
            // getValue throws if this key is absent from the reasons map.
            viewModel.showFailMessage(PaymentFailureReasons.reasons.getValue("CraftgateCommitFailure"))
        }
    }
}
