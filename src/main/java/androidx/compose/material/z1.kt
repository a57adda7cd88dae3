/*
 * Holds the arguments of one composable call so it can be replayed as a (Composer, Int) function,
 * with g selecting which of ten composables runs. Each constructor fixes g and spreads its
 * arguments over the untyped slots h, i, l, o, p, q and r, the modifier j, the boolean k and the
 * masks m and n. invoke casts those slots back to the types its branch expects and calls the
 * composable with the given composer. Branches 0 to 3 call Chip, DropdownMenuItem,
 * NavigationDrawerItem and RangeSlider, and branches 4 to 9 call the app's own dialog, sheet and
 * screen composables. Which slot holds which argument differs per constructor, so a constructor
 * and its branch must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.core.designsystem.component.A101ConfirmationDialog
import com.calrivik.android.ui.compose.dashboard.banner.SubscribeBannerModalSheet
import com.calrivik.android.ui.compose.online.checkout.components.ExpandableCheckoutSummary
import com.calrivik.android.ui.compose.online.product.VariantItem
import com.calrivik.android.ui.compose.online.product.components.ProductVariantModal
import com.calrivik.android.ui.compose.online.search.filter.FilterScreen
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBarState
import com.calrivik.android.ui.compose.story.StoryContainer
import com.calrivik.android.ui.compose.story.StoryContent
import com.calrivik.android.ui.compose.story.StoryProgressState
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList

class z1 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Each constructor writes one value from 0 to 9. invoke treats any value outside 0..8 as the
     * story branch.
     */
    @JvmField
    val g: Int

    /**
     * i is a click callback in most branches, but it holds the range slider state in branch 3 and
     * a string in branch 6. Like the other untyped slots, it is checked only by the cast in
     * invoke, so a wrong type fails there with a ClassCastException.
     */
    @JvmField
    val i: Any?

    @JvmField
    val j: Modifier?

    @JvmField
    val k: Boolean

    /**
     * o holds a Shape in branches 0 and 2, slider colors in 3, a nullable Int in 6 and a list in
     * 7. In the other branches it holds a callback or a string.
     */
    @JvmField
    val o: Any?

    @JvmField
    val l: Any?

    @JvmField
    val p: Any?

    @JvmField
    val r: Any?

    @JvmField
    val q: Any?

    @JvmField
    val h: Any?

    @JvmField
    val m: Int

    /**
     * n is the defaults mask and is passed on unchanged. m is the changed mask and always gets its
     * lowest bit set before use.
     */
    @JvmField
    val n: Int

    constructor(
        state: RangeSliderState?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: SliderColors?,
        startInteractionSource: MutableInteractionSource?,
        endInteractionSource: MutableInteractionSource?,
        startThumb: Function3<*, *, *, *>?,
        endThumb: Function3<*, *, *, *>?,
        track: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 3
        i = state
        j = modifier
        k = enabled
        o = colors
        l = startInteractionSource
        p = endInteractionSource
        r = startThumb
        q = endThumb
        h = track
        m = changed
        n = defaults
    }

    /**
     * Each branch computes the changed flags as updateChangedFlags(m or 1). For m = 6 that is
     * updateChangedFlags(7), and for m = 7 the value is the same.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (g) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // In the chip call, h fills the leading icon slot, r the content slot and k the
                // enabled flag.
                val leadingIcon = h as Function2<Any?, Any?, Unit>?
                val content = r as Function3<Any?, Any?, Any?, Unit>?
                Chip(
                    i as Function0<Unit>?, j, k, l as MutableInteractionSource?, o as Shape?,
                    p as BorderStroke?, q as ChipColors?, leadingIcon, content, composer, changedFlags, n
                )
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // In the dropdown item call, r is the content padding, l the interaction source
                // and q the menu colors. k sits in the enabled position.
                val contentPadding = r as PaddingValues?
                val interactionSource = l as MutableInteractionSource?
                DropdownMenuItem(
                    h as Function2<Any?, Any?, Unit>?, i as Function0<Unit>?, j,
                    o as Function2<Any?, Any?, Unit>?, p as Function2<Any?, Any?, Unit>?, k,
                    q as MenuItemColors?, contentPadding, interactionSource, composer, changedFlags, n
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // In the drawer item call, k is passed as the selected flag rather than an enabled
                // flag. r holds the colors and o the shape.
                val colors = r as NavigationDrawerItemColors?
                val interactionSource = l as MutableInteractionSource?
                NavigationDrawerItem(
                    h as Function2<Any?, Any?, Unit>?, k, i as Function0<Unit>?, j,
                    p as Function2<Any?, Any?, Unit>?, q as Function2<Any?, Any?, Unit>?, o as Shape?,
                    colors, interactionSource, composer, changedFlags, n
                )
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // In the range slider call, r is the start thumb and q the end thumb, p is the end
                // interaction source and h the track.
                val endThumb = q as Function3<Any?, Any?, Any?, Unit>?
                val track = h as Function3<Any?, Any?, Any?, Unit>?
                RangeSlider(
                    i as RangeSliderState?, j, k, o as SliderColors?, l as MutableInteractionSource?,
                    p as MutableInteractionSource?, r as Function3<Any?, Any?, Any?, Unit>?, endThumb, track,
                    composer, changedFlags, n
                )
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                val enabled = k
                // r carries a nullable Int here. Of the two callbacks, i is passed before h.
                val iconRes = r as Int?
                A101ConfirmationDialog(
                    l as String?, o as String?, p as String?, q as String?, i as Function0<Unit>?,
                    h as Function0<Unit>?, j, enabled, iconRes, composer, changedFlags, n
                )
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // r carries a TextFieldValue and h a one-argument callback. k goes in after the
                // text value.
                val textValue = r as TextFieldValue?
                val enabled = k
                SubscribeBannerModalSheet(
                    i as Function0<Unit>?, j, l as Function1<Any?, Unit>?, o as Function0<Unit>?,
                    p as Function0<Unit>?, q as Function0<Unit>?, h as Function1<Any?, Unit>?, textValue, enabled,
                    composer, changedFlags, n
                )
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // Here k is the first argument, which comes from the constructor's expanded
                // parameter. h holds the list and o a nullable Int.
                val items = h as ImmutableList<*>?
                val text = r as String?
                ExpandableCheckoutSummary(
                    k, j, i as String?, l as String?, o as Int?, p as String?, q as String?, items, text,
                    composer, changedFlags, n
                )
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // l must hold a VariantItem and o a list. h is the two-argument function passed
                // before the flag.
                val content = h as Function2<Any?, Any?, Unit>?
                val enabled = k
                ProductVariantModal(
                    j, l as VariantItem?, i as Function0<Unit>?, o as ImmutableList<*>?, p as Function0<Unit>?,
                    q as Function1<Any?, Unit>?, r as Function0<Unit>?, content, enabled, composer, changedFlags, n
                )
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // q holds the list and h the filter header bar state. r is a string.
                val text = r as String?
                val enabled = k
                FilterScreen(
                    j, i as Function0<Unit>?, l as Function0<Unit>?, o as Function0<Unit>?,
                    p as Function1<Any?, Unit>?, q as ImmutableList<*>?, h as FilterHeaderBarState?, text, enabled,
                    composer, changedFlags, n
                )
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(m or 1)
                // Any g outside 0..8 reaches this branch. l must hold a StoryContainer and r a
                // StoryProgressState.
                val progressState = r as StoryProgressState?
                val enabled = k
                StoryContent(
                    l as StoryContainer?, h as Function2<Any?, Any?, Unit>?, o as Function1<Any?, Unit>?,
                    i as Function0<Unit>?, p as Function0<Unit>?, q as Function0<Unit>?, j, progressState, enabled,
                    composer, changedFlags, n
                )
                return Unit
            }
        }
    }

    /**
     * Selects branch 7. The variant item goes to l, the list to o and the two-argument function to
     * h.
     */
    constructor(
        modifier: Modifier?,
        item: VariantItem?,
        function: Function0<*>?,
        list: ImmutableList<*>?,
        function1: Function0<*>?,
        function2: Function1<*, *>?,
        function3: Function0<*>?,
        function4: Function2<*, *, *>?,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 7
        j = modifier
        l = item
        i = function
        o = list
        p = function1
        q = function2
        r = function3
        h = function4
        k = enabled
        m = changed
        n = defaults
    }

    /**
     * Selects branch 8. The header bar state goes to h, the list to q and the text to r.
     */
    constructor(
        modifier: Modifier?,
        function: Function0<*>?,
        function1: Function0<*>?,
        function2: Function0<*>?,
        function3: Function1<*, *>?,
        list: ImmutableList<*>?,
        state: FilterHeaderBarState?,
        text: String?,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 8
        j = modifier
        i = function
        l = function1
        o = function2
        p = function3
        q = list
        h = state
        r = text
        k = enabled
        m = changed
        n = defaults
    }

    /**
     * Selects branch 9. The container goes to l, the progress state to r and the two-argument
     * function to h.
     */
    constructor(
        container: StoryContainer?,
        function: Function2<*, *, *>?,
        function1: Function1<*, *>?,
        function2: Function0<*>?,
        function3: Function0<*>?,
        function4: Function0<*>?,
        modifier: Modifier?,
        state: StoryProgressState?,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 9
        l = container
        h = function
        o = function1
        i = function2
        p = function3
        q = function4
        j = modifier
        r = state
        k = enabled
        m = changed
        n = defaults
    }

    /**
     * Selects branch 4. The four strings go to l, o, p and q, and the nullable number goes to r.
     */
    constructor(
        text: String?,
        text1: String?,
        text2: String?,
        text3: String?,
        function: Function0<*>?,
        function1: Function0<*>?,
        modifier: Modifier?,
        enabled: Boolean,
        number: Int?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 4
        l = text
        o = text1
        p = text2
        q = text3
        i = function
        h = function1
        j = modifier
        k = enabled
        r = number
        m = changed
        n = defaults
    }

    /**
     * Selects branch 5. The first one-argument function goes to l, the second to h, and the text
     * field value to r.
     */
    constructor(
        function: Function0<*>?,
        modifier: Modifier?,
        function1: Function1<*, *>?,
        function2: Function0<*>?,
        function3: Function0<*>?,
        function4: Function0<*>?,
        function5: Function1<*, *>?,
        value: TextFieldValue?,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 5
        i = function
        j = modifier
        l = function1
        o = function2
        p = function3
        q = function4
        h = function5
        r = value
        k = enabled
        m = changed
        n = defaults
    }

    /**
     * Selects branch 0. The content function goes to r and the two-argument function to h.
     */
    constructor(
        function: Function0<*>?,
        modifier: Modifier?,
        enabled: Boolean,
        source: MutableInteractionSource?,
        shape: Shape?,
        stroke: BorderStroke?,
        colors: ChipColors?,
        function1: Function2<*, *, *>?,
        function2: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 0
        i = function
        j = modifier
        k = enabled
        l = source
        o = shape
        p = stroke
        q = colors
        h = function1
        r = function2
        m = changed
        n = defaults
    }

    /**
     * Selects branch 1. The padding goes to r and the interaction source to l.
     */
    constructor(
        function: Function2<*, *, *>?,
        function1: Function0<*>?,
        modifier: Modifier?,
        function2: Function2<*, *, *>?,
        function3: Function2<*, *, *>?,
        enabled: Boolean,
        colors: MenuItemColors?,
        values: PaddingValues?,
        source: MutableInteractionSource?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 1
        h = function
        i = function1
        j = modifier
        o = function2
        p = function3
        k = enabled
        q = colors
        r = values
        l = source
        m = changed
        n = defaults
    }

    /**
     * Selects branch 2. The selected flag is stored in k, the slot that other branches use for
     * enabled.
     */
    constructor(
        function: Function2<*, *, *>?,
        selected: Boolean,
        function1: Function0<*>?,
        modifier: Modifier?,
        function2: Function2<*, *, *>?,
        function3: Function2<*, *, *>?,
        shape: Shape?,
        colors: NavigationDrawerItemColors?,
        source: MutableInteractionSource?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 2
        h = function
        k = selected
        i = function1
        j = modifier
        p = function2
        q = function3
        o = shape
        r = colors
        l = source
        m = changed
        n = defaults
    }

    /**
     * Selects branch 6. The expanded flag goes to k, the number to o and the list to h.
     */
    constructor(
        expanded: Boolean,
        modifier: Modifier?,
        text: String?,
        text1: String?,
        number: Int?,
        text2: String?,
        text3: String?,
        list: ImmutableList<*>?,
        text4: String?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        g = 6
        k = expanded
        j = modifier
        i = text
        l = text1
        o = number
        p = text2
        q = text3
        h = list
        r = text4
        m = changed
        n = defaults
    }
}
