/*
 * Holds five shared composable lambdas, each calling one composable. The first runs in an
 * AnimatedVisibilityScope and shows AddableImageLimitWarning; the others draw the close icon, plus
 * icon, placeholder and compact close icon.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object OnlineOrderReturnItemSingletons {
    val OnlineOrderReturnItemLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        AddableImageLimitWarning()
    }
    val OnlineOrderReturnItemLambda2: @Composable () -> Unit = {
        OnlineOrderReturnCloseIcon()
    }
    val OnlineOrderReturnItemLambda3: @Composable () -> Unit = {
        OnlineOrderReturnPlusIcon()
    }
    val OnlineOrderReturnItemLambda4: @Composable () -> Unit = {
        OnlineOrderReturnPlaceholder()
    }
    val OnlineOrderReturnItemLambda5: @Composable () -> Unit = {
        OnlineOrderReturnCloseIconCompact()
    }
}
