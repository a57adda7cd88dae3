/*
 * Clears loading, showFail and both subscribe-sheet flags in one setState copy, leaving every
 * other field of the state unchanged.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class ResetStateCollector(
    private val viewModel: OtvInformationScreenViewModel
) {
    fun collect() {
        viewModel.setState {
            copy(
                loading = false,
                showFail = false,
                isShowClarificationSubscribeSheet = false,
                isShowExplicitConsentSubscribeSheet = false
            )
        }
    }
}
