/*
 * Wraps each text field change in a DashboardEvent.OnTextChange for the given handler, keeping the
 * whole TextFieldValue, including the selection.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.ui.text.input.TextFieldValue

class TextChangeAdapter(private val onValueChange: (DashboardEvent.OnTextChange) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(input: TextFieldValue) {
        onValueChange(DashboardEvent.OnTextChange(input))
    }
}
