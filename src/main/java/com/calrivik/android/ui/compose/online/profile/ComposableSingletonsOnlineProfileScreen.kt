/*
 * Keeps one composable lambda instance, built once from PreviewContentLambda.defaultInstance, so
 * callers reuse that object instead of creating a new lambda on each composition.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Holds the composable lambda used by the online profile screen. */
object ComposableSingletonsOnlineProfileScreen {
    /**
     * The false argument turns off recomposition tracking for this instance.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ComposeCompilerApi::class)
    internal var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1298714588, false, PreviewContentLambda.defaultInstance)
            as Function2<Composer, Int, Unit>
}
