/*
 * Turns each effect from the orders view model into work on the fragment: navigation, error and
 * info dialogs, a delayed scroll, or swapping the adapter's list. Effects that match no branch of
 * the when are ignored.
 */
package com.calrivik.android.ui.myorders

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.handler
import kotlinx.coroutines.flow.FlowCollector

class MyOrdersEffectCollector(
    private val fragment: MyOrdersFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Unchecked cast: any emitted value that is not a MyOrdersEffect throws
        // ClassCastException.
        val effect = value as MyOrdersEffect
        when {
            effect == MyOrdersEffect.GoToBack -> fragment.onBackClicked()
            effect == MyOrdersEffect.GoToHome -> {
                // Navigates up twice, which leaves this screen and the one beneath it.
                fragment.findNavController().navigateUp()
                fragment.findNavController().navigateUp()
            }
            effect is MyOrdersEffect.GoToOrderDetail -> {
                // The listener is registered before navigating so the detail screen's result under
                // this key reaches the fragment. An empty orderId still registers it but skips
                // navigation.
                fragment.setFragmentResultListener(
                    "ORDER_SUMMARY_PAGE",
                    RequestOrdersResultListener(fragment),
                )
                if (effect.orderId.isNotEmpty()) {
                    fragment.findNavController().navigate(
                        MyOrdersFragmentDirections.myOrdersToOrderDetail(effect.orderId),
                    )
                }
            }
            effect is MyOrdersEffect.ShowError ->
                fragment.handleError(
                    effect.throwable,
                    ShowErrorBackAction(effect, fragment),
                )
            effect is MyOrdersEffect.ShowFail ->
                fragment.showInfo(
                    title = effect.title,
                    desc = effect.message,
                    cancellable = true,
                    dismissCallback = ShowFailBackAction(effect, fragment),
                )
            effect is MyOrdersEffect.ScrollToDwhOrders -> {
                // ScrollToNextOrderAction takes its target from fragment.orderCount, not from the
                // position carried in the effect.
                handler(300, ScrollToNextOrderAction(fragment))
            }
            effect is MyOrdersEffect.LoadMoreData ->
                (fragment.binding.rvOrderGroup.adapter as MyOrdersAdapter).list = (effect.list)
        }
    }
}
