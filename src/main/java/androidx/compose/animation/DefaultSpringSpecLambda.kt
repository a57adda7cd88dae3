/*
 * Ignores the segment it is given and returns spring() with every parameter left at its default,
 * so all transition segments share one animation behaviour.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import kotlin.jvm.internal.Lambda

/**
 * Returns a spring spec with all default parameters for any segment.
 */
public class DefaultSpringSpecLambda(arity: Int) : Lambda<FiniteAnimationSpec<Any?>>(arity),
    (Transition.Segment<*>) -> FiniteAnimationSpec<Any?> {
    override fun invoke(segment: Transition.Segment<*>): FiniteAnimationSpec<Any?> {
        return spring()
    }

    public companion object {
        /**
         * This shared instance is built with arity 1, matching the single segment parameter of
         * invoke.
         */
        @JvmField
        public val INSTANCE: DefaultSpringSpecLambda = DefaultSpringSpecLambda(1)
    }
}
