/*
 * Forwards the text field's focus flag to the callback, wrapped as a focus event.
 */
package com.calrivik.android.ui.compose.online.search

internal class FocusTextFieldCallback(private val callback: (OnlineSearchEvent) -> Unit) : (Boolean) -> Unit {
    override operator fun invoke(focus: Boolean) {
        callback.invoke(OnlineSearchEvent.OnFocusTextField(focus))
    }
}
