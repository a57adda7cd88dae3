package com.cyrizo.a101.app.ui.home

// setState reducers that HomeStateCollector applies to the home state.
object HomeStateUpdates {
    // The user-matching request failed: the dialog is not asked for again in this state.
    @JvmField
    val failureUpdate: HomeUIState.() -> HomeUIState = { copy(shouldShowUserMatchingDialog = false) }

    // The user-matching permission was rejected and the account requested again.
    @JvmField
    val accountRequestedUpdate: HomeUIState.() -> HomeUIState = { copy(shouldShowUserMatchingDialog = false) }

    // The consent definitions were saved, so none is left to send.
    @JvmField
    val successUpdate: HomeUIState.() -> HomeUIState = { copy(contractApprovedList = emptyList()) }
}
