/*
 * Handles each effect the home view model emits, as HomeEffectCollectJob hands this collector to
 * the effect flow, by navigating, opening dialogs or popups, starting a location lookup, or
 * raising navigation flags. Most navigation uses the home fragment's own nav controller. Sign-in,
 * profile and the deeplink effects work two parent levels up, on the fragment that holds home. The
 * deeplink effects also pass the view model's category list and active orders as they stand when
 * the effect arrives. Any effect without its own branch falls to the empty else branch and is
 * dropped.
 */
package com.calrivik.android.ui.home

import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.util.DeeplinkProvider
import com.calrivik.android.ui.component.LDSLocationProvider
import com.calrivik.android.ui.compose.online.kurban.storeinformation.StoreInformationLambda
import com.calrivik.android.ui.root.RootFragment
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * A collector that handles HomeEffect events from the HomeViewModel.
 */
class HomeEffectCollector(private val fragment: HomeFragment, private val viewModel: HomeViewModel) : FlowCollector<HomeEffect> {
    /**
     * Every branch shown only starts work and returns, so one slow effect doesn't hold up the
     * next.
     */
    override suspend fun emit(value: HomeEffect) {
        when (value) {
            is HomeEffect.GoToCategory -> {
                // The category id and list come from the effect, while the middle argument is
                // always an empty string on this path.
                val action = HomeFragmentDirections.homeToProductList(
                    value.id, "", value.list
                )
                fragment.findNavController().navigateSafe(action)
            }

            is HomeEffect.ShowError -> {
                fragment.handleError(value.throwable, androidx.compose.ui.text.platform.style.a_2(viewModel, 24))
            }

            is HomeEffect.ShowFail -> {
                // Both buttons go to InfoDialogAction on the same fragment and differ only in the
                // index passed (0 or 1), and the dialog can be cancelled.
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    cancellable = true,
                    positiveCallback = InfoDialogAction(fragment, 0),
                    negativeCallback = InfoDialogAction(fragment, 1)
                )
            }

            is HomeEffect.GoToSlot -> {
                fragment.findNavController().navigateSafe(
                    HomeFragmentDirections.homeToAvailableSlotPreview(
                        value.date,
                        value.hour,
                        value.delivery
                    )
                )
            }

            is HomeEffect.GoToOrderTracking -> {
                // Navigation happens only when the order passes isNotNull, so a missing order
                // leaves the user where they are.
                if (value.order.isNotNull()) {
                    fragment.findNavController().navigateSafe(
                        HomeFragmentDirections.homeToOrderTracking(value.order)
                    )
                }
            }

            is HomeEffect.GoToOrderRate -> {
                fragment.findNavController().navigate(
                    HomeFragmentDirections.homeToOrderRate(value.order)
                )
            }

            is HomeEffect.GoToDeeplink -> {
                // The effect's own fields are not read here: StoreInformationLambda gets fragment
                // and view model, and the handler helper receives it with 500L instead of it
                // running at once.
                handler(500L, StoreInformationLambda(18, fragment, viewModel))
            }

            is HomeEffect.GoToOrderDetail -> {
                fragment.findNavController().navigateSafe(
                    HomeFragmentDirections.homeToOrderDetail(value.orderId)
                )
            }

            is HomeEffect.GoToNote -> {
                // An empty product id skips navigation, and otherwise the note screen opens with
                // type "PRODUCT", the id and the isAssorted flag as page description.
                if (value.id.isNotEmpty()) {
                    fragment.findNavController().navigateSafe(
                        HomeFragmentDirections.homeFragmentToNote("PRODUCT").setProductId(
                            value.id
                        ).setIsPageDesc(
                            value.isAssorted
                        )
                    )
                }
            }

            is HomeEffect.GoToProductDetail -> {
                // Building the directions and navigating sit in one try, so any exception is
                // logged at debug level and swallowed, and collection goes on with the next
                // effect.
                try {
                    var action =
                        HomeFragmentDirections.homeToProductDetail()
                    action = action.setProductId(
                        value.id
                    )
                    action = action.setRecommenderCode(
                        value.recommendedCode
                    )
                    fragment.findNavController().navigateSafe(action)
                } catch (e: Exception) {
                    Timber.d("GoToProductDetail Exception : $e")
                }
            }

            is HomeEffect.GoToSeeAllCategory -> {
                // requireParentFragment throws if either parent level is missing, which would end
                // this emit with an exception.
                DeeplinkProvider.handleDeeplink(
                    fragment.requireParentFragment().requireParentFragment(),
                    value.uri,
                    viewModel.state.value.categoryList,
                    viewModel.state.value.activeOrders
                )
            }

            is HomeEffect.GoToCampaignProductList -> {
                // A null deeplink stays null through the safe toUri call, and that null is passed
                // on to handleDeeplink.
                val widgetUrl = value.deeplink
                DeeplinkProvider.handleDeeplink(
                    fragment.requireParentFragment().requireParentFragment(),
                    widgetUrl?.toUri(),
                    viewModel.state.value.categoryList,
                    viewModel.state.value.activeOrders
                )
            }

            is HomeEffect.GoToRecommendation -> {
                DeeplinkProvider.handleDeeplink(
                    fragment.requireParentFragment().requireParentFragment(),
                    Uri.parse(value.url),
                    viewModel.state.value.categoryList,
                    viewModel.state.value.activeOrders
                )
            }

            // The grandparent is cast to RootFragment, so a different host type throws
            // ClassCastException here.
            HomeEffect.GoToSignIn -> {
                (fragment.requireParentFragment().requireParentFragment() as RootFragment).findNavController()
                    .navigate(
                        R.id.root_to_signin
                    )
            }

            HomeEffect.GoToMap -> {
                fragment.findNavController().navigate(
                    R.id.home_to_map
                )
            }

            HomeEffect.ShowAddressPopup -> {
                fragment.showAddressPopup()
            }

            HomeEffect.ShowLoginPopup -> {
                fragment.showLoginPopup()
            }

            HomeEffect.GoToSelectAddress -> {
                fragment.findNavController().navigateSafe(
                    HomeFragmentDirections.homeToSelectAddress()
                )
                // The listener is set after navigating, under the key "SELECT_ADDRESS_PAGE", which
                // the address screen's result must use. A second GoToSelectAddress replaces the
                // earlier listener for that key rather than adding another.
                fragment.setFragmentResultListener(
                    "SELECT_ADDRESS_PAGE",
                    SelectAddressResultListener(viewModel)
                )
            }

            HomeEffect.RequestUserCoordinate -> {
                // Success and failure go to the view model, and the permission step to the
                // fragment; checkLastKnownLocation starts the lookup. A permission it can't ask
                // for (no launcher is registered this late) fails as no fix does.
                val locationProvider =
                    LDSLocationProvider(
                        fragment = fragment,
                        activity = fragment.requireActivity(),
                        onSuccess = LocationSuccessCallback(viewModel),
                        onFail = LocationFailCallback(viewModel),
                        onRequestFail = LocationFailCallback(viewModel),
                        onLocationPermission = LocationPermissionAction(fragment, 1),
                    )
                locationProvider.checkLastKnownLocation()

            }

            HomeEffect.GoToProfile -> {
                // Like sign-in, profile is opened from the grandparent's nav controller, not the
                // home graph.
                fragment.requireParentFragment().requireParentFragment().findNavController().navigate(
                    RootFragmentDirections.rootToProfile()
                )
            }

            is HomeEffect.ShowNeedUpdateAddressPopup -> {
                fragment.showNeedUpdateAddressPopup(
                    address = value.addressOutput
                )
            }

            HomeEffect.NavigateToDashboard -> {
                // These three branches only set a flag to true on the shared navigation view
                // model, and this collector never sets it back to false.
                fragment.navigationToComposeViewModel.navigateToA101.value = true
            }

            HomeEffect.NavigateToOnline -> {
                fragment.navigationToComposeViewModel.navigateToOnline.value = true
            }

            HomeEffect.NavigateToA101Hadi -> {
                fragment.navigationToComposeViewModel.navigateToA101Hadi.value = true
            }

            else -> {}
        }
    }
}
