/*
 * Enter-transition function that ignores its transition scope and returns a fade-in running over a
 * 700 ms tween.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween

import kotlin.jvm.internal.Lambda

class m(arity: Int) : Lambda<EnterTransition>(arity), Function1<AnimatedContentTransitionScope<*>, EnterTransition> {

    public override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): EnterTransition =
        fadeIn(
            animationSpec = tween(
                durationMillis = 700
            )
        )

    companion object {
        // The lambda is stateless, so one shared instance serves every caller that reads g.
        @JvmField
        val g = m(1)
    }
}
