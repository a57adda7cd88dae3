/*
 * Runs one of several behaviours chosen by caseIndex, and every behaviour uses the same argument
 * and two captured values. Each case first casts these values to the types it needs, so a
 * mismatched value throws ClassCastException. Cases 3, 16, 17, 18 and 20 add rows to a lazy list
 * or grid scope and return Unit. Cases 6, 9 and 10 take a view state and return a modified copy,
 * and case 2 handles a radio button click. Any index not handled, including a negative one,
 * returns Unit without touching its inputs.
 */
package com.calrivik.android.ui.checkout

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.R
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.toHtmlWithDynamicCoil
import com.calrivik.android.common.provider.DynamicCoilHtmlImageGetter
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Banner
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.data.remote.model.output.superapp.UIInsuranceOffer
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesUiState
import com.calrivik.android.ui.communicationpreferences.PreferenceSectionsItem
import com.calrivik.android.ui.communicationpreferences.WarningInfoItem
import com.calrivik.android.ui.component.A101RadioButton
import com.calrivik.android.ui.component.A101RadioGroup
import com.calrivik.android.ui.component.ClickableHtmlTextView
import com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationItemContent
import com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationState
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewModel
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewState
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewState
import com.calrivik.android.ui.compose.online.basket.SwipeResetEffect
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesItemContent
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewState
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewState
import com.calrivik.android.ui.compose.online.category.list.ProductListViewState
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewState
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportMenuItemViewData
import com.calrivik.android.ui.compose.online.kurban.storeinformation.CityFieldItem
import com.calrivik.android.ui.compose.online.kurban.storeinformation.DistrictFieldItem
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationHiddenMapView
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationItemContent
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationNearbyStoresText
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationScreenViewState
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationStoresNotFoundPanelView
import com.calrivik.android.ui.compose.online.kurban.storeinformation.NeighborhoodFieldItem
import com.calrivik.android.ui.compose.online.landing.components.LpRecomCartBannerListItemView
import com.calrivik.android.ui.compose.online.landing.components.LpStepperItemContent
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersFooter
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersItemContent
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewState
import com.calrivik.android.ui.compose.online.order.list.SeeOldOrdersItem
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewState
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.calrivik.android.ui.compose.online.search.filter.components.FilterListItemContent
import com.calrivik.android.ui.home.BannerFragment
import com.calrivik.android.ui.home.HomeState
import com.calrivik.android.ui.home.HomeViewModel
import com.calrivik.android.ui.mycoupons.MyCouponsState
import com.calrivik.android.ui.mycoupons.MyCouponsViewModel
import com.calrivik.android.ui.myorders.MyOrdersState
import com.calrivik.android.ui.myorders.MyOrdersViewModel
import com.calrivik.android.ui.note.DeleteNoteClickAction
import com.calrivik.android.ui.note.NoteFragment
import com.calrivik.android.ui.note.NoteViewModel
import com.google.android.gms.maps.model.Marker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Cases of [MultiCaseActionLambda] that no caller builds, written against other versions of their
 * screens (state fields and item composables those screens no longer have). They are kept here,
 * apart from the cases in use, and this file stays out of the build.
 */
@Suppress("UNCHECKED_CAST")
internal class MultiCaseActionLambdaOtherCases(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?) : (Any?) -> Any? {

