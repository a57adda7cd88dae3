/*
 * Wraps one BasketNavItem call as a composable function value: the constructor captures the row
 * scope and every argument, and each invoke replays that same call with them.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs BasketNavItem with the captured arguments when its scope recomposes.
class BasketNavItemLambda(val scope: RowScope, val summary: BasketSummary, val index: Int, val selected: Boolean, val onClick: () -> Unit, val modifier: Modifier, val colors: NavigationBarItemColors) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The captured RowScope becomes the receiver, so BasketNavItem runs inside that row's
        // scope.
        with(scope) { BasketNavItem(summary, index, selected, onClick, modifier, colors) }
    }
}
