/*
 * Rebuilds the horizontal store list whenever a store response arrives and scrolls it to the last
 * clicked marker's store. Each call makes a new StoreListAdapter over a copy of the payload,
 * reattaches the divider and a snap helper, then asks the view model for the marker's index.
 */
package com.cyrizo.a101.app.ui.markets

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.cyrizo.a101.app.data.model.StoreResponse
import com.cyrizo.a101.app.extensions.expand
import com.cyrizo.a101.app.ui.markets.adapter.StoreListAdapter

class StoreListBinder(private val activity: MarketActivity, private val decoration: DividerItemDecoration) : Function1<StoreResponse?, Unit> {
    override fun invoke(p1: StoreResponse?) {
        p1?.payload?.let { payload ->
            val listPayLoad = ArrayList(payload)
            activity.storeAdapter = StoreListAdapter(listPayLoad)
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            activity.dataBinding.rvStore.layoutManager = layoutManager
            // Removing before adding stops repeated calls from stacking the same divider.
            activity.dataBinding.rvStore.removeItemDecoration(decoration)
            activity.dataBinding.rvStore.addItemDecoration(decoration)
            val snapHelper: SnapHelper = LinearSnapHelper()
            // attachToRecyclerView throws if a fling listener is already set, so the earlier snap
            // helper's listener is cleared first.
            activity.dataBinding.rvStore.onFlingListener = null
            snapHelper.attachToRecyclerView(activity.dataBinding.rvStore)
            activity.dataBinding.rvStore.adapter = activity.storeAdapter
            activity.storeAdapter.setClickListener(activity)
            val markerPos = activity.viewModel.getMarkerPositionFromList(payload)
            if (markerPos != -1) {
                layoutManager.scrollToPositionWithOffset(markerPos, 0)
            }
        }
        // The list panel is expanded even when the response or its payload is null.
        activity.dataBinding.clList.expand()
    }
}
