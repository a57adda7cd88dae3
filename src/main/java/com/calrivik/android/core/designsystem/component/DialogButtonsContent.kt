/*
 * Lays out a dialog's two actions as one full-width row, with an outlined cancel button and a
 * filled confirm button 16 dp apart. The class implements a composable function type, so an
 * instance can fill any @Composable () -> Unit slot, and calling it draws the row.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Class responsible for setting up the buttons on specific dialog component
 */
class DialogButtonsContent(
    private val onCancel: () -> Unit,
    private val cancelText: String,
    private val onConfirm: () -> Unit,
    private val confirmText: String
) : @Composable () -> Unit {

    /**
     * The stored callbacks are only handed to the buttons here and run on click, not on
     * composition.
     */
    @Composable
    override fun invoke() {
        Row(modifier = Modifier.fillMaxWidth(), Arrangement.spacedBy(16.dp), Alignment.Top) {
            // Equal weights of 1f split the width left after the gap, so on a 320 dp row each
            // button is 152 dp.
            A101OutlinedButton(
                onClick = onCancel,
                modifier = Modifier.weight(1f),
                text = cancelText,
            )
            A101Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                text = confirmText,
            )
        }
    }
}
