/*
 * Captures every argument of A101Tab so that a tab can be handed around as a composable () ->
 * Unit. Each invocation recomposes A101Tab with the same captured values.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calrivik.android.common.util.NoRippleInteractionSource

internal class TabComposableLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val icon: @Composable () -> Unit,
    private val label: @Composable () -> Unit,
    private val contentPadding: PaddingValues,
    private val iconPadding: PaddingValues,
    private val contentColor: Color,
    private val backgroundColor: Color,
    private val interactionSource: NoRippleInteractionSource
) :
    @Composable
    () -> Unit {
    /**
     * Recomposes [A101Tab] with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so the field order must match A101Tab's parameter
        // order exactly.
        A101Tab(
            enabled,
            onClick,
            modifier,
            selected,
            icon,
            label,
            contentPadding,
            iconPadding,
            contentColor,
            backgroundColor,
            interactionSource
        )
    }
}
