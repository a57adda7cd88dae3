/*
 * Draws the shared back button with a 1dp blue border. Each tap sends the Back event to the
 * handler given at construction, which is the same event BackClickHandler sends.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.BackButton

internal class TopBarBackButton(
    private val onBackClick: (OnlineProductDetailEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        BackButton(
            modifier = Modifier
                .border(width = 1.dp, color = Color.Blue),
            onClick = { onBackClick(OnlineProductDetailEvent.Back) }
        )
    }
}
