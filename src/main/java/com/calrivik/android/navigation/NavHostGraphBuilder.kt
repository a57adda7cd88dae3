/*
 * Registers the online-shopping screens on a Navigation Compose graph by acting as a function
 * object that receives a NavGraphBuilder. One of two constructors fixes the mode and fills one
 * shared set of untyped fields, and invoke reads those fields back, casting each to the shape that
 * mode stored. In mode 0 the fields hold a NavHostController and click callbacks, which invoke
 * hands to each screen's registration extension along with small helper objects built from the
 * controller and an integer. In mode 1 the fields carry the home screen's callbacks plus one
 * builder callback, which runs after the home screen is registered.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.dashboard.dashboardCorpRecommendationScreen
import com.calrivik.android.ui.compose.online.basket.onlineBasketGraph
import com.calrivik.android.ui.compose.online.basket.onlineBasket
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasket
import com.calrivik.android.ui.compose.online.basket.coupons.onlineCouponsScreen
import com.calrivik.android.ui.compose.online.basket.coupons.navigateToOnlineCouponsScreen
import com.calrivik.android.ui.compose.online.campaign.onlineCampaigns
import com.calrivik.android.ui.compose.online.campaign.detail.campaignDetail
import com.calrivik.android.ui.compose.online.campaign.list.campaignList
import com.calrivik.android.ui.compose.online.category.onlineCategoriesGraph
import com.calrivik.android.ui.compose.online.category.list.navigateToProductList
import com.calrivik.android.ui.compose.online.checkout.onlineCheckout
import com.calrivik.android.ui.compose.online.checkout.insurance.insurance
import com.calrivik.android.ui.compose.online.collections.onlineCollection
import com.calrivik.android.ui.compose.online.faq.onlineFaq
import com.calrivik.android.ui.compose.online.faq.navigateToOnlineFaq
import com.calrivik.android.ui.compose.online.faq.settings.settingsFaqScreen
import com.calrivik.android.ui.compose.online.faq.settings.navigateToSettingsFAQScreen
import com.calrivik.android.ui.compose.online.favorites.onlineFavorites
import com.calrivik.android.ui.compose.online.favorites.navigateToOnlineFavorites
import com.calrivik.android.ui.compose.online.helpandsupport.helpAndSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.navigateToHelpAndSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.liveSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.navigateToLiveSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.transactionGuideScreen
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.navigateToTransactionGuideScreen
import com.calrivik.android.ui.compose.online.home.onlineHomeGraph
import com.calrivik.android.ui.compose.online.home.onlineHomeScreen
import com.calrivik.android.ui.compose.online.kurban.navigateToKurbanInformationScreen
import com.calrivik.android.ui.compose.online.kurban.navigateToKurbanInformationNavGraph
import com.calrivik.android.ui.compose.online.kurban.storeinformation.kurbanStoreInformation
import com.calrivik.android.ui.compose.online.kurban.storeinformation.navigateToKurbanStoreInformationScreen
import com.calrivik.android.ui.compose.online.landing.onlineLanding
import com.calrivik.android.ui.compose.online.masterpass.masterPassBrowser
import com.calrivik.android.ui.compose.online.order.cancel.onlineOrderCancel
import com.calrivik.android.ui.compose.online.order.cancel.navigateToOnlineOrderCancel
import com.calrivik.android.ui.compose.online.order.detail.onlineOrderDetail
import com.calrivik.android.ui.compose.online.order.list.onlineMyOrdersList
import com.calrivik.android.ui.compose.online.order.list.navigateToOnlineMyOrdersList
import com.calrivik.android.ui.compose.online.order.previous.onlinePreviousOrders
import com.calrivik.android.ui.compose.online.order.previous.navigateToOnlinePreviousOrders
import com.calrivik.android.ui.compose.online.order.previousorderdetail.onlinePreviousOrderDetail
import com.calrivik.android.ui.compose.online.order.rate.onlineOrderRate
import com.calrivik.android.ui.compose.online.order.rate.navigateToOnlineOrderRate
import com.calrivik.android.ui.compose.online.order.refund.onlineOrderReturn
import com.calrivik.android.ui.compose.online.order.refund.navigateToOnlineOrderReturn
import com.calrivik.android.ui.compose.online.order.refund.camera.navigation.cameraScreen
import com.calrivik.android.ui.compose.online.order.summary.orderSummary
import com.calrivik.android.ui.compose.online.order.summary.navigateToOrderSummary
import com.calrivik.android.ui.compose.online.otvinformation.otvInformation
import com.calrivik.android.ui.compose.online.otvinformation.navigateToOtvInformation
import com.calrivik.android.ui.compose.online.product.onlineProductDetail
import com.calrivik.android.ui.compose.online.product.navigateToOnlineProductDetail
import com.calrivik.android.ui.compose.online.product.tabs.onlineProductTabs
import com.calrivik.android.ui.compose.online.profile.onlineProfile
import com.calrivik.android.ui.compose.online.search.navigateToOnlineSearch
import com.calrivik.android.ui.compose.online.search.navigateToOnlineSearchOnCategories
import com.calrivik.android.ui.compose.online.search.barcode.onlineBarcode
import com.calrivik.android.ui.compose.online.search.barcode.navigateToOnlineBarcode
import com.calrivik.android.ui.compose.online.storestock.storeStock
import com.calrivik.android.ui.compose.online.webview.inAppBrowser

/**
 * Graph builder shared by two call sites: mode 0 registers every online destination on the
 * NavHost, mode 1 builds the nested home navigation graph.
 */
