package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the category card.
object `ComposableSingletons$A101CategoryCardKt` {
    /**
     * ColumnScope comes first so this can serve as Column content; the Int carries the runtime's
     * change flags.
     */
    internal val lambda_1: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(294149704, false) { _: ColumnScope, _: Composer, _: Int -> } as (ColumnScope, Composer, Int) -> Unit

    /**
     * Keys stay distinct across all three lambdas.
     */
    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-415100725, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(766252989, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
