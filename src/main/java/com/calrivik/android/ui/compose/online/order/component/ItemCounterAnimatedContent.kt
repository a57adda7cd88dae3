/*
 * Exposes the design-system ItemCounter as AnimatedVisibilityScope content, passing the stored
 * count, remove and add callbacks, enabled flag and canAddMore flag; the scope is ignored.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.ItemCounter

internal class ItemCounterAnimatedContent(
    private val count: Int,
    private val onRemoveClick: () -> Unit,
    private val onAddClick: () -> Unit,
    private val enabled: Boolean,
    private val canAddMore: Boolean,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * Arguments go by position. onRemoveClick and onAddClick are both () -> Unit, so swapping them
     * would compile unnoticed. defaultMinSize keeps the counter at least 110dp wide.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) =
        ItemCounter(
            count,
            onRemoveClick,
            onAddClick,
            Modifier.defaultMinSize(minWidth = 110.dp),
            enabled,
            canAddMore,
        )
}
