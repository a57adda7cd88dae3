/*
 * Maps each MasterPass purchase result onto the checkout view model, logging each branch. A
 * failure stores a failed state and shows the MasterPassPurchaseFailure message. Open3D and
 * OpenOtp each set a GiftCardStatusState, built from the view model and a branch-specific number,
 * and then emit the matching navigation effect.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.PurchaseUseCase
import timber.log.Timber

class PurchaseStateCollector(
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend operator fun invoke(state: PurchaseUseCase.PurchaseState) {
        when (state) {
            is PurchaseUseCase.PurchaseState.Fail -> {
                Timber.tag("online_checkout").i("purchase -> Fail")
                viewModel.setState(PurchaseFailedState(state))
                // getValue throws if MasterPassPurchaseFailure is missing from the reasons map.
                viewModel.showError(
                    PaymentFailureReasons.getReasons().getValue("MasterPassPurchaseFailure")
                )
            }
            PurchaseUseCase.PurchaseState.Open3D -> {
                Timber.tag("online_checkout").i("purchase -> Open3D")
                viewModel.setState(GiftCardStatusState(viewModel, 18))
                viewModel.setEffect(NavigateToMasterPass3DEffect.instance)
            }
            PurchaseUseCase.PurchaseState.OpenOtp -> {
                Timber.tag("online_checkout").i("purchase -> OpenOtp")
                viewModel.setState(GiftCardStatusState(viewModel, 19))
                viewModel.setEffect(NavigateToMasterPassOtpEffect.instance)
            }
            is PurchaseUseCase.PurchaseState.Success -> {
                Timber.tag("online_checkout").i("purchase -> Success")
                // A success sets no state here. It hands the returned token to startPurchase, with
                // false as the second argument.
                viewModel.startPurchase(state.token, false)
            }
        }
    }
}
