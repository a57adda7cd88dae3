/*
 * A text field change handler that discards every TextFieldValue it receives.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.ui.text.input.TextFieldValue

internal object IgnoreTextFieldChange : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {}
}
