package com.calrivik.android.ui.addressdetail

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.removeaddress.RemoveAddressUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Maps each removal state to a state update, an effect, session cleanup and the matching callback.
 */
class RemoveAddressFlowCollector(
    private val viewModel: AddressDetailViewModel,
    private val onFinished: () -> Unit,
    private val onError: (title: String, message: String) -> Unit
) : FlowCollector<RemoveAddressUseCaseImpl.RemoveAddressState> {
    override suspend fun emit(value: RemoveAddressUseCaseImpl.RemoveAddressState) = handleState(
        removeAddressState = value,
    )

    internal suspend fun handleState(
        removeAddressState: RemoveAddressUseCaseImpl.RemoveAddressState
    ) {
        when (removeAddressState) {
            is RemoveAddressUseCaseImpl.RemoveAddressState.Success -> {
                // Loading is cleared and Back is queued before the session is changed.
                viewModel.setState(ClearLoadingOnSuccess(viewModel))
                viewModel.setEffect(BackEffectProvider2.instance)

                //Delete the old added address from the session.
                if (Session.isLastAddress()) {
                    //if there was 1 addresses in the session, clear the user session addresses.
                    Session.clearAddresses()
                } else {
                    //remove "SelectedAddress" from the session.
                    Session.selectedAddress = (null)
                }
                // collect() suspends until the clear use case finishes, so onFinished runs only
                // after it.
                viewModel.clearSelectedAddressUseCase().collect()
                onFinished()
            }

            is RemoveAddressUseCaseImpl.RemoveAddressState.Error -> {
                viewModel.setState(ResetLoadingOnError(viewModel))
                viewModel.setEffect(ErrorPopupEffectProvider(removeAddressState = removeAddressState))
                // A null title or message reaches onError as an empty string; the popup effect
                // gets them unchanged.
                onError(removeAddressState.title.orEmpty(), removeAddressState.message.orEmpty())
            }
        }
    }
}
