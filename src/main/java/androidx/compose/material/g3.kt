/*
 * Stores the arguments of one composable call in shared fields and replays that call on
 * recomposition, choosing among twelve targets by g. These targets are an icon button, a label, a
 * dismissible navigation drawer, three slider Track overloads and six of the app's own screens and
 * components. Each secondary constructor maps its parameters into n, i and k in its own order, so
 * the casts in the matching invoke branch must read them back the same way. Every branch passes h
 * as the modifier, j as the Boolean and m as the default flags, and passes l with the lowest bit
 * set.
 */
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DismissibleNavigationDrawer
import androidx.compose.material3.Label
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderPositions
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import com.calrivik.android.core.designsystem.component.A101ChipSet
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesPayload
import com.calrivik.android.ui.compose.dashboard.A101HadiContent
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutScreen
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewState
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutAddressInfo
import com.calrivik.android.ui.compose.online.product.tabs.component.A101ExpandableCreditCartItemHadi

import kotlin.jvm.internal.Lambda

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

class g3 private constructor(
    val g: Int,
    val n: Any?,
    val i: Any?,
    val h: Modifier,
    val k: Any?,
    val j: Boolean,
    val l: Int,
    val m: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * kind selects one of the three Track branches. Those branches cast i to SliderPositions,
     * SliderState and RangeSliderState, so kind must agree with the runtime type of sliderState.
     */
    constructor(
        defaults: androidx.compose.material3.SliderDefaults,
        sliderState: Any?,
        modifier: Modifier,
        colors: androidx.compose.material3.SliderColors,
        enabled: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int
    ) : this(kind, defaults, sliderState, modifier, colors, enabled, changedFlags, defaultFlags)

    /**
     * Fixes g to 10. The painter goes into n, text into i and secondaryText into k, matching the
     * casts in branch 10.
     */
    constructor(
        painter: Painter,
        modifier: Modifier,
        text: String,
        secondaryText: String,
        enabled: Boolean,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(10, painter, text, modifier, secondaryText, enabled, changedFlags, defaultFlags)

    /**
     * Fixes g to 8. The payload is stored in i rather than n, and firstAction in n, which is how
     * branch 8 reads them back.
     */
    constructor(
        payload: HadiDashboardPropertiesPayload,
        enabled: Boolean,
        modifier: Modifier,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(8, firstAction, payload, modifier, secondAction, enabled, changedFlags, defaultFlags)

    /**
     * Fixes g to 9. The state goes into n, firstAction into i and secondAction into k. The
     * modifier is passed last in branch 9.
     */
    constructor(
        state: OnlineCheckoutViewState,
        enabled: Boolean,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(9, state, firstAction, modifier, secondAction, enabled, changedFlags, defaultFlags)

    /**
     * Caller-chosen kind. first goes into n, second into i and content into k, which fits branches
     * where k is cast to a composable lambda.
     */
    constructor(
        first: Any?,
        modifier: Modifier,
        second: Any?,
        enabled: Boolean,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int
    ) : this(kind, first, second, modifier, content, enabled, changedFlags, defaultFlags)

    /**
     * Caller-chosen kind whose parameter order puts enabled before second. third lands in k.
     */
    constructor(
        first: Any?,
        modifier: Modifier,
        enabled: Boolean,
        second: Any?,
        third: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int
    ) : this(kind, first, second, modifier, third, enabled, changedFlags, defaultFlags)

    /**
     * Fixes g to 2. drawerState goes into n, content into i and drawerContent into k, and branch 2
     * passes k first as the drawer content.
     */
    constructor(
        drawerContent: Function2<*, *, *>,
        modifier: Modifier,
        drawerState: androidx.compose.material3.DrawerState,
        gesturesEnabled: Boolean,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(2, drawerState, content, modifier, drawerContent, gesturesEnabled, changedFlags, defaultFlags)

    // g picks which composable is recomposed with the stored arguments
    override fun invoke(composer: Composer, changed: Int) {
        when (this.g) {
            // n is the click callback, i is an optional interaction source, and k is the
            // composable content.
            0 -> IconButton(
                this.n as Function0<Unit>,
                this.h,
                this.j,
                this.i as MutableInteractionSource?,
                this.k as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            1 -> Label(
                this.n as Function3<Any?, Composer, Int, Unit>,
                this.h,
                this.i as MutableInteractionSource,
                this.j,
                this.k as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            2 -> DismissibleNavigationDrawer(
                this.k as Function2<Composer, Int, Unit>,
                this.h,
                this.n as androidx.compose.material3.DrawerState,
                this.j,
                this.i as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            // Branches 3 to 5 call the same Track member on the stored defaults and differ only in
            // how i is cast.
            3 -> (this.n as androidx.compose.material3.SliderDefaults).Track(
                this.i as SliderPositions,
                this.h,
                this.k as androidx.compose.material3.SliderColors,
                this.j,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            4 -> (this.n as androidx.compose.material3.SliderDefaults).Track(
                this.i as SliderState,
                this.h,
                this.k as androidx.compose.material3.SliderColors,
                this.j,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            5 -> (this.n as androidx.compose.material3.SliderDefaults).Track(
                this.i as RangeSliderState,
                this.h,
                this.k as androidx.compose.material3.SliderColors,
                this.j,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            6 -> A101ChipSet(
                this.n as ImmutableList<String>,
                this.h,
                this.i as String,
                this.j,
                this.k as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            7 -> A101OutlinedButton(
                this.n as Function0<Unit>,
                this.h,
                this.j,
                this.i as String,
                this.k as Int?,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            8 -> A101HadiContent(
                this.i as HadiDashboardPropertiesPayload,
                this.j,
                this.h,
                this.n as Function0<Unit>,
                this.k as Function0<Unit>,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            // In this branch j comes second and the modifier h comes after both callbacks.
            9 -> OnlineCheckoutScreen(
                this.n as OnlineCheckoutViewState,
                this.j,
                this.i as Function1<Any, Unit>,
                this.k as Function1<Any, Unit>,
                this.h,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            // k holds the secondary text, which is passed after the primary text from i.
            10 -> CheckoutAddressInfo(
                this.n as Painter,
                this.h,
                this.i as String,
                this.k as String,
                this.j,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )

            else -> A101ExpandableCreditCartItemHadi(
                this.n as String,
                this.h,
                this.j,
                this.i as String,
                this.k as PersistentList<Nothing>,
                composer,
                updateChangedFlags(this.l or 1),
                this.m
            )
        }
    }
}
