package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the dialog.
object `ComposableSingletons$A101DialogKt` {
    /**
     * Each of the four keys is distinct; changing one makes Compose treat the content as a new
     * group and drop its remembered state.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-1453902438, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(462171949, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(-466855657, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(-223721502, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
