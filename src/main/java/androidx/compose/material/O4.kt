/*
 * Runs one of three Compose blocks behind a shared two-argument invoke, chosen by the tag g that
 * each secondary constructor fixes. Every constructor stores its arguments in the generic fields
 * j, k, l, h, i and m, so a field's meaning depends on g. The casts in invoke must match the
 * constructor that built the instance. Tag 0 restarts the slider's correction side effect, tag 1
 * emits the scrollable tab row node with three content slots, and tag 2 measures the tabs and
 * returns the MeasureResult.
 */
package androidx.compose.material

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.E9
import androidx.compose.material3.G9
import androidx.compose.material3.HorizontalTextPadding
import androidx.compose.material3.T9
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.w7
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.combineAsVirtualLayouts
import androidx.compose.ui.layout.createMeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

/**
 * Two-argument blocks selected by [g]: 0 runs the slider's value correction effect, 1 composes the
 * scrollable tab row content and 2 measures the scrollable tab row.
 */
class O4 private constructor(
    @JvmField val g: Int,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val h: Float,
    @JvmField val i: Int,
    @JvmField val m: Any?
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * Tag 1 stores the ScrollState in j, the tabs in k, the divider in l, the edge padding in dp
     * in h, the selected index in i and the indicator in m.
     */
    constructor(
        edgePadding: Float,
        selectedTabIndex: Int,
        scrollState: ScrollState?,
        tabs: Function2<*, *, *>?,
        divider: Function2<*, *, *>?,
        indicator: Function3<*, *, *, *>?
    ) : this(1, scrollState, tabs, divider, edgePadding, selectedTabIndex, indicator)

    /**
     * Tag 2 stores the tabs in j, the divider in k and the w7 instance in l, so its field order
     * differs from tag 1; h, i and m hold the same values as in tag 1.
     */
    constructor(
        edgePadding: Float,
        tabs: Function2<*, *, *>?,
        divider: Function2<*, *, *>?,
        scrollHandler: w7?,
        selectedTabIndex: Int,
        indicator: Function3<*, *, *, *>?
    ) : this(2, tabs, divider, scrollHandler, edgePadding, selectedTabIndex, indicator)

    /**
     * Tag 0 stores the transform in j, the two ranges in k and l, the value in h, the changed
     * flags in i and the state in m.
     */
    constructor(
        transform: Function1<*, *>?,
        firstRange: ClosedFloatingPointRange<*>?,
        secondRange: ClosedFloatingPointRange<*>?,
        state: MutableState<*>?,
        value: Float,
        changed: Int
    ) : this(0, transform, firstRange, secondRange, value, changed, state)

    /**
     * The first argument is a Composer for tags 0 and 1 and a SubcomposeMeasureScope for tag 2;
     * the second is the changed int for tag 1, the Constraints for tag 2, and unused for tag 0.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        return when (g) {
            0 -> {
                val composer = first as Composer
                // As in a restart block, setting the lowest bit of the stored flags makes the
                // slider side effect run as a forced call.
                val changedFlags = updateChangedFlags(i or 1)
                SliderKt.`_access$CorrectValueSideEffect`(
                    j as Function1<*, *>,
                    k as ClosedFloatingPointRange<*>,
                    l as ClosedFloatingPointRange<*>,
                    m as MutableState<*>,
                    h,
                    composer,
                    changedFlags
                )
                Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // When the low two bits of changed equal 2 and the composer allows skipping,
                // nothing this block reads has changed, so the whole group is skipped.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1556158104,
                            changed,
                            -1,
                            "androidx.compose.material3.ScrollableTabRowImpl.<anonymous> (TabRow.kt:710)"
                        )
                    }
                    // Each rememberedValue call reads the next slot of this group, so the remember
                    // steps below must keep the same order on every composition or values land in
                    // the wrong slots.
                    val rememberedScope = composer.rememberedValue()
                    // The composition coroutine scope is created only on the first composition;
                    // later passes reuse the stored object and read its coroutineScope.
                    val coroutineScope = ((if (rememberedScope === Composer.Empty) {
                        _COROUTINE.a_2.c(createCompositionCoroutineScope(EmptyCoroutineContext, composer), composer)
                    } else {
                        rememberedScope
                    }) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    val scrollState = j as ScrollState
                    val scrollerChanged = composer.changed(scrollState) or composer.changed(coroutineScope)
                    var rememberedScroller = composer.rememberedValue()
                    // The w7 instance is rebuilt whenever the ScrollState or the coroutine scope
                    // changes, and is otherwise reused.
                    if (scrollerChanged || rememberedScroller === Composer.Empty) {
                        rememberedScroller = w7(scrollState, coroutineScope)
                        composer.updateRememberedValue(rememberedScroller)
                    }
                    val scrollHandler = rememberedScroller as w7
                    var rememberedSlotScope = composer.rememberedValue()
                    // The slot scope object is created once and never rebuilt, so E9 and the
                    // indicator lambda always see the same instance.
                    if (rememberedSlotScope === Composer.Empty) {
                        rememberedSlotScope = `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`()
                        composer.updateRememberedValue(rememberedSlotScope)
                    }
                    val slotScope = rememberedSlotScope as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
                    val indicator = m as Function3<*, *, *, *>
                    val indicatorContent = ComposableLambdaKt.rememberComposableLambda(
                        -1530560661,
                        true,
                        androidx.compose.foundation.layout.A(15, indicator, slotScope),
                        composer,
                        54
                    )
                    // The list order decides which measurable group each slot becomes in the
                    // multi-content policy: index 0 holds the tabs, 1 the divider and 2 the
                    // indicator.
                    val contents = listOf(
                        k as @Composable () -> Unit,
                        l as @Composable () -> Unit,
                        indicatorContent as @Composable () -> Unit
                    )
                    // E9 is rebuilt when the edge padding, the selected index or the w7 instance
                    // changes; the slot scope is not a key because it never changes.
                    val policyChanged = composer.changed(h) or composer.changed(i) or composer.changedInstance(scrollHandler)
                    var rememberedPolicy = composer.rememberedValue()
                    if (policyChanged || rememberedPolicy === Composer.Empty) {
                        rememberedPolicy = E9(h, slotScope, i, scrollHandler)
                        composer.updateRememberedValue(rememberedPolicy)
                    }
                    val multiContentPolicy = rememberedPolicy as MultiContentMeasurePolicy
                    val virtualContent = combineAsVirtualLayouts(contents)
                    val multiPolicyChanged = composer.changed(multiContentPolicy)
                    var rememberedMeasurePolicy = composer.rememberedValue()
                    // The multi-content policy is wrapped as a plain MeasurePolicy, which is
                    // recreated only when the policy object changes.
                    if (multiPolicyChanged || rememberedMeasurePolicy === Composer.Empty) {
                        rememberedMeasurePolicy = createMeasurePolicy(multiContentPolicy)
                        composer.updateRememberedValue(rememberedMeasurePolicy)
                    }
                    val measurePolicy = rememberedMeasurePolicy as MeasurePolicy
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // A new layout node is created on first insertion; on recomposition the
                    // existing node is reused in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = androidx.collection.f.u(
                        ComposeUiNode.Companion,
                        composer,
                        measurePolicy,
                        composer,
                        localMap
                    )
                    // On insertion, or when the remembered value differs from the current
                    // compositeKeyHash, f.w receives the hash and the result of f.u.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        androidx.collection.f.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // traceEventEnd runs only when f.D returns true for the combined content and
                    // the node's modifier.
                    if (androidx.collection.f.D(
                            virtualContent,
                            composer,
                            androidx.collection.f.h(ComposeUiNode.Companion, composer, modifier, 0)
                        )
                    ) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> {
                val scope = first as SubcomposeMeasureScope
                val constraints = second as Constraints
                // TabRowKt.a, converted from dp to pixels, becomes each tab's minimum width; the
                // edge padding h is converted the same way.
                val minTabWidthPx = scope.roundToPx(Dp(androidx.compose.material3.TabRowKt.a))
                val edgePaddingPx = scope.roundToPx(Dp(h))
                val tabMeasurables = scope.subcompose(T9.Tabs, j as @Composable () -> Unit)
                // The row height is the tallest tab's max intrinsic height at unbounded width;
                // with no tabs it stays 0.
                var layoutHeight = 0
                for (measurable in tabMeasurables) {
                    layoutHeight = max(layoutHeight, measurable.maxIntrinsicHeight(Int.MAX_VALUE))
                }
                // Every tab gets the same fixed height and at least the minimum width, while the
                // incoming max width is kept.
                val tabConstraints = constraints.copy(
                    minWidth = minTabWidthPx,
                    minHeight = layoutHeight,
                    maxHeight = layoutHeight
                )
                val tabPlaceables = ArrayList<Placeable>()
                val tabContentWidths = ArrayList<Dp>()
                for (measurable in tabMeasurables) {
                    // For example, at density 2, a 300 px tab whose content needs only 200 px
                    // yields 100 dp minus twice HorizontalTextPadding, which goes negative if that
                    // padding exceeds half the width.
                    val placeable = measurable.measure(tabConstraints)
                    // Width of the tab's content without the horizontal text padding on both sides.
                    val contentWidth = with(scope) {
                        min(measurable.maxIntrinsicWidth(placeable.height), placeable.width).toDp()
                    } - HorizontalTextPadding * 2
                    tabPlaceables.add(placeable)
                    tabContentWidths.add(contentWidth)
                }
                // The width is both edge paddings plus every tab width; for example, 16 px of
                // padding and tabs of 120 and 200 px give 32 + 320 = 352. It is not clamped to
                // constraints.maxWidth.
                var layoutWidth = edgePaddingPx * 2
                for (placeable in tabPlaceables) {
                    layoutWidth += placeable.width
                }
                val selectedTabIndex = this.i
                val indicator = m as Function3<*, *, *, *>
                val divider = k as Function2<*, *, *>
                val scrollHandler = l as w7
                // The layout takes the computed width and height, and placement is deferred to a
                // G9 block that receives the placeables, content widths, divider, indicator, w7
                // instance and selected index.
                scope.layout(
                    layoutWidth,
                    layoutHeight,
                    placementBlock = G9(
                        edgePaddingPx,
                        tabPlaceables,
                        scope,
                        divider,
                        scrollHandler,
                        selectedTabIndex,
                        tabContentWidths,
                        constraints,
                        layoutWidth,
                        layoutHeight,
                        indicator
                    )
                )
            }
        }
    }
}
