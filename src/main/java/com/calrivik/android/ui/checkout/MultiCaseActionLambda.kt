/*
 * Provides one function object whose behaviour is fixed at construction by a case number.
 * Depending on the case, it returns an updated copy of a screen state, adds items to a lazy list,
 * sets accessibility text, writes selections into Session or Compose state, or reacts to a click.
 * invoke casts the argument and both captures to the types that case needs, then casts the result
 * to R. A wrong pairing of case, captures and argument therefore fails with ClassCastException
 * only when the lambda runs. Any case number not matched falls into the note-delete popup branch.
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.category.CategoryListItem
import com.calrivik.android.ui.home.BannerContentVM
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
import com.calrivik.android.ui.compose.dashboard.DashboardCorpRecommendationState
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewModel
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchViewState
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewModel
import com.calrivik.android.ui.compose.online.basket.OnlineBasketViewState
import com.calrivik.android.ui.compose.online.basket.SwipeResetEffect
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesViewState
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewModel
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewState
import com.calrivik.android.ui.compose.online.category.list.ProductListViewState
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewState
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportMenuItemViewData
import com.calrivik.android.ui.compose.online.kurban.storeinformation.CityFieldItem
import com.calrivik.android.ui.compose.online.kurban.storeinformation.DistrictFieldItem
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationScreenViewState
import com.calrivik.android.ui.compose.online.kurban.storeinformation.NeighborhoodFieldItem
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewState
import com.calrivik.android.ui.compose.online.order.list.SeeOldOrdersItem
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewState
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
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
 * One-argument lambda shared by several screens; [caseIndex] selects the behaviour and
 * [firstCapture] / [secondCapture] hold the captured values of that case. The argument and result
 * types are those the call site expects. Cases that no caller builds and that were written against
 * other versions of their screens stand in MultiCaseActionLambdaOtherCases.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseActionLambda<in P, out R>(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?) : Lambda<R>(1), (P) -> R {

    /**
     * Every branch yields a value so the whole when can be cast to R. Side-effect branches end in
     * Unit, case 19 yields false, case 21 yields the PlayerView, and the launching path of case 5
     * yields the launched Job.
     */
    override fun invoke(argument: P): R {
        return when (caseIndex) {
            0 -> {
                // The argument is only type-checked here. The copy starts from the view model's
                // current state, so any fields set on the argument are discarded.
                argument as CheckoutState
                val viewModel = firstCapture as CheckoutViewModel
                val currentState = viewModel.currentState
                // A null card list counts as zero cards. For example, null gives hasCards false
                // and two cards give true. Choosing a card resets the installment position to 0
                // and clears the chosen installment.
                val cardList = viewModel.masterPassProvider.cards.value
                currentState.copy(
                    selectedCardInstallmentCountPos = 0,
                    selectedCardInstallment = null,
                    hasCards = (cardList?.size ?: 0) > 0,
                    selectedCard = secondCapture as MasterPassCard?
                )
            }
            1 -> {
                // Case 1 adds exactly two fixed items in this order, and both share the same
                // selection callback.
                val scope = argument as LazyListScope
                val uiState = firstCapture as CommunicationPreferencesUiState
                val onSelectionChanged = secondCapture as (Any?) -> Unit
                scope.item {
                    PreferenceSectionsItem(uiState, onSelectionChanged)
                }
                scope.item {
                    WarningInfoItem(onSelectionChanged)
                }
                Unit
            }
            4 -> {
                // All other fields come from the argument state, not from the view model.
                val state = argument as DashboardSearchViewState
                // Only the sort id comes from the view model. Filter mode is forced on and the new
                // filters are marked as applied.
                val selectedSortById = (firstCapture as DashboardSearchViewModel).currentState.selectedSortById
                state.copy(
                    selectedSortById = selectedSortById,
                    appliedFilters = secondCapture.uncheckedCast(),
                    filterAndSortState = OnlineFilterAndSortStates.FILTER,
                    isAppliedFilter = true,
                    isLoading = false
                )
            }
            5 -> {
                // Case 5 tracks the one swipeable row held in the shared MutableState.
                val state = argument as SwipeableState<Int>
                val targetState = state.targetValue
                val swipeableState = secondCapture as MutableState<SwipeableState<Int>?>
                // This uses targetValue, the value the swipe is heading to. If the tracked row
                // heads back to 0, tracking is cleared. If nothing is tracked yet, this row
                // becomes tracked. Any other combination launches SwipeResetEffect in the captured
                // scope.
                if (targetState == 0 && swipeableState.value == state) {
                    swipeableState.value = null
                    Unit
                } else if (swipeableState.value == null) {
                    swipeableState.value = state
                    Unit
                } else {
                    (firstCapture as CoroutineScope).launch {
                        SwipeResetEffect(state, swipeableState)
                    }
                }
            }
            7 -> {
                // Case 7 toggles a coupon. Tapping the coupon already selected (compared with ==)
                // clears Session.couponCode and the selection. Tapping another one stores its id
                // and selects it. Both paths clear the retirement coupon code and request a cart
                // refresh in the view model's scope.
                val state = argument as OnlineBasketViewState
                val coupon = firstCapture as Promotion
                val viewModel = secondCapture as OnlineBasketViewModel
                if (state.selectedCoupon == coupon) {
                    Session.couponCode = null
                    Session.retirementCouponCode = null
                    Session.setRefreshAdvancedCart(viewModel.viewModelScope, true)
                    state.copy(selectedCoupon = null)
                } else {
                    Session.couponCode = coupon.id
                    Session.retirementCouponCode = null
                    Session.setRefreshAdvancedCart(viewModel.viewModelScope, true)
                    state.copy(selectedCoupon = coupon)
                }
            }
            8 -> {
                // The category list is read once, when invoke runs.
                val scope = argument as LazyListScope
                val uiState = firstCapture as OnlineCategoriesViewState
                val categories = uiState.categories
                val navigateProductsByCategoryId = secondCapture as (Any?) -> Unit
                // Each click passes that row's own category id to the captured navigation
                // callback.
                scope.items(categories) { category ->
                    CategoryListItem(
                        title = category.displayName,
                        onClick = { navigateProductsByCategoryId(category.id) }
                    )
                }
                Unit
            }
            11 -> {
                // The captured installment, which may be null, reaches the callback only when the
                // argument is true. False does nothing.
                if (argument as Boolean) {
                    (firstCapture as (Installment?) -> Unit).invoke(secondCapture as Installment?)
                }
                Unit
            }
            12 -> {
                // Only the two installment fields of the nested masterPassState change. The rest
                // of the checkout state is kept from the argument.
                val state = argument as OnlineCheckoutViewState
                state.copy(
                    masterPassState = state.masterPassState.copy(
                        allPossibleInstallments = firstCapture.uncheckedCast(),
                        selectedBankCardInstallment = secondCapture as BankInstallment?
                    )
                )
            }
            13 -> {
                val textView: TextView = argument as ClickableHtmlTextView
                // The image width is the MutableIntState value read at this moment. Later changes
                // to it affect only renders made by a later call.
                val imageGetter = DynamicCoilHtmlImageGetter(
                    textView,
                    fixedImageWidth = (secondCapture as MutableIntState).intValue
                )
                textView.text = (firstCapture as String).toHtmlWithDynamicCoil(imageGetter)
                Unit
            }
            14 -> {
                val receiver = argument as SemanticsPropertyReceiver
                // The title is a string resource id, resolved through the captured Context.
                val title = (secondCapture as HelpAndSupportMenuItemViewData).title
                receiver.contentDescription = (firstCapture as Context).getString(title)
                Unit
            }
            15 -> {
                val receiver = argument as SemanticsPropertyReceiver
                // The prefix and the display name are joined with no separator. A null name adds
                // an empty string, leaving only the prefix.
                val text = (firstCapture as Context).getString(R.string.cd_online_home_group_banner_component_text)
                val displayName = (secondCapture as ItemFirst).displayName
                receiver.contentDescription = text + displayName.orEmpty()
                Unit
            }
            19 -> {
                // The marker itself is ignored. Only a non-null captured store is handed to the
                // callback.
                argument as Marker
                val store = firstCapture as ItemsGetListStores?
                if (store != null) {
                    (secondCapture as (ItemsGetListStores) -> Unit).invoke(store)
                }
                // Returning false from a Google Maps marker click leaves the map's default marker
                // handling in place.
                false
            }
            21 -> {
                // The context is not used. The captured PlayerView is returned after seeking, and
                // the seek is skipped when no player is attached.
                argument as Context
                val playerView = firstCapture as PlayerView
                playerView.player?.seekTo((secondCapture as OnlineProductTabsViewState).videoPosition)
                playerView
            }
            22 -> {
                // The argument is the new checked state. It is forwarded with the offer's sku,
                // which may be null.
                val checked = argument as Boolean
                val sku = (secondCapture as UIInsuranceOffer).sku
                (firstCapture as (String?, Boolean) -> Unit).invoke(sku, checked)
                Unit
            }
            23 -> {
                // The checked state is forwarded together with the captured facet.
                val checked = argument as Boolean
                (firstCapture as (FacetField, Boolean) -> Unit).invoke(secondCapture as FacetField, checked)
                Unit
            }
            24 -> {
                val scope = argument as LazyListScope
                // The State is read at invoke time, and a null value becomes an empty list.
                val needUpdatedValue = (firstCapture as State<List<FacetField>?>).value?.toList() ?: emptyList()
                val filterList = secondCapture as ImmutableList<FacetField>
                // Example: with selected entries at indices 1, 3 and 4, this gives 4. Indices 1
                // and 3 get a trailing ", " and index 4 does not. With nothing selected it is -1,
                // and no text is emitted at all.
                val lastSelectedIndex = needUpdatedValue.indexOfLast { it.isSelected }
                // Every selected name except the last selected one is followed by a separator.
                scope.itemsIndexed(needUpdatedValue) { index, filter ->
                    if (filter.isSelected) {
                        // Unselected facets still take an item slot but emit nothing.
                        A101Text(
                            text = if (index < lastSelectedIndex) "${filter.name}, " else filter.name,
                            color = colorResource(R.color.blue),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            )
                        )
                    }
                }
                Unit
            }
            25 -> {
                // The clicked view is ignored. activityViewModels resolves the view model from the
                // fragment's activity, so the fragment must still be attached when the click
                // arrives.
                argument as View
                (firstCapture as BannerFragment).activityViewModels<BannerContentVM>().value.setClickedBannerAction(secondCapture as Banner)
                Unit
            }
            26 -> {
                argument as HomeState
                // As in case 0, the copy is built from the view model's current state, not from
                // the argument.
                val currentState = (firstCapture as HomeViewModel).currentState
                // The address list is read from Session each time the lambda runs. The selected
                // address may be null.
                val addressList = Session.addressList
                currentState.copy(
                    selectedAddress = secondCapture as AddressOutput?,
                    addressList = addressList
                )
            }
            27 -> {
                // Only the coupon list changes, on top of the view model's current state. The
                // argument is just type-checked.
                argument as MyCouponsState
                (firstCapture as MyCouponsViewModel).currentState.copy(
                    coupons = secondCapture.uncheckedCast()
                )
            }
            28 -> {
                argument as MyOrdersState
                val currentState = (firstCapture as MyOrdersViewModel).currentState
                // Orders must be an ArrayList or the cast throws. An empty page marks the list as
                // empty, and loading always ends.
                val orders = secondCapture as ArrayList<*>
                currentState.copy(
                    isLoading = false,
                    list = orders.uncheckedCast(),
                    listEmptyCheck = orders.isEmpty()
                )
            }
            else -> {
                // The default branch serves every unmatched case number and shows a delete-note
                // confirmation for a clicked view.
                argument as View
                val fragment: Fragment = firstCapture as NoteFragment
                // Fragment.getString needs an attached context, so these lookups throw if the
                // fragment has been detached.
                val title = fragment.getString(R.string.delete_note_title)
                val description = fragment.getString(R.string.delete_note_desc)
                val giveUpTitle = fragment.getString(R.string.give_up_capital)
                val confirmTitle = fragment.getString(R.string.yes_i_am_sure)
                val icon: Int? = R.drawable.ic_80_question
                // The delete action is bound only to the right-hand confirm button. The left
                // give-up button gets no listener here.
                val listener = DeleteNoteClickAction(secondCapture as NoteViewModel)
                (firstCapture as NoteFragment).showPopup(
                    iconId = icon,
                    title = title,
                    desc = description,
                    rightButtonText = confirmTitle,
                    leftButtonText = giveUpTitle,
                    rightSideButtonListener = listener
                )
                Unit
            }
        } as R
    }
}

/** Casts a captured value to the type expected at the call site. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
