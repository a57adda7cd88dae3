/*
 * Handles the result of installment validation. Every result first sets the validating state. On
 * Error or Fail it resets the installment, shows the shared init-order failure message and emits
 * the matching effect. On Success it applies InstallmentValidatedStateUpdate, then mirrors the
 * chosen installment and bin number into Session.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.CraftgateEvent
import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase
import timber.log.Timber

class ValidateInstallmentResultHandler(
    private val viewModel: CheckoutViewModel,
    private val event: CraftgateEvent
) : suspend (CraftgateInitOrderUseCase.ValidateInstallmentState) -> Unit {
    override suspend fun invoke(validateState: CraftgateInitOrderUseCase.ValidateInstallmentState) {
        // Logs only whether the result is Success, not its content.
        Timber.tag("craftgate event").i("validate installment: success " + (validateState is CraftgateInitOrderUseCase.ValidateInstallmentState.Success))
        viewModel.setState(CheckoutStates.validatingInstallment)

        when {
            validateState is CraftgateInitOrderUseCase.ValidateInstallmentState.Error -> {
                viewModel.resetInstallment()
                // getValue throws NoSuchElementException if the reasons map lacks this key.
                viewModel.showErrorMessage(PaymentFailureReasons.reasons.getValue("CraftgateInitOrderError"))
                viewModel.setEffect(
                    ValidateInstallmentErrorEffect(
                        validateState
                    )
                )
            }
            validateState is CraftgateInitOrderUseCase.ValidateInstallmentState.Fail -> {
                viewModel.resetInstallment()
                viewModel.showErrorMessage(PaymentFailureReasons.reasons.getValue("CraftgateInitOrderError"))
                viewModel.setEffect(
                    ValidateInstallmentFailEffect(
                        validateState
                    )
                )
            }
            validateState is CraftgateInitOrderUseCase.ValidateInstallmentState.Success -> {
                viewModel.setState(
                    InstallmentValidatedStateUpdate(
                        validateState.validateInstallmentResponse,
                        event,
                        validateState
                    )
                )

                // These values are read from currentState after the update. The validated update
                // leaves craftgateBinNumber untouched, so this copies whatever an earlier state
                // write, such as InstallmentChangedStateUpdate, stored there.
                Session.installmentCount = viewModel.currentState.craftgateSelectedInstallment
                Session.maskedCardNo = viewModel.currentState.craftgateBinNumber
            }
        }
    }
}
