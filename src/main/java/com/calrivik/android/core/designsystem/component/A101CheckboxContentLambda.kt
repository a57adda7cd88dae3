/*
 * Stores the arguments of one A101Checkbox call in an object whose composable invoke renders that
 * checkbox later, passing every argument through unchanged.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class A101CheckboxContentLambda(
    private val checked: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val color: Color
) {
    @Composable
    operator fun invoke() {
        A101Checkbox(checked, onCheckedChange, modifier, enabled, color)
    }
}
