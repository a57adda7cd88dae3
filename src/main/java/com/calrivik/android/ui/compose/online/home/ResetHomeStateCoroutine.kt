/*
 * Synchronously sets the home view state to its loading reducer and does not suspend.
 */
package com.calrivik.android.ui.compose.online.home

fun ResetHomeStateCoroutine(viewModel: OnlineHomeViewModel) {
    viewModel.setState(OnlineHomeReducer.showLoading)
}
