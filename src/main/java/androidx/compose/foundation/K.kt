/*
 * Holds the arguments of one composable call in seven fields and replays that call when invoked
 * with a Composer. Each constructor fills the fields in a fixed layout and either records the
 * branch number g itself or takes it from the caller. invoke casts the fields back to the types
 * that branch expects, so the constructor used must agree with g. Most branches re-enter their
 * composable with the saved changed flags plus the force bit and the default flags unchanged.
 * Branch 5 is itself a composable body that renders one item from a motion items provider.
 */
package androidx.compose.foundation

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.constraintlayout.compose.MotionItemsProvider
import androidx.constraintlayout.compose.MotionLayoutScope
import com.calrivik.android.core.designsystem.component.CounterButton
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.dashboard.DashboardToolbarTabs
import com.calrivik.android.ui.compose.online.landing.components.LpHeaderContainer
import com.calrivik.android.ui.compose.online.order.detail.OrderAgreements
import com.calrivik.android.ui.compose.online.product.components.BuyMorePayLessCard
import com.calrivik.android.ui.compose.story.StoryProgressIndicator
import com.calrivik.android.ui.compose.story.StoryProgressState
import kotlinx.collections.immutable.ImmutableList

// Lambda shared by several composables; g selects the one that is called.
class K : (Composer, Int) -> Unit {
    /**
     * Branch selector read by invoke. Some constructors fix it and others take it as kind, and any
     * value outside 0 to 10 falls through to the StoryProgressIndicator branch.
     */
    val g: Int
    /**
     * l, m and h hold branch-specific arguments as Any? and are cast back in invoke; a stored
     * value of the wrong type for the selected branch makes that cast throw.
     */
    val l: Any?
    val i: Boolean
    val m: Any?
    val h: Any?
    val j: Int
    /**
     * j normally carries the caller's changed flags and k its default flags. Branch 5 instead uses
     * j as a suffix for the motion properties name and k as the item index.
     */
    val k: Int

    /**
     * Layout read by branch 3: defaults is the receiver of Icon, and m and h are passed to Icon in
     * that order after the flag.
     */
    constructor(
        defaults: SegmentedButtonDefaults,
        checked: Boolean,
        activeContent: Function2<*, *, *>,
        inactiveContent: Function2<*, *, *>,
        changed: Int,
        defaultFlags: Int,
    ) {
        g = 3
        l = defaults
        i = checked
        m = activeContent
        h = inactiveContent
        j = changed
        k = defaultFlags
    }

    /**
     * Layout read by branch 1, whose fields go straight to BoxWithConstraints.
     */
    constructor(
        modifier: Modifier,
        alignment: Alignment,
        enabled: Boolean,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaultFlags: Int,
    ) {
        g = 1
        h = modifier
        l = alignment
        i = enabled
        m = content
        j = changed
        k = defaultFlags
    }

    /**
     * The caller chooses the branch through kind. With h as the modifier and two functions in l
     * and m, this layout matches what branches 7 and 9 read.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        first: Function<*>,
        second: Function<*>,
        changed: Int,
        defaultFlags: Int,
        kind: Int,
    ) {
        g = kind
        h = modifier
        i = enabled
        l = first
        m = second
        j = changed
        k = defaultFlags
    }

    /**
     * The caller chooses the branch through kind. With l and m as free slots, h as the modifier
     * and i as the flag, this layout matches branches 0, 4, 6 and 8.
     */
    constructor(
        first: Any?,
        second: Any?,
        modifier: Modifier,
        enabled: Boolean,
        changed: Int,
        defaultFlags: Int,
        kind: Int,
    ) {
        g = kind
        l = first
        m = second
        h = modifier
        i = enabled
        j = changed
        k = defaultFlags
    }

    /**
     * Layout read by branch 2, the year picker menu button call.
     */
    constructor(
        callback: Function0<*>,
        expanded: Boolean,
        modifier: Modifier,
        content: Function2<*, *, *>,
        changed: Int,
        defaultFlags: Int,
    ) {
        g = 2
        l = callback
        i = expanded
        h = modifier
        m = content
        j = changed
        k = defaultFlags
    }

    /**
     * Layout read by branch 10; the text string is kept in m.
     */
    constructor(
        list: ImmutableList<*>,
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        changed: Int,
        defaultFlags: Int,
    ) {
        g = 10
        l = list
        h = modifier
        m = text
        i = enabled
        j = changed
        k = defaultFlags
    }

    /**
     * The caller chooses the branch through kind. Here h takes the second argument rather than a
     * modifier, which fits branch 5 (h as MotionLayoutScope) and the fallback branch (h as
     * Modifier).
     */
    constructor(
        enabled: Boolean,
        first: Any?,
        second: Any?,
        third: Any?,
        changed: Int,
        defaultFlags: Int,
        kind: Int,
    ) {
        g = kind
        i = enabled
        l = first
        h = second
        m = third
        j = changed
        k = defaultFlags
    }

