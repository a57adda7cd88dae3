/*
 * Maps each result of the account check to a checkout state and logs it under the online_checkout
 * tag. Only the GetCards result goes further: it sets a requested state and then asks the view
 * model for the cards. The other three results set a state and stop.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.CheckMasterPassUseCase.CheckMasterPassState
import timber.log.Timber

class MasterPassCheckCollector(
    val viewModel: OnlineCheckoutViewModel,
) : suspend (CheckMasterPassState) -> Unit {

    override suspend fun invoke(state: CheckMasterPassState) {
        when (state) {
            CheckMasterPassState.CanLinkAccount -> {
                Timber.tag("online_checkout").i("can link account")
                // CanLinkAccount and NoCard both go through GiftCardStatusState, with codes 6 and
                // 7.
                viewModel.setState(GiftCardStatusState(viewModel, 6))
            }
            is CheckMasterPassState.Fail -> {
                Timber.tag("online_checkout").i("check masterpass fail")
                viewModel.setState(OnlineCheckoutStates.masterPassCheckFailed)
            }
            CheckMasterPassState.GetCards -> {
                Timber.tag("online_checkout").i("check masterpass getcards")
                viewModel.setState(OnlineCheckoutStates.masterPassCardsRequested)
                viewModel.getCards()
            }
            CheckMasterPassState.NoCard -> {
                Timber.tag("online_checkout").i("masterpass NoCard")
                viewModel.setState(GiftCardStatusState(viewModel, 7))
            }
        }
    }
}
