/*
 * Draws a full-width row holding an outlined cancel button and a filled confirm button, whose
 * clicks go to the two handlers held by GiveUpClickListener.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Cancel and confirm buttons of the confirmation dialog, sharing the row width equally.
object DialogActionButtonsLambda {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both buttons use weight 1f, so the width left after the 16 dp gap is split evenly
            // and each button gets half, whatever its label length.
            A101OutlinedButton(
                onClick = GiveUpClickListener.cancel,
                modifier = Modifier.weight(1f),
                text = "Vazge\u00E7"
            )
            A101Button(
                onClick = GiveUpClickListener.confirm,
                modifier = Modifier.weight(1f),
                text = "Evet, Eminim"
            )
        }
    }
}
