package com.calrivik.android.ui.compose.online.otvinformation

/**
 * Reducer for a failed clarification-text load: the policy carries no data, so only loading stops.
 */
object AgreementPolicyFailedState : (OtvInformationScreenViewState) -> OtvInformationScreenViewState {
    override fun invoke(currentState: OtvInformationScreenViewState): OtvInformationScreenViewState =
        currentState.copy(loading = false)
}
