/*
 * Maps each outcome of the MasterPass check onto the checkout view model. Linkable-account and
 * no-card outcomes install factory-built states, a failure installs the shared fail state, and
 * get-cards asks the view model to load cards.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CheckMasterPassUseCase

class CheckMasterPassStateHandler(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(state: CheckMasterPassUseCase.CheckMasterPassState) {
        when (state) {
            is CheckMasterPassUseCase.CheckMasterPassState.CanLinkAccount -> {
                viewModel.setState(CheckoutStateFactory(viewModel, 3))
            }

            is CheckMasterPassUseCase.CheckMasterPassState.Fail -> {
                viewModel.setState(CheckoutStates.masterPassFail)
            }

            is CheckMasterPassUseCase.CheckMasterPassState.GetCards -> viewModel.getCards()

            is CheckMasterPassUseCase.CheckMasterPassState.NoCard ->
                viewModel.setState(CheckoutStateFactory(viewModel, 4))

            else -> Unit
        }
    }
}
