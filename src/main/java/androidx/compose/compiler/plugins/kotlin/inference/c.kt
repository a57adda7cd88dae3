/*
 * Packs many unrelated zero-argument actions into one function class. Three captured values and an
 * integer kind are stored at construction, and invoke switches on kind to cast receiver, argument
 * and extra to the types that branch expects before running its action. The secondary constructors
 * fix the kind and decide which slot each parameter fills, so callers only supply the values.
 * Branches update inferred schemes, drain bring-into-view requests, launch coroutines on a given
 * scope, write Compose MutableState holders or forward values to callbacks. Kinds 0, 3, 4, 5 and 8
 * return a computed value, and the rest return Unit.
 */
package androidx.compose.compiler.plugins.kotlin.inference

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.u
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.D5
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.y5
import androidx.compose.material3.z5
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.core.parser.CLObject
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import com.calrivik.android.R
import com.calrivik.android.common.extensions.copyOnHold
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.toPrice
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.data.remote.model.output.superapp.Tracking
import com.calrivik.android.ui.compose.a101hadi.onboarding.NextPageScroller
import com.calrivik.android.ui.compose.online.checkout.ClearEditTextEffect
import com.calrivik.android.ui.compose.online.landing.components.PagerScrollToNextPage
import com.calrivik.android.ui.compose.online.landing.components.StoryBannerScrollToNextItem
import com.calrivik.android.ui.compose.online.nearbystore.CollapseSheetAndDeselect
import com.calrivik.android.ui.compose.online.order.component.PickerState
import com.calrivik.android.ui.compose.online.product.VariantOption
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// Shared lambda body; [kind] selects which action runs.
class c(
    val receiver: Any?,
    val argument: Any?,
    val kind: Int,
    val extra: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Puts the fragment in receiver, o1 in argument and the group in extra under kind 11, matching
     * the casts in that branch.
     */
    constructor(group: ViewGroup, fragment: androidx.fragment.app.k, o1: Any?) : this(fragment, o1, 11, group)

    constructor(state: androidx.compose.material.internal.i, function: () -> Unit, s: String, direction: LayoutDirection) : this(state, function, 6, direction)

    /**
     * Fixes kind 12 with the navigator state as receiver, the navigator as argument and the
     * fragment as extra.
     */
    constructor(entry: NavBackStackEntry, state: NavigatorState, navigator: FragmentNavigator, fragment: Fragment) : this(state, navigator, 12, fragment)

    @Suppress("unchecked_cast")
    override fun invoke(): Any? {
        // Every branch casts the three slots to fixed types, so a c whose values don't match its
        // kind throws ClassCastException when invoked; any kind outside 0 to 28 runs the else
        // branch.
        when (kind) {
            0 -> {
                val h = receiver as ApplierInferencer
                // Passes the captured value and the three-argument transform to the inferencer's a
                // method and returns its result.
                return h.a(argument, extra as (Any?, Any?, Any?) -> Any?)
            }
            1 -> {
                val h = receiver as ApplierInferencer
                val adapter = h.a
                val i1 = argument
                val scheme = adapter.currentInferredSchemeOf(i1)
                val lazyPending = extra as LazyScheme
                val scheme1 = lazyPending.toScheme()
                // Writes back only when the lazily built scheme differs from the current one, so
                // an unchanged item triggers no update.
                if (scheme1 != scheme) {
                    h.a.updatedInferredScheme(i1, scheme1)
                }
                return Unit
            }
            2 -> {
                val h = receiver as ContentInViewNode
                val queue = h.r
                // Resumes pending requests from the end of the queue. A request whose current
                // bounds are null is resumed without the h.b check. The first request with
                // non-null bounds that fails the check stops the loop and stays queued.
                while (queue.a.isNotEmpty()) {
                    val rect: Rect? = queue.a.last().currentBounds()
                    if (rect != null) {
                        if (!h.b(h.v_2, rect)) {
                            break
                        }
                    }
                    val request = queue.a.removeAt(queue.a.size - 1)
                    request.continuation.resume(Unit)
                }
                // The flag h.u is cleared only when h.a() yields a rect that passes the same check
                // against h.v_2.
                if (h.u) {
                    val rect = h.a()
                    if (rect != null && h.b(h.v_2, rect)) {
                        h.u = false
                    }
                }
                // After the queue is processed, the delta computed from the given spec is stored
                // as the animation state's value.
                val f4 = h.calculateScrollDelta(extra as BringIntoViewSpec)
                val updAnima = argument as UpdatableAnimationState
                updAnima.value = f4
                return Unit
            }
            3 -> {
                // The interval content is read from the State each time the lambda runs, so the
                // key map pairs the list state's nearest range with the latest content.
                val nearestRange = (receiver as State<*>).value as LazyListIntervalContent
                val state = argument as LazyListState
                val map = NearestRangeKeyIndexMap(state.nearestRange, nearestRange)
                val j = extra as LazyItemScopeImpl
                return androidx.compose.foundation.lazy.i(state, nearestRange, j, map)
            }
            4 -> {
                // Both lambdas are read from their State holders at call time. The third value
                // supplies a Number converted with toInt, which truncates, so 2.9 becomes 2.
                val value = (receiver as State<*>).value as (Any?, Any?, Any?, Any?) -> Any?
                val value1 = (argument as State<*>).value as (Int) -> Any?
                val intValue = (extra as () -> Number).invoke().toInt()
                return u(intValue, value1, value)
            }
            5 -> {
                val h = receiver as BringIntoViewResponderNode
                // A null local rect gives null; otherwise the responder converts it into the rect
                // for the parent.
                val rect = BringIntoViewResponderNode.`_access$bringChildIntoView$localRect`(h, argument as LayoutCoordinates, extra as () -> Rect?)
                return if (rect != null) h.responder.calculateRectForParent(rect) else null
            }
            6 -> {
                val i1: () -> Unit = argument as () -> Unit
                val j = extra as LayoutDirection
                (receiver as androidx.compose.material.internal.i).c(i1, j)
                return Unit
            }
            7 -> {
                val h = receiver as SheetState
                // Nothing launches unless confirmValueChange accepts Hidden; the job's completion
                // handler is built from the sheet state and the extra callback.
                if (h.anchoredDraggableState.confirmValueChange.invoke(SheetValue.Hidden) as Boolean) {
                    val y = y5(h, null)
                    val job: Job = (argument as CoroutineScope).launch(block = y as suspend CoroutineScope.() -> Unit)
                    job.invokeOnCompletion(z5(h, extra as () -> Unit, 0))
                }
                return Unit
            }
            8 -> {
                val confirmValueChange: Function1<SheetValue, Boolean?> = (receiver as SheetState).anchoredDraggableState.confirmValueChange
                // Expansion is launched only if confirmValueChange accepts Expanded, but the
                // branch returns true either way; a null answer fails the Boolean cast.
                if (confirmValueChange.invoke(SheetValue.Expanded) as Boolean) {
                    val sheetState: SheetState = extra as SheetState
                    val coroutineScope: CoroutineScope = argument as CoroutineScope
                    coroutineScope.launch(block = D5(sheetState, null) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            9 -> {
                val h = receiver as NodeCoordinator
                val j = extra as GraphicsLayer
                // Draws the coordinator's contained draw modifiers onto the argument canvas with
                // the extra graphics layer.
                h.drawContainedDrawModifiers(argument as Canvas, j)
                return Unit
            }
            10 -> {
                val h = receiver as List<Measurable>
                val size = h.size
                var i = 0
                val i2 = argument as ConstraintSetForInlineDsl
                // Walks the measurables by index. Each one whose parent data is a constraintlayout
                // k has its block run against a ConstrainScope built from the reference id and
                // that reference's container in the DSL scope.
                while (true) {
                    if (i >= size) {
                        break
                    }
                    val k1 = h[i].parentData as? androidx.constraintlayout.compose.k
                    if (k1 != null) {
                        val a: ConstrainedLayoutReference = k1.a
                        val lCLContainer: CLObject = i2.scope.asCLContainer(a)
                        val constraintLayoutBaseScope = ConstrainScope(a.id, lCLContainer)
                        k1.b.invoke(constraintLayoutBaseScope)
                    }
                    // Adds one entry per measurable, including null for those without k parent
                    // data, so previousDatas follows the list order.
                    i2.previousDatas.add(k1)
                    i += 1
                }
                // The scope is applied to the constraint state only after every measurable has
                // been processed.
                i2.scope.applyTo(extra as androidx.constraintlayout.compose.State)
                return Unit
            }
            11 -> {
                (receiver as androidx.fragment.app.k).f.beginDelayedTransition(extra as ViewGroup, argument)
                return Unit
            }
            12 -> {
                val h = receiver as NavigatorState
                // The in-progress collection is read once before looping, and every entry in it is
                // marked complete; the logging check does not affect which entries are completed.
                for (entry in h.transitionsInProgress.value as Iterable<NavBackStackEntry>) {
                    if ((argument as FragmentNavigator).isLoggingEnabled(2)) {
                        val fragment: Fragment = extra as Fragment
                        entry.toString()
                        fragment.toString()
                    }
                    h.markTransitionComplete(entry)
                }
                return Unit
            }
            13 -> {
                (receiver as Fragment).resString(R.string.clarification)
                val h = argument as Dialog
                val j = extra as (() -> Unit)?
                h.dismiss()
                val runnable: (() -> Unit)? = j
                if (runnable != null) {
                    runnable.invoke()
                }
                return Unit
            }
            14 -> {
                val h = receiver as MutableState<Float>
                // Toggles between two scales. At 2 or more, all three states reset to 1, so 3.0
                // becomes 1.0. Below 2, only the receiver jumps to 3, so 1.0 becomes 3.0.
                if (h.value >= 2.0f) {
                    h.value = 1.0f
                    val mutableStateExtra1 = argument as MutableState<Float>
                    mutableStateExtra1.value = 1.0f
                    val mutableStateExtra3 = extra as MutableState<Float>
                    mutableStateExtra3.value = 1.0f
                } else {
                    h.value = 3.0f
                }
                return Unit
            }
            15 -> {
                val coroutineScope: CoroutineScope = receiver as CoroutineScope
                val pagerState = argument as PagerState
                val j = extra as () -> Unit
                // Launches NextPageScroller on the given scope with the pager state and callback;
                // the job is not awaited, so the scroll runs after this call returns.
                coroutineScope.launch(block = NextPageScroller(pagerState, j, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            16 -> {
                val function1 = extra as (Promotion) -> Unit
                val promotion = argument as Promotion
                val promotion1 = receiver as Promotion?
                if (promotion1 != null) {
                    if (promotion1.description == promotion.description) {
                        function1.invoke(Promotion())
                    } else {
                        function1.invoke(promotion)
                    }
                } else {
                    function1.invoke(promotion)
                }
                return Unit
            }
            17 -> {
                val h = receiver as CoroutineScope
                val j = extra as () -> Unit
                // Launches ClearEditTextEffect with the argument and extra callbacks, in that
                // order; the returned job is dropped.
                h.launch(block = ClearEditTextEffect(argument as () -> Unit, j, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            18 -> {
                val intent = Intent("android.intent.action.VIEW")
                val h = receiver as String?
                if (h != null) {
                    intent.setData(Uri.parse(h))
                } else {
                    intent.setData(Uri.parse("https://link.example/HvrR"))
                }
                (extra as Context).startActivity(intent)
                return Unit
            }
            19 -> {
                val coroutineScope: CoroutineScope = receiver as CoroutineScope
                val listState = argument as LazyListState
                val j = extra as androidx.compose.runtime.MutableState<Int>
                // Launches StoryBannerScrollToNextItem on the receiver scope with the list state
                // and the Int state.
                coroutineScope.launch(block = StoryBannerScrollToNextItem(listState, j, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            20 -> {
                val h = argument as LandingProduct
                var text = h.iconUrl
                // A null iconUrl is replaced by an empty string. The field is read separately for
                // the callback and for the state, and both receive the same text.
                val s2: String = if (text != null) text else ""
                (receiver as (String) -> Unit).invoke(s2)
                var text1 = h.iconUrl
                val s4: String = if (text1 != null) text1 else ""
                (extra as MutableState<String>).value = s4
                return Unit
            }
            21 -> {
                val h = receiver as CoroutineScope
                val pagerState = argument as PagerState
                val j = extra as ImmutableList<*>
                // Launches PagerScrollToNextPage on the receiver scope with the pager state and
                // the item list.
                h.launch(block = PagerScrollToNextPage(pagerState, j, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            22 -> {
                // The flag is cleared before the camera's current target position is passed to the
                // callback.
                val h = extra as MutableState<Boolean>
                val j = false
                h.value = j
                val cameraPositionState = argument as CameraPositionState
                val target: LatLng = cameraPositionState.position.target
                val h1 = receiver as (LatLng) -> Unit
                h1.invoke(target)
                return Unit
            }
            23 -> {
                val sheetState = argument as BottomSheetState
                val j = extra as (Any?) -> Unit
                (receiver as CoroutineScope).launch(block = CollapseSheetAndDeselect(sheetState, j, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            24 -> {
                val h = receiver as PickerState
                val selectedItem = h.selectedItem
                // Forwards the picker's selection only when isNotNull holds for it and the flag is
                // false; the item is read again just before the callback.
                if (selectedItem.isNotNull()) {
                    val state = extra as MutableState<Boolean>
                    if (state.value.not()) {
                        val h1 = argument as (Any?) -> Unit
                        val selectedItem = h.selectedItem
                        h1.invoke(selectedItem)
                    }
                }
                return Unit
            }
            25 -> {
                val state = extra as MutableState<Boolean>
                state.value = true
                val h = receiver as DetailShipments
                val tracking: Tracking? = h.cargo.tracking
                var id: String? = tracking?.id
                // After the flag is set, the tracking id is copied via copyOnHold with the
                // argument context; a missing tracking or id copies an empty string.
                val s4 = id ?: ""
                val j = argument as Context
                s4.copyOnHold(j)
                return Unit
            }
            26 -> {
                val mutableStateExtra = extra as MutableState<Boolean>
                // The flag is cleared first, then the receiver and argument callbacks run in that
                // order.
                mutableStateExtra.value = false
                val h: () -> Unit = receiver as () -> Unit
                h.invoke()
                val h1 = argument as () -> Unit
                h1.invoke()
                return Unit
            }
            27 -> {
                val h = receiver as VariantOption
                val j = extra as MutableState<VariantOption?>
                // The option is stored in state before the callback runs, so the callback sees the
                // new selection.
                j.value = h
                val h1 = argument as (VariantOption) -> Unit
                h1.invoke(h)
                return Unit
            }
            28 -> {
                val rangeState = extra as MutableState<ClosedFloatingPointRange<Float>?>
                val sliderValue = receiver as ClosedFloatingPointRange<Float>
                // Stores the slider range, then runs the argument callback.
                rangeState.value = sliderValue
                val h1 = argument as () -> Unit
                h1.invoke()
                return Unit
            }
            else -> {
                // The receiver callback runs before the label is built from the stored range.
                val h: () -> Unit = receiver as () -> Unit
                h.invoke()
                val rangeState = extra as MutableState<ClosedFloatingPointRange<Float>?>
                val range: ClosedFloatingPointRange<Float>? = rangeState.value
                // Both ends are rounded with roundToInt and formatted by toPrice, so 12.4 to 99.6
                // gives 12 and 100. A null range gives null for that side, and both sides plus the
                // separator go to D.
                val text: String? = if (range != null) range.start.roundToInt().toPrice() else null
                val range2: ClosedFloatingPointRange<Float>? = rangeState.value
                val text2: String? = _COROUTINE.a_2.D(text, " - ", if (range2 != null) range2.endInclusive.roundToInt().toPrice() else null)
                // Wraps the label in a FacetField, which is then passed with true to the argument
                // callback.
                val field = FacetField(text2, null, null, null, false, null, 46, null)
                val h1 = argument as (FacetField, Boolean) -> Unit
                h1.invoke(field, true)
                return Unit
            }
        }
    }
}
