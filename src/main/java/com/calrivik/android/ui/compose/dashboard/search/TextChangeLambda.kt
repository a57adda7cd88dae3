/*
 * Forwards each edited TextFieldValue, with its text and selection, as an OnTextChange event to
 * the callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.ui.text.input.TextFieldValue

class TextChangeLambda(
    private val callback: (DashboardSearchEvent) -> Unit,
) : (TextFieldValue) -> Unit {
    override operator fun invoke(
        it: TextFieldValue,
    ) {
        callback(DashboardSearchEvent.OnTextChange(it))
    }
}
