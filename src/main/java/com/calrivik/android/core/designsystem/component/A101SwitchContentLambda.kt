/*
 * Stores every argument of one A101Switch call so the switch can be rendered later by invoking the
 * object, which forwards them with no defaults or changes.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class A101SwitchContentLambda(
    private val onCheckedChange: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val minWidth: Dp,
    private val minHeight: Dp,
    private val cornerRadius: Dp,
    private val colors: ColorOptions,
    private val border: BorderOptions,
    private val padding: PaddingValues
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order here must match the order of A101Switch's
        // parameters.
        A101Switch(
            onCheckedChange,
            enabled,
            modifier,
            minWidth,
            minHeight,
            cornerRadius,
            colors,
            border,
            padding
        )
    }
}
