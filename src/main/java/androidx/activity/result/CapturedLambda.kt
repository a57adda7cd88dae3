/*
 * Bundles many unrelated zero-argument callbacks into one class. Each instance holds one captured
 * object and an integer kind, and invoke casts the captured object to the type that kind expects
 * before acting on it. Some kinds compute and return a value, such as a boolean, an offset, a
 * pixel size or a newly built object. Others perform a side effect and return Unit, or return true
 * after running an action. Any kind outside 0 through 28 falls through to the last branch. A
 * captured object that does not match its kind's type makes invoke throw ClassCastException.
 */
package androidx.activity.result

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.collection.ScatterMap
import androidx.compose.animation.SharedElement
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.animation.SplineBasedDecayKt
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.s1
import androidx.compose.foundation.lazy.layout.K
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.p0
import androidx.compose.foundation.selection.g
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.handwriting.d
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.focus.FocusRequesterModifierNodeKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.DelegatableNode_androidKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

/**
 * Zero-argument lambda over one captured object; [kind] selects what is done with it.
 */
public class CapturedLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    public override fun invoke(): Any? {
        // Each branch casts the captured object only when invoke runs, so a mismatched kind and
        // object is not detected at construction.
        when (kind) {
            0 -> return `ActivityResultCallerLauncher$resultContract$2$1`(captured as ActivityResultCallerLauncher)
            1 -> {
                (captured as SharedElement).a()
                return Unit
            }
            2 -> return (captured as SharedTransitionScope).isTransitionActive
            3 -> {
                // Checks the shared elements until the first one that is animating; the result is not used.
                val elements = (captured as SharedTransitionScopeImpl).h as ScatterMap<Any?, SharedElement>
                elements.any { _, element -> element.isAnimating }
                return Unit
            }
            // Reads the duration scale from the captured scope's coroutine context.
            4 -> return SuspendAnimationKt.getDurationScale((captured as CoroutineScope).coroutineContext)
            5 -> {
                val state = captured as SeekableTransitionState<*>
                val transition = state.e
                // When the transition is null, the total duration is set to 0 nanoseconds rather
                // than left unchanged.
                state.`setTotalDurationNanos$animation_core_release`(transition?.totalDurationNanos ?: 0L)
                return Unit
            }
            // The click callback's own result is ignored, and true is returned in every case.
            6 -> {
                (captured as AbstractClickableNode).onClick.invoke()
                return true
            }
            7 -> {
                val action = (captured as p0).H
                // The action runs only when it is non-null, yet this branch returns true either
                // way.
                action?.invoke()
                return true
            }
            8 -> return FocusRequesterModifierNodeKt.requestFocus(captured as FocusableNode)
            // Negates startDragImmediately, so the result is true exactly when dragging should not
            // start immediately.
            9 -> return !(captured as DragGestureNode).startDragImmediately()
            10 -> {
                // Reads the current density through the node's composition locals and builds a
                // spline-based decay from it, so the fling decay depends on the screen density.
                val localDensity: ProvidableCompositionLocal<Density> = CompositionLocalsKt.getLocalDensity()
                val node = captured as s1
                val density: Density = CompositionLocalConsumerModifierNodeKt.currentValueOf(node, localDensity)
                node.B.setFlingDecay(SplineBasedDecayKt.splineBasedDecay(density))
                return Unit
            }
            11 -> {
                val node = (captured as LazyLayoutItemAnimator<*>).j
                // invalidateDraw is skipped when the field is null, and the branch still returns
                // Unit.
                if (node != null) {
                    DrawModifierNodeKt.invalidateDraw(node)
                }
                return Unit
            }
            12 -> return captured as LazyLayoutItemProvider
            // Passes the captured registry to the constructor along with an empty map.
            13 -> return K(captured as SaveableStateRegistry, emptyMap())
            14 -> {
                val node = captured as g
                // Calls the stored callback with the negated boolean field, so a field holding
                // false passes true.
                node.H.invoke(!node.G)
                return Unit
            }
            15 -> return (captured as LegacyTextFieldState).layoutResult
            16 -> return TextFieldScrollerPosition(captured as Orientation)
            17 -> {
                val scope = captured as TextLinkScope
                val text = scope.`getText$foundation_release`()
                // A missing layout result makes layoutText null, so the comparison is false unless
                // the scope's text is also null.
                val layoutText = scope.textLayoutResult?.layoutInput?.text
                return text == layoutText
            }
            // Boxes the rectangle's top-left corner so the inline IntOffset can be returned as
            // Any?.
            18 -> return IntOffset.box_impl((captured as IntRect).getTopLeft_nOcc_ac())
            // requireView resolves the view the node is attached to, and the input method manager
            // is created for that view.
            19 -> return ComposeInputMethodManager_androidKt.ComposeInputMethodManager(DelegatableNode_androidKt.requireView(captured as d))
            // Produces a string of the form createInputConnection(value="…") that embeds the
            // current visual text.
            20 -> return "createInputConnection(value=\"" + (captured as TransformedTextFieldState).visualText + "\")"
            21 -> return (captured as CursorAnchorInfoController).a()
            22 -> {
                // Looks up the input method service through the view's context; a null lookup
                // result makes the cast throw.
                val systemService = (captured as InputMethodManagerImpl).a.context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            // Creates the connection on the request's view with fullEditor set to false.
            23 -> return BaseInputConnection((captured as LegacyTextInputMethodRequest).view, false)
            24 -> {
                // The substitution is cleared before the translation invalidation so that the
                // invalidated node sees the cleared state; kind 25 follows the same order for the
                // simple string node.
                val node = captured as TextAnnotatedStringNode
                node.`clearSubstitution$foundation_release`()
                TextAnnotatedStringNode.`_access$invalidateForTranslate`(node)
                return true
            }
            25 -> {
                val node = captured as TextStringSimpleNode
                TextStringSimpleNode.`_access$clearSubstitution`(node)
                TextStringSimpleNode.`_access$invalidateForTranslate`(node)
                return true
            }
            // toPx takes a Dp, so the constant is converted with the density that the state
            // requires; kind 28 does the same for the drawer.
            26 -> return BackdropScaffoldState.`_access$requireDensity`(captured as BackdropScaffoldState).toPx_0680j_4(BackdropScaffoldKt.b)
            27 -> return (captured as BottomSheetScaffoldState).bottomSheetState.requireOffset()
            28 -> return DrawerState.`_access$requireDensity`(captured as DrawerState).toPx_0680j_4(DrawerKt.c)
            else -> return (captured as SwipeableState<*>).`getAnchors$material_release`()
        }
    }
}
