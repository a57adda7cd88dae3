package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the button.
object `ComposableSingletons$A101ButtonKt` {
    /**
     * The key must stay unique, since Compose matches this lambda's group by it between
     * compositions.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-459895357, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-853621849, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
