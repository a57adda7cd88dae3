/*
 * Reacts to the outcome of committing a Craftgate payment. On success it submits the Craftgate
 * form and then completes the order with the order id held in the current view state. On Fail or
 * Error it updates the state and shows a payment failure message looked up by key.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase.CraftGateCommitState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class CraftgateCommitResultCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val craftgateState: CraftgateState
) : FlowCollector<CraftGateCommitState> {
    override suspend fun emit(value: CraftGateCommitState) {
        when (value) {
            is CraftGateCommitState.Success -> {
                Timber.tag("online_checkout").i("craftgate -> commit payment success")
                // The form is submitted before completeOrder runs, and the order id is read from
                // currentState at that moment.
                viewModel.craftgateForm.submitForm()
                viewModel.completeOrder(viewModel.currentState.orderState.orderId, null)
            }
            is CraftGateCommitState.Fail -> {
                Timber.tag("online_checkout").i("craftgate -> commit payment failed")
                viewModel.setState(CraftgateCommitFailStateUpdate(value, craftgateState))
                // getValue throws NoSuchElementException if this key is missing from the reasons
                // map.
                viewModel.showErrorMessage(PaymentFailureReasons.reasons.getValue("CraftgateCommitFailure"))
            }
            is CraftGateCommitState.Error -> {
                Timber.tag("online_checkout").i("craftgate -> commit payment failed")
                // Unlike Fail, this branch builds no FriendlyMessage and does not set
                // isCommitFailed; it applies the shared reducer with code 9.
                viewModel.setState(ViewModelStateReducer(viewModel, 9))
                viewModel.showErrorMessage(PaymentFailureReasons.reasons.getValue("CraftgateCommitError"))
            }
        }
    }
}
