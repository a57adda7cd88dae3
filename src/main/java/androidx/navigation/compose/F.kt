/*
 * Supplies a 700 ms fade-in for any transition scope; the shared INSTANCE lets callers reuse one
 * object.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

class F : Function1<AnimatedContentTransitionScope<*>, EnterTransition?> {

    public final override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<*>): EnterTransition? {
        return fadeIn(tween(700))
    }

    companion object {
        val INSTANCE: F = F()
    }
}
