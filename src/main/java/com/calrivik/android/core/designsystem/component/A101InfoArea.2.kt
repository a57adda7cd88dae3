package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instance of the info area.
object `ComposableSingletons$A101InfoAreaKt` {
    /**
     * The Int parameter carries the runtime's change flags and is ignored here.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(888969201, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
