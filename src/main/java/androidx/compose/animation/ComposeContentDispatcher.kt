/*
 * Runs one of several composable bodies from Compose, navigation and the maps libraries behind a
 * single two-argument function type, and the variant fixed at construction chooses which body
 * runs. Restart variants cast target to the component that owns the body and call back into it
 * with value as the changed flags. Item variants (2–5 and 15) read value as an item index. They
 * honour the incoming skip check, wrap the work in an optional trace section, and call the item
 * lambda of the interval that holds that index. If target's type doesn't match its variant, the
 * cast throws ClassCastException.
 */
package androidx.compose.animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.o5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.PopupLayout
import androidx.constraintlayout.compose.Measurer
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.maps.android.compose.GoogleMapKt
import com.google.maps.android.compose.streetview.StreetViewKt
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Runs one of several composable bodies on [target], selected by [variant]. [value] is either
 * the changed flags of a restarted group or the index of a lazy layout item.
 */
public class ComposeContentDispatcher(
    public val target: Any?,
    public val value: Int,
    public val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The suppression covers the unchecked cast of target to a generic Function4 in variant 0; the
     * item branches cast to star-projected types, which need no suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Each instance always takes the same branch because variant never changes; any variant
        // outside 0–17, including a negative one, falls into the Street View branch.
        when (variant) {
            // Restart branches ignore the incoming changed argument and instead pass value with
            // its lowest bit set through updateChangedFlags; for example, value 4 becomes 5 before
            // the update.
            0 -> SharedTransitionScopeKt.SharedTransitionScope(
                target as Function4<SharedTransitionScope, Modifier, Composer, Int, Unit>,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            1 -> (target as InfiniteTransition).`run$animation_core_release`(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            2 -> {
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping: changed 6 gives 6 and 3 = 2 and may skip, while
                // changed 7 gives 3 and always composes.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace section opens here and closes after the item only while a trace is
                    // in progress; the key and label only name this section in the trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -824725566, changed, -1,
                            "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item.<anonymous> (LazyListItemProvider.kt:77)"
                        )
                    }
                    // The provider's b field is read as interval content, and its c field is
                    // passed as the first argument of the item lambda.
                    val provider = target as androidx.compose.foundation.lazy.i
                    val intervals = (provider.b as LazyLayoutIntervalContent<*>).intervals
                    // Indexing the interval list with the global item index yields the interval
                    // that contains that index.
                    val interval = intervals[value]
                    // This converts the global index to a position inside the interval: an
                    // interval starting at 10 with value 13 gives local index 3, which is what the
                    // item lambda receives.
                    val localIndex = value - interval.startIndex
                    (interval.value as LazyListInterval).item.invoke(provider.c, localIndex, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            726189336, changed, -1,
                            "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item.<anonymous> (LazyGridItemProvider.kt:76)"
                        )
                    }
                    // The lookup is the same as in the list branch, but the grid item scope object
                    // is the first argument and the item lambda gets changed flags 6 instead of 0.
                    val intervals =
                        ((target as androidx.compose.foundation.lazy.grid.j).b as LazyLayoutIntervalContent<*>)
                            .intervals
                    val interval = intervals[value]
                    val localIndex = value - interval.startIndex
                    (interval.value as LazyGridInterval).item
                        .invoke(LazyGridItemScopeImpl, localIndex, composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            608834466, changed, -1,
                            "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl.Item.<anonymous> (LazyStaggeredGridItemProvider.kt:78)"
                        )
                    }
                    // The staggered grid branch mirrors the grid branch, using its own item scope
                    // object and the same changed flags 6.
                    val intervals =
                        ((target as androidx.compose.foundation.lazy.staggeredgrid.e).b as LazyLayoutIntervalContent<*>)
                            .intervals
                    val interval = intervals[value]
                    val localIndex = value - interval.startIndex
                    (interval.value as LazyStaggeredGridInterval).item
                        .invoke(LazyStaggeredGridItemScopeImpl, localIndex, composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1142237095, changed, -1,
                            "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item.<anonymous> (LazyLayoutPager.kt:208)"
                        )
                    }
                    // The pager provider's b field is already typed interval content, so no cast
                    // is needed; its d field is the item lambda's first argument.
                    val provider = target as PagerLazyLayoutItemProvider
                    val intervals = provider.b.intervals
                    val interval = intervals[value]
                    val localIndex = value - interval.startIndex
                    (interval.value as PagerIntervalContent).item.invoke(provider.d, localIndex, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            6 -> CoreTextFieldKt.TextFieldCursorHandle(
                target as TextFieldSelectionManager,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            7 -> (target as TextLinkScope).LinksComposables(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            8 -> (target as androidx.compose.material.internal.i).Content(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            9 -> (target as o5).Content(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            10 -> (target as SegmentedButtonDefaults).ActiveIcon(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            11 -> (target as ComposeView).Content(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            12 -> (target as androidx.compose.ui.window.n).Content(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            13 -> (target as PopupLayout).Content(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            14 -> (target as Measurer).createDesignElements(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            15 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            752436001, changed, -1,
                            "androidx.constraintlayout.compose.MotionCarouselScopeImpl.getContent.<anonymous> (MotionCarousel.kt:354)"
                        )
                    }
                    // The carousel content is a nullable lambda read from the target; when it is
                    // null, nothing is composed for this index, but the trace section still opens
                    // and closes.
                    val content = (target as androidx.constraintlayout.compose.A).b
                    // Here value goes to the lambda unchanged as the index, with no interval
                    // lookup or offset.
                    content?.invoke(value, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            16 -> DialogHostKt.DialogHost(
                target as DialogNavigator,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            // Variant 17 and the catch-all branch pass a MapView or a StreetViewPanoramaView
            // target to a maps library function, with the same forced changed flags as the other
            // restart branches.
            17 -> GoogleMapKt.a(
                target as MapView,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )

            else -> StreetViewKt.a(
                target as StreetViewPanoramaView,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(value or 1),
            )
        }
    }
}