    /**
     * What argument holds depends on the case: a clicked View, a lazy scope to fill, or the
     * current state to reduce.
     */
    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            // Case 2 applies a tap on one radio button of the captured group.
            2 -> {
                // A non-View argument throws ClassCastException here, before the radio group is
                // touched.
                argument as View
                val radioGroup = firstCapture as A101RadioGroup
                // A disabled group ignores the click. All buttons are unselected first so that
                // only the tapped one ends up selected before its listener is set.
                if (radioGroup.isEnabled) {
                    // The button capture is cast only inside the enabled branch, so its type is
                    // never checked for a disabled group.
                    val radioButton = secondCapture as A101RadioButton
                    radioGroup.setAllButtonsToUnselectedState()
                    radioGroup.setSelectedButtonToSelectedState(radioButton)
                    radioGroup.initOnClickListener(radioButton)
                }
                // Case 2 returns Unit whether or not the click was applied.
                Unit
            }
            3 -> {
                // Case 3 fills a grid with the recommended products of the captured state, one
                // item per product.
                val scope = argument as LazyGridScope
                val state = firstCapture as DashboardCorpRecommendationState
                // An empty or null product list adds no grid items.
                if (!state.productList.isNullOrEmpty()) {
                    // By this point the list is known to be non-empty, and orEmpty only gives
                    // items a non-null value.
                    val list = state.productList.orEmpty()
                    // Every product item gets the same navigation callback.
                    val navigateCategoryDetail = secondCapture as (Any?) -> Unit
                    scope.items(list) { product ->
                        DashboardCorpRecommendationItemContent(product, navigateCategoryDetail)
                    }
                }
                Unit
            }
            6 -> {
                // Case 6 reduces the basket view state from a captured cart summary resource.
                val state = argument as OnlineBasketViewState
                // This is true only when isSame is exactly false. A null isSame gives false here.
                val isNotSame = (firstCapture as OnlineBasketViewModel).currentState.isSame == false
                val resource = secondCapture as Resource<RioResponse<GetCartSummaryOutput>>
                // A missing response body or null removedItems gives an empty list instead of
                // null.
                val unavailableProducts = (resource.data?.body?.removedItems ?: emptyList()).toImmutableList()
                // These two flags are always opposite. If data is null, body is null, or
                // removedItems is null or empty, hasRemovedItems is false and hasNoRemovedItems is
                // true. With two removed items the flags flip to true and false, and
                // unavailableProducts holds those two items.
                val hasRemovedItems = !resource.data?.body?.removedItems.isNullOrEmpty()
                val hasNoRemovedItems = resource.data?.body?.removedItems.isNullOrEmpty()
                // This stays null when the resource has no data or no body, and it goes into the
                // state unchanged.
                val showRetirementCouponCode = resource.data?.body?.isShowRetirementCouponCode
                // copy keeps every state field not named here. Whatever the resource holds,
                // loading always ends and isCartSummaryReceived is always set.
                state.copy(
                    isLoading = false,
                    unavailableProductListByRio = unavailableProducts,
                    isSameAsPreviousApiWithoutChocolate = isNotSame,
                    isCartSummaryReceived = true,
                    isCartListEmptyFromRio = hasRemovedItems,
                    isCartListEmpty = hasNoRemovedItems,
                    isShowRetirementCouponCode = showRetirementCouponCode
                )
            }
            9 -> {
                // Case 9 stores the captured parent category and picks its selected child group.
                val state = argument as CategoryDetailViewState
                val parentCategory = firstCapture as CategoryGetTree
                // This is null when the parent has no items or none matches the selected id from
                // the view model's args.
                val selectedItemGroup = parentCategory.items.orEmpty().firstOrNull {
                    // The view model capture is cast and read once for each item checked. For
                    // items with ids 4, 7 and 9 and a selected id of 7, the search stops at the
                    // second item and returns it. A selected id of 5 gives null.
                    it.id == (secondCapture as CategoryDetailViewModel).args.selectedItemId
                }
                // The parent category is stored even when no child matches.
                state.copy(
                    parentCategory = parentCategory,
                    selectedItemGroup = selectedItemGroup
                )
            }
            10 -> {
                // Case 10 applies a captured filter id list and sort choice to the product list
                // state.
                val state = argument as ProductListViewState
                // A null capture stays null, so the state's siblingFilterIds becomes null rather
                // than an empty list.
                val siblingFilterIds = (firstCapture as ImmutableList<*>?)?.toImmutableList()
                // A null sort choice clears both selectedSortById and selectedSortBy. Otherwise
                // the id is taken from the same object, so the two fields stay in step.
                val selectedSortBy = secondCapture as SearchSortBy?
                state.copy(
                    selectedSortById = selectedSortBy?.id,
                    selectedSortBy = selectedSortBy,
                    siblingFilterIds = siblingFilterIds.uncheckedCast()
                )
            }
            16 -> {
                val scope = argument as LazyListScope
                val uiState = firstCapture as KurbanStoreInformationScreenViewState
                // The three field rows and every store row share one selection callback.
                val onSelection = secondCapture as (Any?) -> Unit
                // The order of these item calls fixes the on-screen order: city, district,
                // neighborhood, nearby text, then the hidden map.
                scope.item {
                    CityFieldItem(uiState, onSelection)
                }
                scope.item {
                    DistrictFieldItem(uiState, onSelection)
                }
                scope.item {
                    NeighborhoodFieldItem(uiState, onSelection)
                }
                scope.item {
                    KurbanStoreInformationNearbyStoresText()
                }
                scope.item {
                    KurbanStoreInformationHiddenMapView()
                }
                // The not-found panel is added only for a null or empty store list. It sits after
                // the five fixed rows, and the store items that follow add nothing in that case.
                if (uiState.storeList.isNullOrEmpty()) {
                    scope.item {
                        KurbanStoreInformationStoresNotFoundPanelView()
                    }
                }
                // For a list of three stores the lazy list gets eight rows: the five fixed rows,
                // then three store rows, and no not-found panel.
                val storeList = uiState.storeList.orEmpty().toImmutableList()
                scope.items(storeList) { storeListItem ->
                    KurbanStoreInformationItemContent(storeListItem, uiState, onSelection)
                }
                Unit
            }
            17 -> {
                // Case 17 lists landing banner items together with their positions.
                val scope = argument as LazyListScope
                // A null banner list is read as empty, so no rows are added.
                val bannerItems = (firstCapture as List<LandingDetailItem>?).orEmpty()
                // Every banner row shares this one selected-index holder.
                val selectedState = secondCapture as MutableState<Int>
                // The index is passed along with the selected-state holder so each banner can
                // compare its index with the selection.
                scope.itemsIndexed(bannerItems) { index, bannerItem ->
                    LpRecomCartBannerListItemView(index, bannerItem, selectedState)
                }
                Unit
            }
            18 -> {
                // Case 18 lists the brand items of the captured landing item as stepper rows.
                val scope = argument as LazyListScope
                val brandItems = (firstCapture as LandingItem).brandItems
                val pagesState = secondCapture as MutableState<Int>
                // Every brand item shares the same pages state holder.
                scope.items(brandItems) { brandItem ->
                    LpStepperItemContent(brandItem, pagesState)
                }
                Unit
            }
            20 -> {
                // Case 20 lists the orders from the view state's manipulatedOrderList, followed by
                // two fixed rows.
                val scope = argument as LazyListScope
                val orderList = (firstCapture as OnlineMyOrdersListViewState).manipulatedOrderList
                // The event callback is shared by each order row and the see-old-orders row, while
                // the footer takes none.
                val onEvent = secondCapture as (Any?) -> Unit
                // The see-old-orders row and the footer always come after every order, even when
                // the list is empty.
                scope.items(orderList) { order ->
                    OnlineMyOrdersItemContent(order, onEvent)
                }
                // With five orders the list gets seven rows, and these two are the last.
                scope.item {
                    SeeOldOrdersItem(onEvent)
                }
                scope.item {
                    OnlineMyOrdersFooter()
                }
                Unit
            }
            else -> Unit
        }
    }
}

/** Casts a captured value to the type expected at the call site. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
