/*
 * Supplies one spring spec for size animations, using no-bounce damping, medium-low stiffness and
 * IntSize.VisibilityThreshold as the threshold.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/**
 * Returns a spring spec for [IntSize] animations, ignoring the two sizes it is given.
 */
public class m(arity: Int) : Lambda<SpringSpec<IntSize>>(arity), Function2<IntSize, IntSize, SpringSpec<IntSize>> {
    /**
     * Both sizes are ignored, so every start and end pair gets the same settings. Each call builds
     * a new spec object, while the lambda itself is shared through g.
     */
    override fun invoke(p1: IntSize, p2: IntSize): SpringSpec<IntSize> {
        return spring<IntSize>(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, IntSize.VisibilityThreshold)
    }

    public companion object {
        @JvmField
        public val g: m = m(2)
    }
}
