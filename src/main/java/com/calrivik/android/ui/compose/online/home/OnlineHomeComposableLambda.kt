/*
 * Stores a case number, four untyped argument slots and two flag words, and when invoked with a
 * Composer re-runs the composable chosen by caseIndex, casting each slot back to the type that
 * composable expects. Each secondary constructor fixes which of its parameters lands in which
 * slot, so a case works only when built through a constructor whose slot layout matches the casts
 * in its branch. Four constructors fix the case themselves (6, 19, 9 and 13); the other four take
 * caseIndex from the caller.
 */
package com.calrivik.android.ui.compose.online.home

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.ItemSecond
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.online.kurban.storeinformation.Store
import com.calrivik.android.ui.compose.online.kurban.storeinformation.StoreAddressInfo
import com.calrivik.android.ui.compose.online.landing.components.ImageForProductComponent
import com.calrivik.android.ui.compose.online.landing.components.LpHomePageEightBannerComponent
import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserRoute
import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserViewModel
import com.calrivik.android.ui.compose.online.nearbystore.MapMarker
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreScreen
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreViewState
import com.calrivik.android.ui.compose.online.order.component.ChooseImageSourceMethodBottomSheet
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnNoteField
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailScreen
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewState
import com.calrivik.android.ui.compose.online.order.list.NoMyOrders
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListScreen
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewState
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailRoute
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewModel
import com.calrivik.android.ui.compose.online.order.refund.camera.components.CameraImagePreviewContainer
import com.calrivik.android.ui.compose.online.product.tabs.component.InsuranceDeals
import com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeScreen
import com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeViewState
import com.calrivik.android.ui.compose.online.search.components.SearchSortByModalContent
import com.calrivik.android.ui.compose.online.search.filter.components.FilterList
import com.calrivik.android.ui.compose.online.search.filter.components.FilterListItem
import com.google.android.gms.maps.model.LatLng
import kotlin.Function
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * Recompose-scope lambda that calls one of several composables again, chosen by [caseIndex].
 */
class OnlineHomeComposableLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val fourthArg: Any?,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds case 6: index is kept in changedFlags and changed in defaultFlags, which is why that
     * branch passes changedFlags as a plain MapMarker argument. The other values keep their order:
     * context to firstArg, lng to secondArg, stores to thirdArg, onEvent to fourthArg.
     */
    constructor(
        context: Context?,
        lng: LatLng?,
        stores: ItemsGetListStores?,
        index: Int,
        onEvent: Function1<*, *>?,
        changed: Int,
    ) : this(6, context, lng, stores, index, onEvent, changed)

    /**
     * Keeps parcelable, text and modifier in the first three slots and onEvent in fourthArg; this
     * matches the casts in cases 3 and 4, which read a String from secondArg, a Modifier from
     * thirdArg and a one-argument callback from fourthArg.
     */
    constructor(
        parcelable: Parcelable?,
        text: String?,
        modifier: Modifier?,
        onEvent: Function1<*, *>?,
        changed: Int,
        defaults: Int,
        caseIndex: Int,
    ) : this(caseIndex, parcelable, text, modifier, changed, onEvent, defaults)

    /**
     * Same slot layout as the constructor above with modifier first in the parameter list: first
     * to firstArg, second to secondArg, modifier to thirdArg, onEvent to fourthArg. Every branch
     * that takes a Modifier reads it from thirdArg.
     */
    constructor(
        modifier: Modifier?,
        first: Any?,
        second: Any?,
        onEvent: Function1<*, *>?,
        changed: Int,
        defaults: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, second, modifier, changed, onEvent, defaults)

    /**
     * Builds case 19, which has no branch of its own and so reaches the else branch
     * (FilterListItem): text to firstArg, onClick to secondArg, modifier to thirdArg, list to
     * fourthArg, matching the casts there.
     */
    constructor(
        modifier: Modifier?,
        text: String?,
        list: ImmutableList<*>?,
        onClick: Function0<*>?,
        changed: Int,
        defaults: Int,
    ) : this(19, text, onClick, modifier, changed, list, defaults)

    /**
     * Builds case 9: text to firstArg, onClick to secondArg, modifier to thirdArg and
     * onValueChange to fourthArg, the slot that branch casts to a one-argument callback.
     */
    constructor(
        modifier: Modifier?,
        onValueChange: Function1<*, *>?,
        text: String?,
        onClick: Function0<*>?,
        changed: Int,
        defaults: Int,
    ) : this(9, text, onClick, modifier, changed, onValueChange, defaults)

    /**
     * Swaps the second and fourth values: second goes to fourthArg and third to secondArg, with
     * modifier in thirdArg. Branches such as 0, 7 and 10 then pass firstArg, fourthArg, secondArg,
     * thirdArg, giving first, second, third and then the modifier.
     */
    constructor(
        first: Any?,
        second: Any?,
        modifier: Modifier?,
        third: Any?,
        changed: Int,
        defaults: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, third, modifier, changed, second, defaults)

    /**
     * Puts the Function parameter in fourthArg and leaves first, second and third in the first
     * three slots; case 5 fits this layout, reading a no-argument callback from firstArg, a
     * one-argument callback from fourthArg and the view model from thirdArg.
     */
    constructor(
        first: Any?,
        function: Function<*>?,
        second: Any?,
        third: Any?,
        changed: Int,
        defaults: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, changed, function, defaults)

    /**
     * Builds case 13: onDeeplink goes to fourthArg and viewModel to thirdArg, so that branch's
     * order firstArg, secondArg, fourthArg, thirdArg yields onNavigateBack, onFinishWithSuccess,
     * onDeeplink, viewModel.
     */
    constructor(
        onNavigateBack: Function0<*>?,
        onFinishWithSuccess: Function2<*, *, *>?,
        onDeeplink: Function1<*, *>?,
        viewModel: OnlinePreviousOrderDetailViewModel?,
        changed: Int,
        defaults: Int,
    ) : this(13, onNavigateBack, onFinishWithSuccess, viewModel, changed, onDeeplink, defaults)

    /**
     * Each branch casts slots without checking that they fit the case: a value of another class
     * throws ClassCastException and a null in a non-null slot throws NullPointerException, so a
     * new case needs a constructor whose layout matches its casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // Most branches OR 1 into the stored changedFlags before updateChangedFlags and pass
            // defaultFlags unchanged; for example stored 0b0110 is sent as
            // updateChangedFlags(0b0111).
            0 -> GroupBannerItem(
                firstArg as ItemSecond,
                fourthArg as ((Any?) -> Unit),
                secondArg as ((Any?) -> Unit),
                thirdArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            // Unlike case 0, the Modifier in thirdArg is passed before the callback in secondArg.
            1 -> GroupSliderComponent(
                firstArg as SliderList,
                fourthArg as ((Any?) -> Unit),
                thirdArg as Modifier,
                secondArg as ((Any?) -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            // Here fourthArg must hold a String and secondArg a two-argument callback, unlike the
            // callback-in-fourthArg layout most branches use.
            2 -> StoreAddressInfo(
                firstArg as Store,
                fourthArg as String,
                thirdArg as Modifier,
                secondArg as ((Any?, Any?) -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            3 -> LpHomePageEightBannerComponent(
                firstArg as LandingItem,
                secondArg as String,
                thirdArg as Modifier,
                fourthArg as ((Any?) -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            4 -> ImageForProductComponent(
                firstArg as LandingProduct,
                secondArg as String,
                thirdArg as Modifier,
                fourthArg as ((Any?) -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            5 -> MasterPassBrowserRoute(
                firstArg as (() -> Unit),
                fourthArg as ((Any?) -> Unit),
                secondArg as ((Any?, Any?) -> Unit),
                thirdArg as MasterPassBrowserViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            // Here the flags are kept in defaultFlags and changedFlags is a plain argument.
            6 -> MapMarker(
                firstArg as Context,
                secondArg as LatLng,
                thirdArg as ItemsGetListStores,
                changedFlags,
                fourthArg as ((Any?) -> Unit),
                composer,
                updateChangedFlags(defaultFlags or 1),
            )

            7 -> NearByStoreScreen(
                firstArg as NearByStoreViewState,
                fourthArg as ((Any?) -> Unit),
                secondArg as (() -> Unit),
                thirdArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            8 -> ChooseImageSourceMethodBottomSheet(
                firstArg as (() -> Unit),
                fourthArg as (() -> Unit),
                secondArg as (() -> Unit),
                thirdArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            // The Modifier leads the argument list, so thirdArg is passed first; cases 17, 18 and
            // the else branch do the same.
            9 -> OnlineOrderReturnNoteField(
                thirdArg as Modifier,
                fourthArg as ((Any?) -> Unit),
                firstArg as String,
                secondArg as (() -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            10 -> OnlineOrderDetailScreen(
                firstArg as OnlineOrderDetailViewState,
                fourthArg as ((Any?) -> Unit),
                secondArg as Context,
                thirdArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            11 -> NoMyOrders(
                firstArg as OnlineMyOrdersListViewState,
                fourthArg as ((Any?) -> Unit),
                thirdArg as Modifier,
                secondArg as (() -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            12 -> OnlineMyOrdersListScreen(
                firstArg as OnlineMyOrdersListViewState,
                fourthArg as ((Any?) -> Unit),
                thirdArg as Modifier,
                secondArg as String,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            13 -> OnlinePreviousOrderDetailRoute(
                firstArg as (() -> Unit),
                secondArg as ((Any?, Any?) -> Unit),
                fourthArg as ((Any?) -> Unit),
                thirdArg as OnlinePreviousOrderDetailViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            14 -> CameraImagePreviewContainer(
                firstArg as Uri,
                fourthArg as (() -> Unit),
                thirdArg as Modifier,
                secondArg as (() -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            // The list is cast to PersistentList<Nothing>; element types are erased at runtime, so
            // only the list class is checked.
            15 -> InsuranceDeals(
                firstArg as PersistentList<Nothing>,
                fourthArg as ((Any?, Any?) -> Unit),
                secondArg as ((Any?, Any?) -> Unit),
                thirdArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            // secondArg may hold null, since it is cast to a nullable Boolean.
            16 -> OnlineBarcodeScreen(
                firstArg as OnlineBarcodeViewState,
                fourthArg as ((Any?) -> Unit),
                secondArg as Boolean?,
                thirdArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            17 -> SearchSortByModalContent(
                thirdArg as Modifier,
                firstArg as String,
                secondArg as String,
                fourthArg as ((Any?) -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            18 -> FilterList(
                thirdArg as Modifier,
                firstArg as PaddingValues,
                secondArg as ImmutableList<Nothing>,
                fourthArg as ((Any?) -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            else -> FilterListItem(
                thirdArg as Modifier,
                firstArg as String,
                fourthArg as ImmutableList<Nothing>,
                secondArg as (() -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
