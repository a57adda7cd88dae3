/*
 * Builds the modifier that makes a checkbox respond to taps: with a callback it adds toggleable
 * checkbox semantics, and without one it returns the given modifier unchanged.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class CheckboxToggleableModifier(
    private val checked: Boolean,
    private val enabled: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit)?
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // With a null callback the element stays non-interactive, and this early return also skips
        // remembering an interaction source.
        if (onCheckedChange == null) return modifier
        // remember keeps the same interaction source across recompositions; with indication null,
        // no press feedback is drawn.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = onCheckedChange
        )
    }
}
