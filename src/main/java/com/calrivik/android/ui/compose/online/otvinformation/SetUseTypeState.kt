/*
 * Applies an OnUseTypeChange event by copying its use type into the view state; any other event
 * makes the cast throw.
 */
package com.calrivik.android.ui.compose.online.otvinformation

internal class SetUseTypeState(private val event: OtvInformationScreenEvent) :
    (OtvInformationScreenViewState) -> OtvInformationScreenViewState {
    override fun invoke(currentState: OtvInformationScreenViewState): OtvInformationScreenViewState {
        val useTypeChangeEvent = event as OtvInformationScreenEvent.OnUseTypeChange
        return currentState.copy(useType = useTypeChangeEvent.useType)
    }
}
