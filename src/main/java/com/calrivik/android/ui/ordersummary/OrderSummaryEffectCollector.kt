/*
 * Turns one-shot effects from OrderSummaryViewModel into navigation and dialogs on the fragment.
 * Both navigation effects first call onBackClicked, then read the previous back stack entry to
 * pick a route. A profile or my-orders screen below means navigating through the fragment's
 * NavController; otherwise the work goes to the RootFragment two parents up. Error and fail
 * effects show a dialog with a BackNavigationAction, which reaches onBackClicked only after a
 * handler delay.
 */
package com.calrivik.android.ui.ordersummary

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.root.RootFragment
import kotlinx.coroutines.flow.FlowCollector

class OrderSummaryEffectCollector(private val fragment: OrderSummaryFragment) :
    FlowCollector<OrderSummaryEffect> {
    override suspend fun emit(value: OrderSummaryEffect) {
        when {
            // GoToHome is matched by equality as a single value, while the other effects are
            // matched by type with is.
            value == OrderSummaryEffect.GoToHome -> {
                fragment.onBackClicked()
                val backStackEntry = fragment.findNavController().previousBackStackEntry
                val destinationId = backStackEntry?.destination?.id
                // From profile or my orders, it leaves through the global_to_kapida action instead
                // of switching tabs.
                if (destinationId == R.id.profileFragment || destinationId == R.id.myOrdersFragment) {
                    fragment.findNavController().navigate(R.id.global_to_kapida)
                } else {
                    // Safe cast, so a grandparent that is not a RootFragment makes this branch do
                    // nothing. Otherwise the tab stack is cleared before tab 0 is selected.
                    val rootFragment =
                        fragment.requireParentFragment().requireParentFragment() as? RootFragment
                    rootFragment?.clearTab()
                    rootFragment?.clickTab(0)
                }
            }
            value is OrderSummaryEffect.GoToMyOrders -> {
                fragment.onBackClicked()
                val backStackEntry = fragment.findNavController().previousBackStackEntry
                val destinationId = backStackEntry?.destination?.id
                // From profile, it only pushes MyOrdersFragment.
                if (destinationId == R.id.profileFragment) {
                    fragment.findNavController().navigateSafe(OrderSummaryFragmentDirections.actionOrderSummaryFragmentToMyOrdersFragment())
                } else if (destinationId == R.id.myOrdersFragment) {
                    // From my orders, it pushes MyOrdersFragment and then immediately calls
                    // navigateUp.
                    fragment.findNavController().navigateSafe(OrderSummaryFragmentDirections.actionOrderSummaryFragmentToMyOrdersFragment())
                    fragment.findNavController().navigateUp()
                } else {
                    // A hard cast here, unlike the GoToHome branch: a grandparent that is not a
                    // RootFragment throws ClassCastException.
                    val rootFragment =
                        fragment.requireParentFragment().requireParentFragment() as RootFragment
                    rootFragment.goToMyOrders()
                }
                // Only a CANCEL summary publishes REQUEST_ORDERS = true under ORDER_SUMMARY_PAGE,
                // and only after the navigation calls above have run.
                if (value.summaryType == SummaryType.CANCEL) {
                    fragment.setFragmentResult(
                        requestKey = "ORDER_SUMMARY_PAGE",
                        bundleOf("REQUEST_ORDERS" to true)
                    )
                }
            }
            // Mode 1 waits through handler, then runs mode 0, which calls onBackClicked.
            value is OrderSummaryEffect.ShowError -> fragment.handleError(value.throwable, BackNavigationAction(fragment, 1))
            // Mode 3 waits through handler, then runs mode 2, which also calls onBackClicked.
            value is OrderSummaryEffect.ShowFail -> {
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    dismissCallback = BackNavigationAction(fragment, 3)
                )
            }
        }
    }
}
