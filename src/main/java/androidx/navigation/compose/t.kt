/*
 * Provides a fade-in enter transition, built the same way regardless of scope.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

object t : Lambda<EnterTransition?>(1), Function1<@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>, @JvmSuppressWildcards EnterTransition?> {
    /**
     * Fades from alpha 0f to opaque over a 700 ms tween; nothing from the back stack entry affects
     * the result.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? { return fadeIn(tween(700), 0f); }
}
