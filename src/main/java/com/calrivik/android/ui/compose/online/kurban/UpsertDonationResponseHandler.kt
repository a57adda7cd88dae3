/*
 * Maps each donation upsert response to one setState call on the view model. Success and
 * ErrorState apply fixed KurbanConstants entries. FailState builds a reducer that carries that
 * response's own title and message.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.UpsertKurbanDonationInfoUseCase

class UpsertDonationResponseHandler(
    private val viewModel: KurbanInformationViewModel,
) : suspend (UpsertKurbanDonationInfoUseCase.UpsertKurbanDonationInfoResponseState) -> Unit {
    override suspend fun invoke(response: UpsertKurbanDonationInfoUseCase.UpsertKurbanDonationInfoResponseState) {
        when (response) {
            is UpsertKurbanDonationInfoUseCase.UpsertKurbanDonationInfoResponseState.Success -> {
                viewModel.setState(KurbanConstants.DONATION_SUCCESS)
            }
            is UpsertKurbanDonationInfoUseCase.UpsertKurbanDonationInfoResponseState.FailState -> {
                // FailState needs a fresh reducer per response because its title and message vary,
                // unlike the fixed success and error entries.
                viewModel.setState(
                    UpsertDonationFailReducer(response),
                )
            }
            is UpsertKurbanDonationInfoUseCase.UpsertKurbanDonationInfoResponseState.ErrorState -> {
                viewModel.setState(KurbanConstants.DONATION_ERROR)
            }
        }
    }
}
