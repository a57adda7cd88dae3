/*
 * Supplies the profile screen's bottom bar as a composable slot: a full-width, 100 dp app bar with
 * no background or padding, whose content forwards its events to onAction.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Returns a composable lambda instead of drawing directly, so the caller chooses where it goes.
 */
internal fun BottomBarComposable(
    onAction: (DashboardProfileEvent) -> Unit,
): @Composable () -> Unit = {
    BottomAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        containerColor = Color.Transparent,
        contentColor = Color.Unspecified,
        contentPadding = PaddingValues(0.dp),
    ) {
        BottomBarContent(onAction = onAction)
    }
}
