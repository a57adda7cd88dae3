/*
 * Renders each emitted MyOrdersState onto the fragment: first the loading and refresh indicators,
 * then, if a list is present, the empty-versus-list visibility, the old-order prompts and the
 * RecyclerView adapter.
 */
package com.calrivik.android.ui.myorders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val fragment: MyOrdersFragment
) : FlowCollector<MyOrdersState> {
    override suspend fun emit(value: MyOrdersState) {
        fragment.apply {
            value.apply {
                setLoadingState(this.isLoading)
                binding.swipeRefreshLayout.setRefreshing(this.isRefreshing)

                // A null list leaves every list-related view as it was; an empty list shows
                // clNoOrder and hides the list views.
                this.list?.let { myOrders ->
                    binding.swipeRefreshLayout.visibleIf(myOrders.isNotEmpty())
                    binding.clNoOrder.visibleIf(myOrders.isEmpty())
                    binding.rvOrderGroup.visibleIf(myOrders.isNotEmpty())

                    // This check and oldOrderVisible read visibility values set just above, so
                    // they rely on those visibleIf calls running first.
                    binding.tvOldOrder.visibleIf(
                        binding.clNoOrder.visibility == View.VISIBLE && Session.isMigrate && this.listEmptyCheck
                    )

                    oldOrderVisible =
                        binding.rvOrderGroup.visibility == View.VISIBLE && Session.isMigrate && this.listEmptyCheck
                    // The first list emission installs the adapter with at most five orders and
                    // attaches the scroll listener with the full count; later emissions pass the
                    // whole list to updateList.
                    if (binding.rvOrderGroup.adapter == null) {
                        ordersAdapter.list = (myOrders.take(5))
                        ordersAdapter.stateRestorationPolicy =
                            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                        binding.rvOrderGroup.adapter = ordersAdapter
                        setScrollListener(myOrders.size)
                    } else {
                        (binding.rvOrderGroup.adapter as MyOrdersAdapter).updateList(
                            myOrders
                        )
                        // The under-list prompt is updated only once the adapter exists, and it
                        // shows only for five or fewer orders.
                        binding.tvOldOrderUnderRv.visibleIf(
                            oldOrderVisible && myOrders.size <= 5
                        )
                    }
                }
            }
        }
    }

}
