package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the search bar.
object `ComposableSingletons$A101SearchBarKt` {
    /**
     * Each of the five keys is distinct; reusing one for two lambdas would let Compose mismatch
     * their groups.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(1461830054, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-1346277142, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(2041500884, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(1702566582, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    /**
     * The unchecked cast relies on the composable lambda implementing the two-argument function
     * type.
     */
    internal val lambda_5: (Composer, Int) -> Unit =
        composableLambdaInstance(714458285, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