@Suppress("UNCHECKED_CAST")
class NavHostGraphBuilder : (NavGraphBuilder) -> Unit {
   /**
    * Picks the branch in invoke: the first constructor sets 0 and the second sets 1. Any value
    * other than 0 falls through to the else branch.
    */
   @JvmField val mode: Int
   /**
    * Declared as Any because the same slot holds a NavHostController in mode 0 and a (Any?) ->
    * Unit callback in mode 1. invoke casts it by mode, so reading it under the other mode's type
    * would throw ClassCastException.
    */
   @JvmField val navController: Any
   @JvmField val onBackClick: () -> Unit
   @JvmField val onBasketClick: () -> Unit
   @JvmField val onOrderSummaryClick: () -> Unit
   @JvmField val onQueryChange: (Any?) -> Unit
   @JvmField val onSearchClose: () -> Unit
   @JvmField val onLoginClick: () -> Unit
   /**
    * Declared as Function<*> because mode 0 stores a () -> Unit here and mode 1 stores a (Any?) ->
    * Unit. invoke casts it back to the type of the current mode before passing it on.
    */
   @JvmField val onCampaignClick: Function<*>
   @JvmField val onMyOrdersClick: (Any?, Any?) -> Unit
   /**
    * Holds a () -> Unit in mode 0 and a (Any?, Any?) -> Unit in mode 1, so every use of it must
    * cast by mode.
    */
   @JvmField val onRateClick: Function<*>
   @JvmField val onRefundClick: (Any?) -> Unit
   @JvmField val onQrCodeScanClick: (Any?, Any?) -> Unit
   /**
    * In mode 0 this is a () -> Unit that goes into both OnlineGraphDestinations helpers. In mode 1
    * it is a (NavGraphBuilder) -> Unit that invoke calls with the builder once the home screen is
    * registered.
    */
   @JvmField val onLogoutClick: Function<*>

