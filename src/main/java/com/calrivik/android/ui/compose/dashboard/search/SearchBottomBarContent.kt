package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.gestures.h0
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Full-width bar, fixed at 100 dp tall, with a transparent container and zero padding, so the row
 * content sets its own spacing and the screen behind shows through.
 */
@Composable
internal fun SearchBottomBarContent(onEvent: (DashboardSearchEvent) -> Unit) {
    BottomAppBar(
        modifier = Modifier.fillMaxWidth().height(100.dp),
        containerColor = Color.Transparent,
        contentPadding = PaddingValues(0.dp),
        contentColor = Color.Unspecified,
        content = rememberComposableLambda(-324692047, true, h0(5, onEvent)) as @Composable RowScope.() -> Unit,
    )
}
