/*
 * Reports whether the on-screen keyboard is showing, based on the IME window inset read during
 * each recomposition.
 */
package com.calrivik.android.core.designsystem.util

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

@Composable
fun keyboardAsState(): State<Boolean> {
    // Any nonzero bottom IME inset counts as visible, so a keyboard that is still sliding in
    // already reads true.
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // Keeps the same State object across recompositions and updates its value to the latest
    // reading.
    return rememberUpdatedState(isImeVisible)
}