   /**
    * Builds a mode 0 instance. The parameter types here are exactly the types that the unchecked
    * casts in the mode 0 branch of invoke expect, so the two must change together.
    */
   constructor(
      navController: NavHostController,
      onBackClick: () -> Unit,
      onBasketClick: () -> Unit,
      onOrderSummaryClick: () -> Unit,
      onQueryChange: (Any?) -> Unit,
      onSearchClose: () -> Unit,
      onLoginClick: () -> Unit,
      onCampaignClick: () -> Unit,
      onMyOrdersClick: (Any?, Any?) -> Unit,
      onRateClick: () -> Unit,
      onRefundClick: (Any?) -> Unit,
      onQrCodeScanClick: (Any?, Any?) -> Unit,
      onLogoutClick: () -> Unit
   ) {
      this.mode = 0
      this.navController = navController
      this.onBackClick = onBackClick
      this.onBasketClick = onBasketClick
      this.onOrderSummaryClick = onOrderSummaryClick
      this.onQueryChange = onQueryChange
      this.onSearchClose = onSearchClose
      this.onLoginClick = onLoginClick
      this.onCampaignClick = onCampaignClick
      this.onMyOrdersClick = onMyOrdersClick
      this.onRateClick = onRateClick
      this.onRefundClick = onRefundClick
      this.onQrCodeScanClick = onQrCodeScanClick
      this.onLogoutClick = onLogoutClick
   }

   /**
    * Builds a mode 1 instance. Its parameters come in a different order from the first
    * constructor's, and many of them share a type, so callers must match them by position with
    * care. Here navController is a callback, not a controller, and onLogoutClick is a builder
    * callback.
    */
   constructor(
      onBackClick: () -> Unit,
      onBasketClick: () -> Unit,
      onMyOrdersClick: (Any?, Any?) -> Unit,
      onOrderSummaryClick: () -> Unit,
      onQrCodeScanClick: (Any?, Any?) -> Unit,
      onQueryChange: (Any?) -> Unit,
      onSearchClose: () -> Unit,
      onLoginClick: () -> Unit,
      onRefundClick: (Any?) -> Unit,
      navController: (Any?) -> Unit,
      onCampaignClick: (Any?) -> Unit,
      onRateClick: (Any?, Any?) -> Unit,
      onLogoutClick: (NavGraphBuilder) -> Unit
   ) {
      this.mode = 1
      this.onBackClick = onBackClick
      this.onBasketClick = onBasketClick
      this.onMyOrdersClick = onMyOrdersClick
      this.onOrderSummaryClick = onOrderSummaryClick
      this.onQrCodeScanClick = onQrCodeScanClick
      this.onQueryChange = onQueryChange
      this.onSearchClose = onSearchClose
      this.onLoginClick = onLoginClick
      this.onRefundClick = onRefundClick
      this.navController = navController
      this.onCampaignClick = onCampaignClick
      this.onRateClick = onRateClick
      this.onLogoutClick = onLogoutClick
   }

