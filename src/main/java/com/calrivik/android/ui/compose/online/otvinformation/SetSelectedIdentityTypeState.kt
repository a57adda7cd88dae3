/*
 * Applies an OnSelectedIdentityType event by storing its cancelReason as the identity type and
 * closing the bottom sheet.
 */
package com.calrivik.android.ui.compose.online.otvinformation

internal class SetSelectedIdentityTypeState(private val event: OtvInformationScreenEvent) :
    (OtvInformationScreenViewState) -> OtvInformationScreenViewState {
    override fun invoke(currentState: OtvInformationScreenViewState): OtvInformationScreenViewState {
        val selectedEvent = event as OtvInformationScreenEvent.OnSelectedIdentityType
        // Selection closes the sheet in the same copy, so no separate dismiss event is needed.
        return currentState.copy(
            identityType = selectedEvent.cancelReason,
            isShowBottomSheet = false
        )
    }
}
