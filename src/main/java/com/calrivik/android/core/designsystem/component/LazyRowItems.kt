/*
 * Adds itemCount circular dots to a lazy list scope. Each dot is sized from indicatorWidth and
 * indicatorHeight in dp and filled with the color resource whose id is inactiveColor narrowed to
 * Int.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

internal class LazyRowItems(
        private val itemCount: Int,
        private val activeColor: Int,
        private val indicatorHeight: Float,
        private val indicatorWidth: Float,
        private val inactiveColor: Long,
        private val spacing: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        repeat(itemCount) { index ->
            scope.item(key = "item$index") {
                // spacing pads both sides of each dot, so adjacent dots sit twice that far apart:
                // spacing 4 gives 8 dp gaps. The Long is narrowed to Int before it becomes dp, and
                // the 4 dp vertical padding adds 8 dp to each dot's height.
                Box(
                        modifier =
                                Modifier
                                        .padding(
                                                horizontal = spacing.toInt().dp ,
                                                vertical = 4.dp
                                        )
                                        .size(
                                                width = indicatorWidth.dp ,
                                                height = indicatorHeight.dp ,
                                        )
                                        .background(
                                                color = colorResource(inactiveColor.toInt()),
                                                shape = CircleShape,
                                        ),
                )
            }
        }
    }
}