   /**
    * Called with the graph under construction. Each call registers every destination of the
    * current mode again on the builder it receives, in the order written below.
    */
   override operator fun invoke(builder: NavGraphBuilder) {
      when (this.mode) {
         // Every screen gets navigateUp for back navigation, bound to the one controller. Helpers
         // such as NavActionLambda, NavigationActions and NavOptionsLambda each receive the
         // controller plus an integer, and the same integers recur across these classes, so read a
         // number only within the class it is passed to.
         0 -> {
            // These casts hold because only the first constructor sets mode 0, and it stores a
            // NavHostController and a () -> Unit in these fields.
            val navController = this.navController as NavHostController
            val onLogoutClick = this.onLogoutClick as () -> Unit

            // The three DeepLinkForwarder instances wrap the same onQrCodeScanClick, so three
            // separate callbacks of the home graph reach the same handler. OnlineGraphDestinations
            // gets index 0 here and index 1 in the categories graph, with the same controller and
            // callbacks.
            builder.onlineHomeGraph(
               navController::navigateUp,
               navController::navigateToOnlineSearch,
               NavActionLambda(navController, 22),
               onBackClick,
               NavActionLambda(navController, 23),
               navController::navigateToOtvInformation,
               navController::navigateToKurbanInformationScreen,
               navController::navigateToOnlineBasket,
               navController::navigateToOnlineBarcode,
               DeepLinkForwarder(onQrCodeScanClick),
               DeepLinkForwarder(onQrCodeScanClick),
               DeepLinkForwarder(onQrCodeScanClick),
               OnlineGraphDestinations(navController, onBackClick, onLogoutClick, 0),
               NavOptionsLambda(navController, 20)
            )

            // The basket graph reuses the controller's OTV and Kurban information navigations,
            // which other screens in this branch also receive.
            builder.onlineBasketGraph(
               navController::navigateUp,
               NavigationActions(navController, 21),
               NavigationActions(navController, 22),
               onBackClick,
               NavActionLambda(navController, 4),
               NavActionLambda(navController, 5),
               navController::navigateToOtvInformation,
               navController::navigateToKurbanInformationScreen
            )

            // onBackClick fills two separate parameters of this screen, so both of those actions
            // run the same caller-supplied callback.
            builder.onlineBasket(
               navController::navigateUp,
               NavigationActions(navController, 23),
               NavigationActions(navController, 24),
               NavigationActions(navController, 25),
               onBackClick,
               NavOptionsLambda(navController, 21),
               NavActionLambda(navController, 6),
               onBackClick,
               navController::navigateToKurbanInformationScreen,
               NavActionLambda(navController, 7)
            )

            // Checkout can open the Kurban store information screen, which is registered at the
            // end of this branch. That screen reports its result through
            // KurbanStoreSelectionResult, built on the same controller.
            builder.onlineCheckout(
               navController::navigateUp,
               navController::navigateToOrderSummary,
               NavigationActions(navController, 26),
               CheckoutInAppBrowserNavigation(navController),
               onBasketClick,
               navController::navigateToKurbanStoreInformationScreen,
               ThreeArgNavigation(navController, 1)
            )

            // The MasterPass browser receives only back navigation and two controller-bound
            // helpers, with no caller callbacks.
            builder.masterPassBrowser(
               navController::navigateUp,
               NavOptionsLambda(navController, 22),
               NavActionLambda(navController, 8)
            )

            // orderSummary receives onOrderSummaryClick, the only place in mode 0 where that
            // caller callback is used.
            builder.orderSummary(
               navController::navigateUp,
               NavigationActions(navController, 27),
               NavigationActions(navController, 28),
               onOrderSummaryClick
            )

            // OptionalActionInvoker wraps onBackClick with an integer. Another instance, with 0,
            // goes to the product detail screen.
            builder.onlineCouponsScreen(
               navController::navigateUp,
               OptionalActionInvoker(onBackClick, 29),
               NavigationActions(navController, 29)
            )

            // The three targets opened from help and support are registered just below, and each
            // of them receives only navigateUp.
            builder.helpAndSupportScreen(
               navController::navigateUp,
               navController::navigateToLiveSupportScreen,
               navController::navigateToSettingsFAQScreen,
               navController::navigateToTransactionGuideScreen
            )

            // NavigateLambda is built with 0 here, 1 for the dashboard screen and 2 for the
            // profile screen, each time with the same controller.
            builder.onlineCampaigns(
               navController::navigateUp,
               NavOptionsLambda(navController, 25),
               NavigateLambda(navController, 0)
            )

            builder.settingsFaqScreen(navController::navigateUp)

            builder.liveSupportScreen(navController::navigateUp)

            builder.transactionGuideScreen(navController::navigateUp)

            // Campaign detail sends its deep-link-style callback to onQrCodeScanClick through its
            // own DeepLinkForwarder instance.
            builder.campaignDetail(
               navController::navigateUp,
               NavActionLambda(navController, 9),
               DeepLinkForwarder(onQrCodeScanClick)
            )

            builder.campaignList(navController::navigateUp)

            // The categories graph receives many of the same navigations as the home graph, such
            // as basket, barcode, OTV and Kurban. It gets its own helper instances, so changing an
            // integer here does not affect the home graph.
            builder.onlineCategoriesGraph(
               navController::navigateUp,
               NavActionLambda(navController, 10),
               navController::navigateToOnlineSearchOnCategories,
               NavActionLambda(navController, 11),
               NavOptionsLambda(navController, 26),
               DeepLinkForwarder(onQrCodeScanClick),
               OnlineGraphDestinations(navController, onBackClick, onLogoutClick, 1),
               navController::navigateToOnlineBarcode,
               onBackClick,
               NavActionLambda(navController, 17),
               navController::navigateToOnlineBasket,
               navController::navigateToOtvInformation,
               navController::navigateToKurbanInformationScreen,
               NavActionLambda(navController, 18)
            )

            // NavOptionsLambda with 26 is also created for the categories graph. Each call builds
            // a separate instance with the same arguments.
            builder.onlineProductDetail(
               navController::navigateUp,
               NavActionLambda(navController, 19),
               NavOptionsLambda(navController, 28),
               OptionalActionInvoker(onBackClick, 0),
               navController::navigateToOnlineBasket,
               navController::navigateToOtvInformation,
               navController::navigateToKurbanInformationScreen,
               NavActionLambda(navController, 20),
               NavActionLambda(navController, 21),
               NavOptionsLambda(navController, 26)
            )

            builder.onlineProductTabs(navController::navigateUp)

            // storeStock receives a single action that combines the controller with onQueryChange,
            // and no separate navigateUp.
            builder.storeStock(StoreStockBackAction(navController, onQueryChange))

            // NavResultHandler gets 0 here and 1 for the dashboard screen. onQueryChange is
            // forwarded unchanged, and the trailing argument is the literal true.
            builder.onlineBarcode(
               navController::navigateUp,
               NavOptionsLambda(navController, 29),
               NavResultHandler(navController, 0),
               onQueryChange,
               true
            )

            // onSearchClose fills two parameters. PopUpToLambdas.popUpToDashboardRouteInclusive is
            // a shared object rather than a new instance built on this controller.
            builder.dashboardCorpRecommendationScreen(
               navController::navigateUp,
               NavigateLambda(navController, 1),
               onSearchClose,
               onSearchClose,
               NavResultHandler(navController, 1),
               PopUpToLambdas.popUpToDashboardRouteInclusive,
               onQueryChange
            )

            // onCampaignClick and onRateClick are cast back to () -> Unit, which matches what the
            // first constructor accepted. NoOpUnitLambda.NO_OP fills one slot with an action that
            // is not wired to navigation.
            builder.onlineProfile(
               navController::navigateUp,
               NavigateLambda(navController, 2),
               onLoginClick,
               navController::navigateToOnlineMyOrdersList,
               navController::navigateToOnlineCouponsScreen,
               onCampaignClick as () -> Unit,
               navController::navigateToOnlineFavorites,
               NoOpUnitLambda.NO_OP,
               navController::navigateToHelpAndSupportScreen,
               onMyOrdersClick,
               onRateClick as () -> Unit,
               onRefundClick
            )

            // The inline lambda turns a null productId into an empty string with orEmpty before it
            // navigates, so product detail always receives a non-null String: null becomes "" and
            // "42" stays "42".
            builder.onlineFavorites(
               navController::navigateUp,
               onBackClick,
               NavigationActions(navController, 12),
               { productId: String? -> navController.navigateToOnlineProductDetail(productId.orEmpty()) },
               NavActionLambda(navController, 0),
               navController::navigateToOtvInformation,
               navController::navigateToOnlineBasket
            )

            // The order list receives navigations to previous orders and barcode, and both target
            // screens are registered elsewhere in this branch.
            builder.onlineMyOrdersList(
               navController::navigateUp,
               onBackClick,
               NavigationActions(navController, 13),
               NavOptionsLambda(navController, 16),
               navController::navigateToOnlinePreviousOrders,
               navController::navigateToOnlineBarcode
            )

            // The rate, cancel and return screens opened from order detail are registered right
            // below it, so a route change in any of those screens must stay in step with the
            // navigateTo references here.
            builder.onlineOrderDetail(
               navController::navigateToOnlineOrderRate,
               navController::navigateUp,
               navController::navigateToOnlineProductDetail,
               navController::navigateToOnlineOrderCancel,
               navController::navigateToOnlineOrderReturn,
               NavActionLambda(navController, 1),
               navController::navigateToKurbanInformationScreen
            )

            // NoOpUnitLambda.NO_OP_ALT is a separate shared no-op, distinct from the NO_OP passed
            // to the profile screen.
            builder.onlineOrderCancel(
               navController::navigateUp,
               NoOpUnitLambda.NO_OP_ALT,
               NavigationActions(navController, 14),
               NavigationActions(navController, 15)
            )

            // The three return-flow actions are NavigationActions helpers with consecutive
            // integers, all on the same controller.
            builder.onlineOrderReturn(
               navController::navigateUp,
               NavigationActions(navController, 17),
               NavigationActions(navController, 18),
               NavigationActions(navController, 19)
            )

            // Unlike most screens here, cameraScreen takes its helper first and navigateUp second,
            // so the argument order must follow its own signature.
            builder.cameraScreen(NavOptionsLambda(navController, 18), navController::navigateUp)

            builder.onlineOrderRate(navController::navigateUp)

            builder.inAppBrowser(navController::navigateUp)

            builder.onlinePreviousOrders(navController::navigateUp, NavOptionsLambda(navController, 19))

            builder.navigateToKurbanInformationNavGraph(navController::navigateUp)

            // otvInformation and insurance both receive onRefundClick, so the same caller callback
            // serves the refund parameter of each.
            builder.otvInformation(navController::navigateUp, onRefundClick)

            builder.insurance(navController::navigateUp, onRefundClick)

            // The collection screen navigates to product detail and product list through
            // controller references, and to the FAQ screen registered further below.
            builder.onlineCollection(
               navController::navigateUp,
               navController::navigateToOnlineFaq,
               navController::navigateToOnlineProductDetail,
               onBackClick,
               navController::navigateToOtvInformation,
               navController::navigateToProductList,
               navController::navigateToOnlineBasket,
               NavigationActions(navController, 20),
               navController::navigateToKurbanInformationScreen
            )

            // The landing screen combines direct controller navigations with one more
            // DeepLinkForwarder that shares the same onQrCodeScanClick handler.
            builder.onlineLanding(
               navController::navigateUp,
               navController::navigateToOnlineBasket,
               onBackClick,
               navController::navigateToOnlineBarcode,
               navController::navigateToOnlineSearch,
               navController::navigateToOnlineProductDetail,
               navController::navigateToProductList,
               navController::navigateToOtvInformation,
               navController::navigateToKurbanInformationScreen,
               DeepLinkForwarder(onQrCodeScanClick)
            )

            builder.onlineFaq(navController::navigateUp)

            builder.onlinePreviousOrderDetail(
               navController::navigateUp,
               navController::navigateToOnlineProductDetail,
               NavActionLambda(navController, 3)
            )

            // This is the last registration of mode 0. KurbanStoreSelectionResult needs the
            // controller to return the selection to the screen that opened this one.
            builder.kurbanStoreInformation(
               navController::navigateUp,
               KurbanStoreSelectionResult(navController)
            )
         }

         else -> {
            // This branch runs for any mode other than 0, which in practice is mode 1 from the
            // second constructor. It forwards the stored callbacks unchanged, first casting
            // navController, onCampaignClick and onRateClick back to the types the second
            // constructor accepted. After that, onLogoutClick is called with the same builder, so
            // the caller can apply more registrations to this graph once the home screen is in
            // place.
            builder.onlineHomeScreen(
               onBackClick,
               onBasketClick,
               onMyOrdersClick,
               onOrderSummaryClick,
               onQrCodeScanClick,
               onQueryChange,
               onSearchClose,
               onLoginClick,
               onRefundClick,
               navController as (Any?) -> Unit,
               onCampaignClick as (Any?) -> Unit,
               onRateClick as (Any?, Any?) -> Unit
            )
            (onLogoutClick as (NavGraphBuilder) -> Unit).invoke(builder)
         }
      }
   }
}
