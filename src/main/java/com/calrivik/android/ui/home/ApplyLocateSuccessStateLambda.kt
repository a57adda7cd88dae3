/*
 * Maps a successful locate result onto the home state by copying the view model's current state.
 * Channel, selected address and address list come from Session, and the other fields come from the
 * result.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase

class ApplyLocateSuccessStateLambda(
    private val viewModel: HomeViewModel,
    private val successState: LocateWithChannelsUseCase.LocateState.Success,
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState =
        viewModel.currentState.copy(
            selectedChannel = Session.channel,
            bubbleMessage = successState.bubbleMessage,
            selectedAddress = Session.selectedAddress,
            date = if (Session.isLoggedIn) {
                if (Session.hasAddress()) successState.selectedDate else null
            } else {
                successState.selectedDate
            },
            selectedDateShort = successState.selectedDateShort,
            hour = if (Session.isLoggedIn) {
                if (Session.hasAddress()) successState.selectedHour else null
            } else {
                successState.selectedHour
            },
            isDefault = successState.isDefault,
            address = successState.address,
            addressList = Session.addressList,
            friendlyMessagesHomeSlot = successState.friendlyMessagesHomeSlot,
        )
}
