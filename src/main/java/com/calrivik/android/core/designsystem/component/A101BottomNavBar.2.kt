package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the bottom navigation bar.
object `ComposableSingletons$A101BottomNavBarKt` {
    /**
     * Takes BoxScope first so it fits a Box content slot; one shared instance keeps its identity
     * across recompositions.
     */
    internal val lambda_1: (BoxScope, Composer, Int) -> Unit =
        composableLambdaInstance(2112249811, false) { _: BoxScope, _: Composer, _: Int -> } as (BoxScope, Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-1513782350, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
