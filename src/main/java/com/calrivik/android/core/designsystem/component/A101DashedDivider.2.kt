package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance of the dashed divider.
object `ComposableSingletons$A101DashedDividerKt` {
    /**
     * The cast works because the returned composable lambda implements Kotlin's function types.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-608226589, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
