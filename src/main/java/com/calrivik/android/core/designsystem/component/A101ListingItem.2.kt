package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances of the listing item.
object `ComposableSingletons$A101ListingItemKt` {
    /**
     * Nine lambdas share this object; each key must stay unique, since Compose identifies the
     * lambda's group by it.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-378456358, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(1330852884, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(409251764, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(-1445368624, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_5: (Composer, Int) -> Unit =
        composableLambdaInstance(-106605201, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    /**
     * Shared instances compare equal across recompositions, so composables that take them as
     * parameters can skip work.
     */
    internal val lambda_6: (Composer, Int) -> Unit =
        composableLambdaInstance(1232158222, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_7: (Composer, Int) -> Unit =
        composableLambdaInstance(968267443, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    internal val lambda_8: (Composer, Int) -> Unit =
        composableLambdaInstance(1916757172, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    /**
     * Untracked, so it records no state reads for recomposition scheduling.
     */
    internal val lambda_9: (Composer, Int) -> Unit =
        composableLambdaInstance(-1429720395, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit
}
