/*
 * Builds the modifier chain for one shared-bounds element from the scope's enter/exit transition
 * and the shared content state. The enter/exit modifier always comes first; a content-scale
 * modifier follows only for one resize mode. Both enable lambdas are built from the state and
 * cached in composer slots. Every replace group opened here is closed before returning.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Modifier factory for sharedBounds: the enter/exit modifier, followed by a content scale
// modifier when the resize mode is G0.
class V0(
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val enterTransition: EnterTransition,
    val exitTransition: ExitTransition,
    val sharedContentState: SharedTransitionScope.SharedContentState,
    val resizeMode: SharedTransitionScope.ResizeMode,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    /**
     * The result depends only on the captured fields and the composer; the incoming modifier is
     * not part of the chain built here.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-419341573)
        if (isTraceInProgress()) {
            traceEventStart(
                -419341573,
                changed,
                -1,
                "androidx.compose.animation.SharedTransitionScopeImpl.sharedBounds.<anonymous> (SharedTransitionScope.kt:770)"
            )
        }
        val transition: Transition<EnterExitState> = animatedVisibilityScope.transition
        val state = sharedContentState
        val changedInstance = composer.changedInstance(state)
        // Composer.Empty marks a slot that was never written, so T0(state) is built and stored on
        // the first composition or when a different state instance arrives; later recompositions
        // reuse the stored object.
        var isEnabled = composer.rememberedValue()
        if (changedInstance || isEnabled === Composer.Empty) {
            isEnabled = T0(state)
            composer.updateRememberedValue(isEnabled)
        }
        // For a state whose key is "card", the label reads "enter/exit for card".
        val label = "enter/exit for ${state.key}"
        val enterExitModifier = transition.createModifier(
            enterTransition,
            exitTransition,
            isEnabled as Function0<*>,
            label,
            composer,
            0,
            0
        )
        val mode = resizeMode
        val scaleModifier: Modifier
        if (mode is G0) {
            // Each branch opens a group with its own key, so the composer can tell which branch
            // produced the slots when the mode changes between compositions.
            composer.startReplaceGroup(-805247216)
            val companion: Modifier.Companion = Modifier
            val changedInstance1 = composer.changedInstance(state)
            var scaleEnabled = composer.rememberedValue()
            // This is a separate slot inside the inner group, holding U0(state) under the same
            // rebuild rule as the enter/exit lambda.
            if (changedInstance1 || scaleEnabled === Composer.Empty) {
                scaleEnabled = U0(state)
                composer.updateRememberedValue(scaleEnabled)
            }
            scaleModifier = companion.createContentScaleModifier(mode, scaleEnabled as Function0<*>)
            composer.endReplaceGroup()
        } else {
            // The empty group keeps the group structure balanced when no content-scale modifier is
            // made.
            composer.startReplaceGroup(-804630006)
            composer.endReplaceGroup()
            // The Modifier companion is the empty modifier, so then() returns the enter/exit
            // modifier unchanged.
            scaleModifier = Modifier
        }
        val result = enterExitModifier.then(scaleModifier)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
