/*
 * Composable wrapper that draws the design-system BackButton with a 1 dp blue border and passes
 * the supplied onBackClick callback through as its click handler, so nothing else happens on a
 * click.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.BackButton

internal class CraftgateBackButtonContent(
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        BackButton(onClick = onBackClick, modifier = Modifier.border(1.dp, Color.Blue))
    }
}
