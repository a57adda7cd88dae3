/*
 * Exit-transition function that ignores its scope and returns a fade-out over a 700 ms tween, the
 * same duration as the fade-in.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween

import kotlin.jvm.internal.Lambda

class n(arity: Int) : Lambda<ExitTransition>(arity), Function1<AnimatedContentTransitionScope<*>, ExitTransition> {

    public override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): ExitTransition =
        fadeOut(
            animationSpec = tween(
                durationMillis = 700
            )
        )

    companion object {
        // Shared stateless instance, exposed as g.
        @JvmField
        val g = n(1)
    }
}
