/*
 * Holds a case number and three untyped arguments, and on each composition calls the one
 * online-screen composable that the number selects. It casts the arguments back to the parameter
 * types that composable takes. Callers must place each argument in the slot the chosen case reads:
 * primary usually carries the state or data, secondary usually the callback, and extra usually the
 * Modifier, though several cases put a view model, a String or a Boolean in those slots. A slot
 * whose value does not match its cast makes invoke throw during composition, while function-typed
 * slots are checked only for their arity.
 */
package com.calrivik.android.ui.compose.online.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrder
import com.calrivik.android.data.remote.model.output.superapp.Status
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailScreen
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailViewState
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListScreen
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListViewState
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailScreen
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailViewState
import com.calrivik.android.ui.compose.online.checkout.components.KurbanTypeInfo
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceScreen
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceScreenRoute
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceScreenViewState
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceViewModel
import com.calrivik.android.ui.compose.online.faq.OnlineFaqScreen
import com.calrivik.android.ui.compose.online.faq.OnlineFaqViewState
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreen
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreenViewState
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportScreenViewState
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportRoute
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportViewModel
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideScreen
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideScreenViewState
import com.calrivik.android.ui.compose.online.home.CollectionContainer
import com.calrivik.android.ui.compose.online.home.CollectionItem
import com.calrivik.android.ui.compose.online.home.GroupBannerComponent
import com.calrivik.android.ui.compose.online.home.PromotionItem
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationScreen
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationScreenViewState
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationRoute
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationScreen
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationScreenViewState
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationViewModel
import com.calrivik.android.ui.compose.online.landing.components.LpSixBoxRecomItemContainer
import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserScreen
import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserViewState
import com.calrivik.android.ui.compose.online.nearbystore.StoreDetailBottomSheetContent
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelScreen
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelSuccessState
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewState
import com.calrivik.android.ui.compose.online.order.component.MyOrderItemsWithMount
import com.calrivik.android.ui.compose.online.order.component.OrderProductItem
import com.calrivik.android.ui.compose.online.order.detail.CancelReturnSection
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewState
import com.calrivik.android.ui.compose.online.order.detail.RateAndInvoiceSection
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersRoute
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersScreen
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewModel
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewState
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailScreen
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * Calls one of the online screens' composables again with the captured arguments, chosen by [caseIndex].
 */
