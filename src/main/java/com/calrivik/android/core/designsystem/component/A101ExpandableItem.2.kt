package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance of the expandable item.
object `ComposableSingletons$A101ExpandableItemKt` {
    /**
     * Built once when the object loads, then reused by every caller.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-1369920659, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
