package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance of the carousel slider.
object `ComposableSingletons$A101CarouselSliderKt` {
    /**
     * Passing false makes the lambda untracked, so it records no state reads for recomposition.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(2030912293, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
