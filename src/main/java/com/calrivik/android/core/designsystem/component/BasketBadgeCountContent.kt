package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Content of the basket badge: the item count of the summary.
 */
internal class BasketBadgeCountContent(
        private val summary: BasketSummary,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = summary.itemCount.toString())
    }
}
