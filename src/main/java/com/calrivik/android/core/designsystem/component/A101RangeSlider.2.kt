package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance of the range slider.
object `ComposableSingletons$A101RangeSliderKt` {
    /**
     * Keep the key when editing the body, or state under it is treated as new.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(1489811107, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
