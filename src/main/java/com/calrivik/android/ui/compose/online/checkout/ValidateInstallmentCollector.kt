/*
 * Handles the result of installment validation for an online order. Every result is logged, and
 * loading ends before the result is checked. Error and fail results reset the installment. A
 * success applies the validated prices, then copies the current bin number into the session.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.CraftgateEvent
import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase
import timber.log.Timber

class ValidateInstallmentCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val event: CraftgateEvent
) {
    suspend fun collect(state: CraftgateInitOnlineOrderUseCase.ValidateInstallmentState) {
        Timber.tag("online_checkout").i("validate installment: success ${state is CraftgateInitOnlineOrderUseCase.ValidateInstallmentState.Success}")
        // Because this comes before the branches, loading also ends for a result that matches none
        // of them.
        viewModel.setState(LoadingEndState.Reducer)
        if (state is CraftgateInitOnlineOrderUseCase.ValidateInstallmentState.Error) {
            viewModel.resetInstallment()
            // getValue throws if the reasons map has no entry for this key.
            viewModel.showErrorMessage(PaymentFailureReasons.getReasons().getValue("CraftgateInitOrderError"))
            viewModel.setState(OnlineCheckoutStateReducer(viewModel, 16))
        } else if (state is CraftgateInitOnlineOrderUseCase.ValidateInstallmentState.Fail) {
            viewModel.resetInstallment()
            viewModel.setState(InstallmentFailStateReducer(state))
        } else if (state is CraftgateInitOnlineOrderUseCase.ValidateInstallmentState.Success) {
            val validateInstallmentResponse = state.validateInstallmentResponse
            viewModel.setState(ValidatedInstallmentReducer(validateInstallmentResponse, event, state))
            // This comes after the success reducer is passed to setState, and the bin number is
            // read from currentState at this point.
            Session.maskedCardNo = viewModel.currentState.craftgateState.binNumber
        }
    }
}