    /**
     * Only branch 5 reads force. Every other branch replays its stored call with j plus the force
     * bit, so the restarted call recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (this.g) {
            0 -> {
                // Default flags in k pass through unchanged, so parameters the original call left
                // out still take their defaults on restart.
                val flags: Int = updateChangedFlags(this.j or 1)
                b(
                    this.i,
                    l as BasicTooltipState,
                    this.h as Modifier,
                    m as Function2<Composer, Int, Unit>,
                    composer,
                    flags,
                    this.k
                )
            }

            1 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                BoxWithConstraints(
                    this.h as Modifier,
                    this.l as Alignment,
                    this.i,
                    this.m as Function3<BoxWithConstraintsScope, Composer, Int, Unit>,
                    composer,
                    flags,
                    this.k
                )
            }

            2 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                androidx.compose.material3.`_access$YearPickerMenuButton`(
                    this.l as Function0<Unit>,
                    this.i,
                    this.h as Modifier,
                    this.m as Function2<Composer, Int, Unit>,
                    composer,
                    flags,
                    this.k
                )
            }

            3 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                (this.l as SegmentedButtonDefaults).Icon(
                    this.i,
                    this.m as Function2<Composer, Int, Unit>,
                    this.h as Function2<Composer, Int, Unit>,
                    composer,
                    flags,
                    this.k
                )
            }

            4 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                androidx.compose.material3.internal.b(
                    this.i,
                    l as TooltipState,
                    this.h as Modifier,
                    m as Function2<Composer, Int, Unit>,
                    composer,
                    flags,
                    this.k
                )
            }

            5 -> {
                // Low two bits equal to 2 mean no input changed. While the composer is skipping,
                // the whole group is skipped and nothing below runs, tracing included.
                if ((force and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The key and source string only label the trace event, which is emitted only
                    // while a trace is being recorded.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2020349941,
                            force,
                            -1,
                            "androidx.constraintlayout.compose.MotionCarousel.<anonymous>.<anonymous> (MotionCarousel.kt:236)"
                        )
                    }
                    // When i is false the body emits nothing for this item.
                    if (this.i) {
                        // Reading the provider through State.value during composition makes this
                        // body recompose when the state's value changes.
                        val motionProviderState = this.l as State<*>
                        val hasItemsWithProperties =
                            (motionProviderState.value as MotionItemsProvider).hasItemsWithProperties()
                        // Here k is the item index, not default flags.
                        val index = this.k
                        // The two paths open replace groups with different keys, so switching
                        // between them replaces the item's slots instead of reusing ones laid out
                        // for the other path.
                        if (hasItemsWithProperties) {
                            composer.startReplaceGroup(-2023112919)
                            // The name is the string in m with j appended; for example, m = "item"
                            // and j = 3 give "item3".
                            val name = (m as String) + this.j
                            val provider = this.h as MotionLayoutScope
                            // motionProperties is itself composable and is called with changed
                            // flags 0, as is the content returned by getContent.
                            val motionProperties = provider.motionProperties(name, composer, 0)
                            val value = motionProviderState.value
                            (value as MotionItemsProvider).getContent(index, motionProperties)
                                .invoke(
                                    composer,
                                    0
                                )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2022913031)
                            val value = motionProviderState.value as MotionItemsProvider
                            value.getContent(index).invoke(composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            6 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                CounterButton(
                    this.l as Function0<Unit>,
                    this.m as ImageVector,
                    this.h as Modifier,
                    this.i,
                    composer,
                    flags,
                    this.k
                )
            }

            7 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                DashboardToolbarTabs(
                    this.h as Modifier,
                    this.i,
                    this.l as Function1<Int, Unit>,
                    this.m as Function1<Int, Unit>,
                    composer,
                    flags,
                    this.k
                )
            }

            8 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                LpHeaderContainer(
                    this.l as LandingItem,
                    this.m as Function1<Int, Unit>,
                    this.h as Modifier,
                    this.i,
                    composer,
                    flags,
                    this.k
                )
            }

            9 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                OrderAgreements(
                    this.h as Modifier,
                    this.i,
                    this.l as Function0<Unit>,
                    this.m as Function0<Unit>,
                    composer,
                    flags,
                    this.k
                )
            }

            // Cast order matches the g = 10 constructor: list in l, modifier in h, text in m, flag
            // in i.
            10 -> {
                val flags: Int = updateChangedFlags(this.j or 1)
                BuyMorePayLessCard(
                    this.l as ImmutableList<*>,
                    this.h as Modifier,
                    this.m as String,
                    this.i,
                    composer,
                    flags,
                    this.k
                )
            }

            else -> {
                // Reached for g = 11 or any other value outside 0 to 10.
                val flags: Int = updateChangedFlags(this.j or 1)
                StoryProgressIndicator(
                    this.i,
                    this.l as StoryProgressState,
                    this.h as Modifier,
                    this.m as Function0<Unit>,
                    composer,
                    flags,
                    this.k
                )
            }
        }
    }

}
