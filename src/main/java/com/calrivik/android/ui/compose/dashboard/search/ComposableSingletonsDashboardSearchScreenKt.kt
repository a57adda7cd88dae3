/*
 * Keeps two composable lambda instances, each created once from a SortByFilterLambdas body, so
 * callers reuse the same BoxScope content functions instead of building new ones.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsDashboardSearchScreenKt {
    /**
     * The unchecked cast gives the lambda its BoxScope receiver type, which the return type of
     * composableLambdaInstance does not carry.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<BoxScope, Composer, Int, Unit> = composableLambdaInstance(
        -62387873,
        false,
        SortByFilterLambdas.sortFilterLambda1
    ) as Function3<BoxScope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function3<BoxScope, Composer, Int, Unit> = composableLambdaInstance(
        -1553627232,
        false,
        SortByFilterLambdas.sortFilterLambda2
    ) as Function3<BoxScope, Composer, Int, Unit>
}
