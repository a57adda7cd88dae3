/*
 * Provides a fade-out exit transition, built the same way regardless of scope.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

object u : Lambda<ExitTransition?>(1), Function1<@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>, @JvmSuppressWildcards ExitTransition?> {
    /**
     * Fades to alpha 0f over a 700 ms tween; nothing from the back stack entry affects the result.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? { return fadeOut(tween(700), 0f); }
}
