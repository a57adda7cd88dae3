/*
 * Holds one shared text field callback that ignores every value.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

import androidx.compose.ui.text.input.TextFieldValue

internal object TextValueCallback {
    val instance: (TextFieldValue) -> Unit = { }
}
