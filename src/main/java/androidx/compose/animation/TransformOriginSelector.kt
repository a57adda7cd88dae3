package androidx.compose.animation

import androidx.compose.ui.graphics.TransformOrigin
import kotlin.jvm.internal.Lambda

/**
 * Resolves the transform origin for each enter/exit state: the given origin while visible,
 * otherwise the scale origin of the enter or exit transition, defaulting to the center.
 */
public class TransformOriginSelector(
    public val transformOrigin: TransformOrigin?,
    public val enterTransition: EnterTransition,
    public val exitTransition: ExitTransition,
) : Lambda<TransformOrigin>(1), (EnterExitState) -> TransformOrigin {
    /**
     * Every state resolves to an origin, because a missing one falls back to
     * TransformOrigin.Center.
     */
    override fun invoke(state: EnterExitState): TransformOrigin {
        val origin: TransformOrigin? = when (state) {
            EnterExitState.Visible -> transformOrigin
            // PreEnter prefers the enter scale's origin and PostExit the exit's, each falling back
            // to the other. This way a transition that scales in only one direction still keeps
            // its pivot.
            EnterExitState.PreEnter ->
                (enterTransition.data.scale ?: exitTransition.data.scale)?.transformOrigin
            EnterExitState.PostExit ->
                (exitTransition.data.scale ?: enterTransition.data.scale)?.transformOrigin
        }
        return origin ?: TransformOrigin.Center
    }
}
