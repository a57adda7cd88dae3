/*
 * Handles each donation info response by its kind. A success stores the returned item in state. An
 * error or fail first applies a shared state update and then emits the matching effect.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.GetKurbanDonationInfoUseCase

// Applies a donation info response to the view model's state and effects.
internal class KurbanResponseCollector(
    private val viewModel: KurbanInformationViewModel
) : suspend (GetKurbanDonationInfoUseCase.GetKurbanDonationInfoResponseState) -> Unit {
    override suspend fun invoke(responseState: GetKurbanDonationInfoUseCase.GetKurbanDonationInfoResponseState) {
        when (responseState) {
            is GetKurbanDonationInfoUseCase.GetKurbanDonationInfoResponseState.Success -> {
                // If the response or its item is null, state is left unchanged and any earlier
                // item stays.
                responseState.response?.kurbanDonationItem?.let { item ->
                    viewModel.setState { copy(kurbanDonationItem = item) }
                }
            }

            is GetKurbanDonationInfoUseCase.GetKurbanDonationInfoResponseState.Error -> {
                viewModel.setState(KurbanConstants.errorStateUpdate)
                // Each effect is passed as a builder lambda wrapping the response rather than as a
                // finished effect object.
                viewModel.setEffect(ShowErrorEffectLambda(responseState))
            }

            is GetKurbanDonationInfoUseCase.GetKurbanDonationInfoResponseState.Fail -> {
                viewModel.setState(KurbanConstants.failStateUpdate)
                viewModel.setEffect(FailEffectLambda(responseState))
            }

            else -> Unit
        }
    }
}
