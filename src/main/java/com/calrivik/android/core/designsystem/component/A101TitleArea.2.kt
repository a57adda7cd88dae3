package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the title area.
object `ComposableSingletons$A101TitleAreaKt` {
    /**
     * Both keys must differ from each other; Compose groups the lambda content by this number.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-599061493, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-211040125, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
