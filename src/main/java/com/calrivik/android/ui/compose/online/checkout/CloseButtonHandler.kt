/*
 * Acts as a Boolean callback that stores the new value in a shared Compose state and then sends
 * the stored value to the view model as a close-button event.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.MutableState

class CloseButtonHandler(
    private val viewModel: OnlineCheckoutViewModel,
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
        val newState = state.value
        val newEvent = OnlineCheckoutEvent.OnCloseButtonSelected(newState)
        viewModel.setEvent(newEvent)
    }
}
