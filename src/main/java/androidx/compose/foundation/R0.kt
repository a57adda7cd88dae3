/*
 * Runs one of seventeen bodies chosen by kind, reading captured values from first and second and
 * call arguments from p1 to p3. Most bodies are composable: p2 is the Composer, p3 the
 * changed-flags integer, and each wraps its work in paired trace calls, with most also opening and
 * closing a replace group. Kinds 3 and 4 measure a layout and kind 6 appends a route argument
 * instead. Several bodies cache an object in the composer's remembered slot and rebuild it only
 * when that slot is empty or a key value changed. Whoever builds an R0 must pair each kind with
 * first and second values of the types that branch casts to, or a ClassCastException is thrown.
 */
package androidx.compose.foundation

import android.content.Context
import android.view.MotionEvent
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.`_access$rememberAnimatedMagnifierPosition`
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.`TabRowKt$TabRowImpl$1$scope$1$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.navigation.A101OnlineState
import com.calrivik.android.ui.compose.a101hadi.BottomBarSearchLambda
import com.calrivik.android.ui.compose.dashboard.DashboardHelpers
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrPageContentLambda
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrState
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewState
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewState
import com.calrivik.android.ui.compose.online.basket.StockOutSheetDismissHandler
import com.calrivik.android.ui.compose.online.basket.components.BasketStockOutBottomSheet
import com.calrivik.android.ui.compose.online.category.list.ProductListViewState
import com.calrivik.android.ui.compose.online.checkout.components.StringSemanticsLambda
import com.calrivik.android.ui.compose.online.collections.FilterContent
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewState
import com.calrivik.android.ui.compose.online.faq.FaqSubItems
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreViewState
import com.calrivik.android.ui.compose.online.nearbystore.StoreDetailBottomSheetContent
import com.calrivik.android.ui.compose.online.product.CartBadgeContent
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewState
import com.calrivik.android.ui.compose.online.search.OnlineSearchViewState
import kotlinx.collections.immutable.ImmutableList
import kotlin.jvm.internal.Lambda

/**
 * Tek sınıfta birleştirilmiş üç parametreli lambda gövdeleri; hangisinin çalışacağını [kind],
 * yakalanan değerleri [first] ve [second] belirler.
 */
@Suppress("UNCHECKED_CAST")
class R0(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only kinds 0, 2, 3, 4, 5 and 9 return a computed value (a cached wrapper, a Modifier, a
     * MeasureResult or a PointerInteropFilter); every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 15, negatives included, falls through to the else branch, so that
        // branch's casts apply to it.
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same key opens the replace group and the trace event, and endReplaceGroup
                // further down must run before returning or the composer's group stack is left
                // unbalanced.
                composer.startReplaceGroup(-353972293)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -353972293, changed, -1,
                        "androidx.compose.foundation.indication.<anonymous> (Indication.kt:182)",
                    )
                }
                // first must be an Indication and second the InteractionSource it reacts to.
                val instance = (first as Indication).rememberUpdatedInstance(second as InteractionSource, composer, 0)
                val instanceChanged = composer.changed(instance)
                var remembered = composer.rememberedValue()
                // On the first pass the slot holds Composer.Empty and a new S0 is stored;
                // afterwards a new one is built only when the instance differs from the last pass,
                // so an unchanged instance keeps returning the same cached object.
                if (instanceChanged || remembered === Composer.Empty) {
                    remembered = S0(instance)
                    composer.updateRememberedValue(remembered)
                }
                val result = remembered as S0
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed = 16, masking with 0x11 gives 16, so a skipping composer jumps past
                // the whole body; with changed = 17 the mask gives 17 and the body runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1156688164, changed, -1,
                            "androidx.compose.foundation.contextmenu.ContextMenuPopup.<anonymous>.<anonymous> (ContextMenuUi.android.kt:128)",
                        )
                    }
                    var remembered = composer.rememberedValue()
                    // The scope is created once with no key and reused for every later
                    // recomposition of this popup.
                    if (remembered === Composer.Empty) {
                        remembered = ContextMenuScope()
                        composer.updateRememberedValue(remembered)
                    }
                    val contextMenuScope = remembered as ContextMenuScope
                    // Because the scope object survives recompositions, it is cleared before
                    // first, the builder function, fills it again on this pass.
                    contextMenuScope.`clear$foundation_release`()
                    (first as Function1<ContextMenuScope, Unit>).invoke(contextMenuScope)
                    // The scope draws its current entries using the ContextMenuColors held in
                    // second.
                    contextMenuScope.`Content$foundation_release`(second as ContextMenuColors, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceGroup(759876635)
                if (isTraceInProgress()) {
                    traceEventStart(
                        759876635, changed, -1,
                        "androidx.compose.foundation.text.selection.animatedSelectionMagnifier.<anonymous> (SelectionMagnifier.kt:65)",
                    )
                }
                // first is the position source handed to the magnifier-position helper, which
                // returns the value used as the remember key below.
                val magnifierPosition = `_access$rememberAnimatedMagnifierPosition`(first as Function0<Any?>, composer, 0)
                val positionChanged = composer.changed(magnifierPosition)
                var remembered = composer.rememberedValue()
                // The provider function is rebuilt only when the animated position object changes
                // or on the first pass, keeping its identity stable otherwise.
                if (positionChanged || remembered === Composer.Empty) {
                    remembered = androidx.compose.foundation.lazy.k(5, magnifierPosition)
                    composer.updateRememberedValue(remembered)
                }
                val positionProvider = remembered as Function0<Any?>
                val function1 = second as Function1<Any?, Modifier>
                // second turns the position provider into the Modifier that this branch returns.
                val result = function1.invoke(positionProvider)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }

            3 -> {
                val rowScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val captures = second as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
                // The tab positions are read from the captured scope at measure time, so each
                // measure pass gets the current list instead of one fixed when this object was
                // built.
                val tabPositions = captures.tabPositions.value
                // first is the measure function; the tab positions are passed as its fourth
                // argument and its MeasureResult is returned unchanged.
                return (first as Function4<MeasureScope, Measurable, Constraints, Any?, MeasureResult>)
                    .invoke(rowScope, measurable, constraints, tabPositions)
            }

            4 -> {
                val rowScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val captures = second as `TabRowKt$TabRowImpl$1$scope$1$1`
                // Same flow as kind 3, but the positions come from the fixed tab row's scope type.
                val tabPositions = captures.tabPositions.value
                return (first as Function4<MeasureScope, Measurable, Constraints, Any?, MeasureResult>)
                    .invoke(rowScope, measurable, constraints, tabPositions)
            }

            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceGroup(374375707)
                if (isTraceInProgress()) {
                    traceEventStart(
                        374375707, changed, -1,
                        "androidx.compose.ui.input.pointer.pointerInteropFilter.<anonymous> (PointerInteropFilter.android.kt:78)",
                    )
                }
                var remembered = composer.rememberedValue()
                // The filter is created once per composition slot and kept, so touch state stored
                // in it survives recomposition.
                if (remembered === Composer.Empty) {
                    remembered = PointerInteropFilter()
                    composer.updateRememberedValue(remembered)
                }
                val filter = remembered as PointerInteropFilter
                // Both handlers are reassigned on every pass so the retained filter always calls
                // the latest lambdas; second may be null, and null is stored as is.
                filter.onTouchEvent = first as Function1<MotionEvent, Boolean>
                filter.requestDisallowInterceptTouchEvent = second as RequestDisallowInterceptTouchEvent?
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return filter
            }

            6 -> {
                val index = (p1 as Number).toInt()
                val name = p2 as String
                val navType = p3 as NavType<Any?>
                // A name missing from the map makes !! throw NullPointerException, so the map must
                // hold an entry for every argument name this is called with.
                val argValues = (first as Map<String, List<String>>)[name]!!
                val routeBuilder = second as RouteBuilder<Any?>
                // p1 supplies the argument index and p3 the NavType used to encode the listed
                // values.
                routeBuilder.appendArg(index, name, navType, argValues)
                return Unit
            }

            7 -> {
                val p = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the low bits are unset the composer is asked whether the padding changed:
                // with changed = 16 and unchanged padding the value becomes 18, or 20 if it
                // changed.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(p)) 4 else 2
                }
                // 18 masked with 0x5b stays 18, so unchanged padding on a skipping composer skips
                // the body, while 20 masks to 16 and the body runs.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            507723015, changed, -1,
                            "com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrScreen.<anonymous> (PlusQrScreen.kt:101)",
                        )
                    }
                    // first holds the screen state and second the event callback; both are
                    // captured along with the padding into the page content.
                    val state = first as PlusQrState
                    // The content lambda is remembered under a fixed key and passed to
                    // LoadingContent together with the loading flag from state.
                    LoadingContent(
                        state.isLoading,
                        null,
                        rememberComposableLambda(
                            1581488691, true,
                            PlusQrPageContentLambda(state, second as Function1<Any?, Unit>, p),
                            composer, 54,
                        ) as Function2<Composer, Int, Unit>,
                        composer, 384, 2,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            458935108, changed, -1,
                            "com.calrivik.android.ui.compose.dashboard.search.DashboardSearchScreen.<anonymous> (DashboardSearchScreen.kt:190)",
                        )
                    }
                    val state = first as DashboardSearchViewState
                    val filteredCount = state.filteredProductCount
                    // A non-empty count such as "42" is formatted into
                    // state.filterApplyButtonText; a null or empty count falls back to the plain
                    // apply string.
                    val applyBtnText = if (!filteredCount.isNullOrEmpty()) {
                        // This replace group wraps only the formatting branch, so switching
                        // between the two branches changes which groups appear at this position.
                        composer.startReplaceGroup(832106693)
                        val text = stringResource(
                            state.filterApplyButtonText,
                            arrayOf<Any?>(state.filteredProductCount),
                            composer, 64,
                        )
                        composer.endReplaceGroup()
                        text
                    } else {
                        // The fallback passes its own group key instead of opening a group here.
                        DashboardHelpers.groupedStringResource(
                            composer, 832030929, com.calrivik.android.R.string.apply, composer, 6,
                        )
                    }
                    // The chosen button text is captured with state and the event callback into
                    // the remembered content lambda.
                    LoadingContent(
                        state.isLoading,
                        null,
                        rememberComposableLambda(
                            1188808816, true,
                            androidx.compose.foundation.contextmenu.j(state, second as Function1<Any?, Unit>, applyBtnText, 10),
                            composer, 54,
                        ) as Function2<Composer, Int, Unit>,
                        composer, 384, 2,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            9 -> {
                var modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceGroup(-593394574)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -593394574, changed, -1,
                        "com.calrivik.android.ui.compose.online.A101OnlineScreen.<anonymous>.<anonymous> (A101OnlineScreen.kt:488)",
                    )
                }
                composer.startReplaceGroup(-258688672)
                val onlineState = first as A101OnlineState
                // Because || stops at the first true result, the bottom-bar query runs only when
                // the top bar is hidden; the surrounding group holds whichever calls happen.
                val showsBars = onlineState.getShouldShowTopAppBar(composer, 0) ||
                    onlineState.getShouldShowBottomBar(composer, 0)
                composer.endReplaceGroup()
                // Padding from second is applied only while either bar is shown; otherwise p1 is
                // returned untouched.
                if (showsBars) {
                    modifier = modifier.padding(second as PaddingValues)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return modifier
            }

            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1910482854, changed, -1,
                            "com.calrivik.android.ui.compose.online.basket.OnlineBasketScreen.<anonymous> (OnlineBasketScreen.kt:434)",
                        )
                    }
                    // Only the removed-items list is read from the basket state passed as first.
                    val removedItemList: ImmutableList<RemovedItem> = (first as OnlineBasketViewState).removedItemList
                    composer.startReplaceGroup(370833405)
                    val basketEvent = second as Function1<Any?, Unit>
                    val eventChanged = composer.changed(basketEvent)
                    var remembered = composer.rememberedValue()
                    // The dismiss handler is rebuilt when the basket event callback changes or on
                    // the first pass, so it never holds a stale callback.
                    if (eventChanged || remembered === Composer.Empty) {
                        remembered = StockOutSheetDismissHandler(basketEvent)
                        composer.updateRememberedValue(remembered)
                    }
                    val dismissHandler = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // The sheet receives the removed items and the cached dismiss handler.
                    BasketStockOutBottomSheet(null, removedItemList, dismissHandler, composer, 64, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1014559265, changed, -1,
                            "com.calrivik.android.ui.compose.online.category.list.ProductListScreen.<anonymous> (ProductListScreen.kt:171)",
                        )
                    }
                    // first is the list screen state and second its event callback, both captured
                    // by the remembered loading content.
                    val state = first as ProductListViewState
                    LoadingContent(
                        state.isLoading,
                        null,
                        rememberComposableLambda(
                            -1017529227, true,
                            BottomBarSearchLambda(4, state, second as Function1<Any?, Unit>),
                            composer, 54,
                        ) as Function2<Composer, Int, Unit>,
                        composer, 384, 2,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1452673519, changed, -1,
                            "com.calrivik.android.ui.compose.online.collections.OnlineCollectionScreen.<anonymous> (OnlineCollectionScreen.kt:202)",
                        )
                    }
                    val state = first as OnlineCollectionViewState
                    val filteredProductCount = state.filteredProductCount
                    // Same rule as kind 8: a non-empty count is formatted into the filter button
                    // text, otherwise the plain apply string is used.
                    val applyButtonText = if (!filteredProductCount.isNullOrEmpty()) {
                        composer.startReplaceGroup(1383133078)
                        val text = stringResource(
                            state.filterApplyButtonText,
                            arrayOf<Any?>(state.filteredProductCount),
                            composer, 64,
                        )
                        composer.endReplaceGroup()
                        text
                    } else {
                        DashboardHelpers.groupedStringResource(
                            composer, 1383057314, com.calrivik.android.R.string.apply, composer, 6,
                        )
                    }
                    // The button text, state and event callback are captured by the remembered
                    // filter content shown inside LoadingContent.
                    LoadingContent(
                        state.isLoading,
                        null,
                        rememberComposableLambda(
                            429107227, true,
                            FilterContent(state, second as Function1<Any?, Unit>, applyButtonText),
                            composer, 54,
                        ) as Function2<Composer, Int, Unit>,
                        composer, 384, 2,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This body has no skip check, so it runs on every invocation regardless of the
                // changed flags.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1275080685, changed, -1,
                        "com.calrivik.android.ui.compose.online.faq.FaqItem.<anonymous>.<anonymous> (OnlineFaqItems.kt:121)",
                    )
                }
                // A null first counts as false, and the sub item is shown only when first is true
                // and the title in second is neither null nor empty.
                if ((first as Boolean?) == true) {
                    val subItemTitle = second as String?
                    if (!subItemTitle.isNullOrEmpty()) {
                        FaqSubItems(subItemTitle, null, composer, 0, 2)
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            962683675, changed, -1,
                            "com.calrivik.android.ui.compose.online.nearbystore.NearByStoreScreen.<anonymous>.<anonymous> (NearByStoreScreen.kt:134)",
                        )
                    }
                    // Only the selected marker data is read from the nearby-store state, and the
                    // Context in second is wrapped with kind 10 for the content.
                    StoreDetailBottomSheetContent(
                        (first as NearByStoreViewState).selectedMarkerData,
                        StringSemanticsLambda(second as Context, 10),
                        null,
                        composer, 0, 4,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            15 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // As with kind 13, there is no skip check here, so the badged box is emitted on
                // every call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -417433381, changed, -1,
                        "com.calrivik.android.ui.compose.online.product.OnlineProductDetailScreen.<anonymous>.<anonymous>.<anonymous> (OnlineProductDetailScreen.kt:899)",
                    )
                }
                // The badge lambda reads from the product detail state in first and the content
                // lambda receives the callback in second; both are remembered under fixed keys.
                BadgedBox(
                    rememberComposableLambda(
                        -126971037, true,
                        CartBadgeContent(first as OnlineProductDetailViewState),
                        composer, 54,
                    ) as Function3<Any?, Composer, Int, Unit>,
                    null,
                    rememberComposableLambda(
                        -1533763551, true,
                        androidx.compose.foundation.gestures.h0(6, second as Function1<Any?, Unit>),
                        composer, 54,
                    ) as Function3<Any?, Composer, Int, Unit>,
                    composer, 390, 2,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            else -> {
                // Reached for kind 16 and any other unmatched kind; first must be the online
                // search state and second its event callback.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1735147249, changed, -1,
                            "com.calrivik.android.ui.compose.online.search.OnlineSearchScreen.<anonymous> (OnlineSearchScreen.kt:283)",
                        )
                    }
                    val state = first as OnlineSearchViewState
                    val filteredCount = state.filteredProductCount
                    // A non-empty filtered count such as "7" gives formatted button text, while
                    // null or empty gives the plain apply string.
                    val applyBtnText = if (!filteredCount.isNullOrEmpty()) {
                        composer.startReplaceGroup(480831183)
                        val text = stringResource(
                            state.filterApplyButtonText,
                            arrayOf<Any?>(state.filteredProductCount),
                            composer, 64,
                        )
                        composer.endReplaceGroup()
                        text
                    } else {
                        DashboardHelpers.groupedStringResource(
                            composer, 480755419, com.calrivik.android.R.string.apply, composer, 6,
                        )
                    }
                    // The content is remembered under its own key and receives state, the event
                    // callback and the chosen button text.
                    LoadingContent(
                        state.isLoading,
                        null,
                        rememberComposableLambda(
                            711580957, true,
                            androidx.compose.foundation.contextmenu.j(state, second as Function1<Any?, Unit>, applyBtnText, 12),
                            composer, 54,
                        ) as Function2<Composer, Int, Unit>,
                        composer, 384, 2,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
