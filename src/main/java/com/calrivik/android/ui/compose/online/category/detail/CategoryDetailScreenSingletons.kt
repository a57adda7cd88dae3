package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Cached composable lambdas of the category detail screen. */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CategoryDetailScreenKt` {
    /**
     * Each lambda is built once when the object loads and then shared; the false argument marks it
     * untracked.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1736606486, false, CategoryComposables.emptyContent) as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-797504446, false, CategoryComposables.previewContent) as Function2<Composer, Int, Unit>
}
