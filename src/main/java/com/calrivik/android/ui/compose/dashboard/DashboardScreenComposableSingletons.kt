/*
 * Holds dashboard composable lambdas as shared instances, built once when the object is first
 * used. Each field wraps a lambda held elsewhere with composableLambdaInstance, using a fixed
 * group key and tracking turned off. It then casts the result back to its composable function
 * type. Those casts are unchecked, which is why UNCHECKED_CAST is suppressed.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * @suppress
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object DashboardScreenComposableSingletons {
    internal val plusQrAnimation: @Composable (() -> Unit) =
        composableLambdaInstance(1750123608, false, PlusQrAnimationLambda.instance) as @Composable (() -> Unit)

    /**
     * Matches a tab row's indicator signature, which passes the list of tab positions to the
     * indicator.
     */
    internal val emptyTabIndicator: @Composable ((List<TabPosition>) -> Unit) =
        composableLambdaInstance(903791420, false, EmptyListLambda.instance) as @Composable ((List<TabPosition>) -> Unit)

    internal val emptyContent: @Composable (() -> Unit) =
        composableLambdaInstance(675175261, false, DashboardComposableSingletons.EmptyContentLambda) as @Composable (() -> Unit)

    internal val dashboardScreenPreview: @Composable (() -> Unit) =
        composableLambdaInstance(-669599548, false, DashboardComposableSingletons.DashboardScreenPreviewLambda) as @Composable (() -> Unit)

    internal val customTabRowPreview: @Composable (() -> Unit) =
        composableLambdaInstance(785937707, false, DashboardComposableSingletons.CustomTabRowPreviewLambda) as @Composable (() -> Unit)

    internal val hadiContentPreview: @Composable (() -> Unit) =
        composableLambdaInstance(-1533201014, false, DashboardComposableSingletons.HadiContentPreviewLambda) as @Composable (() -> Unit)
}
