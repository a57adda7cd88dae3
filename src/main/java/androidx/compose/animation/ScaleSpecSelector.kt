package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Lambda

/**
 * Picks the scale animation spec of the enter or exit transition for the current segment,
 * falling back to the default spec.
 */
public class ScaleSpecSelector(
    public val enterTransition: EnterTransition,
    public val exitTransition: ExitTransition,
) : Lambda<FiniteAnimationSpec<Float>>(1),
    (Transition.Segment<EnterExitState>) -> FiniteAnimationSpec<Float> {
    /**
     * The enter transition's scale spec applies only to the PreEnter to Visible segment, and the
     * exit's only to Visible to PostExit.
     */
    override fun invoke(state: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        return when {
            with(state) { EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible } -> {
                // A transition with no scale, like every other segment, falls back to
                // EnterExitTransitionKt.b.
                enterTransition.data.scale?.animationSpec ?: EnterExitTransitionKt.b
            }

            with(state) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit } -> {
                exitTransition.data.scale?.animationSpec ?: EnterExitTransitionKt.b
            }

            else -> EnterExitTransitionKt.b
        }
    }
}