class OnlineScreenDispatcher(
    private val caseIndex: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val extra: Any?,
) {
    /**
     * Reads only the constructor fields, so one instance renders the same composable with the same
     * arguments on every recomposition, and each branch emits exactly one composable call.
     */
    @Composable
    operator fun invoke() {
        // Cases 0 through 28 are matched by value, and any other number, such as 29 or -1, falls
        // through to the else branch, so an out-of-range index does not throw here but renders the
        // previous order detail screen.
        when (caseIndex) {
            // The callback is cast to a function of OnlineCampaignsViewAction, but because generic
            // parameter types are erased the cast only checks for a one-argument function, and a
            // mismatched action type fails later when the screen invokes it.
            0 -> {
                OnlineCampaignsScreen(
                    uiState = primary as OnlineCampaignsViewState,
                    onAction = secondary as (OnlineCampaignsViewAction) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Same slot layout as case 0, with state in primary, the action callback in secondary
            // and the Modifier in extra.
            1 -> {
                CampaignDetailScreen(
                    uiState = primary as CampaignDetailViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // List screen with the state, callback and Modifier slots in the same order as the
            // detail screen above.
            2 -> {
                CampaignListScreen(
                    uiState = primary as CampaignListViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Category detail follows the state, callback and Modifier layout, and a null extra
            // makes the non-null Modifier cast throw.
            3 -> {
                CategoryDetailScreen(
                    uiState = primary as CategoryDetailViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Here primary is a String and secondary a nullable Boolean, so secondary may be null
            // without throwing, while a null primary does throw.
            4 -> {
                KurbanTypeInfo(
                    typeText = primary as String,
                    modifier = extra as Modifier,
                    isBeefAvailable = secondary as Boolean?
                )
            }
            // Insurance screen with the usual state, callback and Modifier slots.
            5 -> {
                OnlineCheckoutInsuranceScreen(
                    uiState = primary as OnlineCheckoutInsuranceScreenViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // In this route case primary holds the back-navigation lambda, secondary the action
            // navigator and extra a view model rather than a Modifier, so a Modifier passed in
            // extra fails the cast.
            6 -> {
                OnlineCheckoutInsuranceScreenRoute(
                    onNavigateBack = primary as () -> Unit,
                    navigateToAction = secondary as (OnlineCheckoutInsuranceViewModel.OnlineCheckoutInsuranceScreenAction) -> Unit,
                    viewModel = (extra as OnlineCheckoutInsuranceViewModel)
                )
            }
            // FAQ screen, whose callback parameter is erased to Any?, so any one-argument function
            // passes the cast.
            7 -> {
                OnlineFaqScreen(
                    uiState = primary as OnlineFaqViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Settings FAQ screen with the standard three slots.
            8 -> {
                SettingsFaqScreen(
                    uiState = primary as SettingsFaqScreenViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Help and support screen with the standard three slots.
            9 -> {
                HelpAndSupportScreen(
                    uiState = primary as HelpAndSupportScreenViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Live support route reads secondary as a non-null String for the intro text, so it
            // cannot be null, and reads extra as its view model.
            10 -> {
                LiveSupportRoute(
                    onNavigateBack = primary as () -> Unit,
                    introText = secondary as String,
                    viewModel = extra as LiveSupportViewModel
                )
            }
            // Transaction guide screen with the standard three slots.
            11 -> {
                TransactionGuideScreen(
                    uiState = primary as TransactionGuideScreenViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Primary must be a single CollectionItem here, whereas case 13 takes a list of them.
            12 -> {
                CollectionContainer(
                    data = primary as CollectionItem,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // The list cast is nullable and checks only that the value is a List, not its element
            // type, so null or a list of other items passes here and a wrong element only surfaces
            // inside the banner component.
            13 -> {
                GroupBannerComponent(
                    bannerList = primary as kotlin.collections.List<CollectionItem>?,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Primary is an ItemFirst model rather than a view state.
            14 -> {
                PromotionItem(
                    promotion = primary as ItemFirst,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Information screen with the standard three slots.
            15 -> {
                KurbanInformationScreen(
                    uiState = primary as KurbanInformationScreenViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Secondary must be a five-argument function, and the cast checks only its arity, not
            // the argument types.
            16 -> {
                KurbanStoreInformationRoute(
                    onNavigateBack = primary as () -> Unit,
                    sacrificeListAction = secondary as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                    viewModel = extra as KurbanStoreInformationViewModel
                )
            }
            // Store information screen with the standard three slots, unlike the route in case 16,
            // which takes a view model.
            17 -> {
                KurbanStoreInformationScreen(
                    uiState = primary as KurbanStoreInformationScreenViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Primary is a LandingProduct item, and the named arguments appear in a different
            // order but bind to the same slots.
            18 -> {
                LpSixBoxRecomItemContainer(
                    item = primary as LandingProduct,
                    modifier = extra as Modifier,
                    onAction = secondary as (Any?) -> Unit
                )
            }
            // Browser screen with the standard three slots.
            19 -> {
                MasterPassBrowserScreen(
                    uiState = primary as MasterPassBrowserViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Primary is a store entry of type ItemsGetListStores.
            20 -> {
                StoreDetailBottomSheetContent(
                    store = primary as ItemsGetListStores,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Cancel screen with the standard three slots.
            21 -> {
                OnlineOrderCancelScreen(
                    uiState = primary as OnlineOrderCancelViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            // Primary must be an ImmutableList, whose ItemFirst element type is not checked, and
            // secondary a non-null String holding the selected reason title.
            22 -> {
                OnlineOrderCancelSuccessState(
                    cancelableItems = primary as ImmutableList<ItemFirst>,
                    modifier = extra as Modifier,
                    selectedReasonTitle = secondary as String
                )
            }
            // Primary is a no-argument navigation lambda and secondary the OnlineOrder being
            // shown, the reverse of the usual data-then-callback layout.
            23 -> {
                MyOrderItemsWithMount(
                    onNavigateToMyAccount = primary as () -> Unit,
                    modifier = extra as Modifier,
                    onlineOrderItem = secondary as OnlineOrder
                )
            }
            // Secondary may be null, but when it is not it must be a PersistentList, whose element
            // type is not checked.
            24 -> {
                OrderProductItem(
                    data = primary as Items,
                    modifier = extra as Modifier,
                    replaceList = secondary as PersistentList<Nothing>?
                )
            }
            // Primary is an order Status and secondary a no-argument cancel callback.
            25 -> {
                CancelReturnSection(
                    status = primary as Status,
                    modifier = extra as Modifier,
                    onCancelOrder = secondary as () -> Unit
                )
            }
            // Primary is the order detail view state and secondary its action callback.
            26 -> {
                RateAndInvoiceSection(
                    uiState = primary as OnlineOrderDetailViewState,
                    modifier = extra as Modifier,
                    onAction = secondary as (Any?) -> Unit
                )
            }
            // In this route case primary and secondary both hold navigation lambdas, the second
            // taking a nullable Int, and extra holds the view model.
            27 -> {
                OnlinePreviousOrdersRoute(
                    navigateToOrderCancelWithOrderId = primary as () -> Unit,
                    navigateToOnlinePreviousOrderInvoice = secondary as (Int?) -> Unit,
                    viewModel = extra as OnlinePreviousOrdersViewModel
                )
            }
            // Previous orders list screen with the standard three slots.
            28 -> {
                OnlinePreviousOrdersScreen(
                    uiState = primary as OnlinePreviousOrdersViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
            else -> {
                // Reached for any case number other than 0 to 28, so its casts run against
                // whatever arguments were passed with an unknown index.
                OnlinePreviousOrderDetailScreen(
                    uiState = primary as OnlinePreviousOrderDetailViewState,
                    onAction = secondary as (Any?) -> Unit,
                    modifier = extra as Modifier
                )
            }
        }
    }
}
