/*
 * Supplies a 700 ms fade-out for any transition scope; the shared INSTANCE lets callers reuse one
 * object.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

class G : Function1<AnimatedContentTransitionScope<*>, ExitTransition?> {

    public final override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<*>): ExitTransition? {
        return fadeOut(tween(700))
    }

    companion object {
        val INSTANCE: G = G()
    }
}
