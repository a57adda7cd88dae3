/*
 * Reacts to scrolling of a NestedScrollView in one of two ways, chosen by mode. Mode 0 walks the
 * campaign RecyclerView's bound items and hands each campaign that has newly become fully visible
 * to the home view model. Any other mode fires a single analytics event near the bottom of the
 * scroll. Both branches read state from the fragment's campaigns view model. Each branch uses a
 * flag to avoid repeats: the per-item isEventSentBefore in mode 0, and the state's scrollViewFlag
 * otherwise.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import android.graphics.Rect
import androidx.core.widget.NestedScrollView

class CampaignsScrollChangeListener(
    val fragment: A101PlusCampaignsFragment,
    val mode: Int
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // mode is fixed at construction, so a given listener instance only ever runs one of the
        // two branches.
        when (mode) {
            0 -> {
                // Reports each fully visible campaign item once.
                val rect = Rect()
                val state = fragment.campaignsViewModel.uiState.value
                val recyclerView = fragment.dataBinding.campaignRecyclerView
                if (recyclerView.adapter != null && recyclerView.adapter?.itemCount != null) {
                    val campaigns = state.allCampaigns?.allCampaigns
                    // Runs only when the adapter holds no more items than the state list, so
                    // get(position) stays within bounds.
                    if (recyclerView.adapter?.itemCount!! > 0 && campaigns != null &&
                        recyclerView.adapter?.itemCount!! <= campaigns.size
                    ) {
                        val itemCount = recyclerView.adapter?.itemCount!!
                        for (position in 0 until itemCount) {
                            // A position with no laid-out view holder yields null, so items far
                            // off screen are skipped instead of being reported.
                            val itemView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView
                            val item = fragment.campaignsViewModel.currentState.allCampaigns?.allCampaigns?.get(position)
                            // getLocalVisibleRect fills rect with the visible part of the item,
                            // and requiring rect.height() to reach the full view height means only
                            // wholly shown items count; a 300px item with 280px visible is
                            // skipped.
                            if (item != null && itemView != null && itemView.getLocalVisibleRect(rect) &&
                                itemView.getLocalVisibleRect(rect) && rect.height() >= itemView.height &&
                                !item.isEventSentBefore
                            ) {
                                fragment.homeViewModel.addItemToVisibleItemList(item)
                                // The flag is set on the item object taken from the view model's
                                // current state, so later scroll callbacks skip it until that list
                                // is replaced.
                                item.isEventSentBefore = true
                            }
                        }
                    }
                }
            }

            else -> {
                // Logs the scroll-end event once when scrolling down to within 24dp of the bottom.
                val child = v.getChildAt(0)
                if (child != null) {
                    // Converts 24dp to pixels and truncates; at density 3.0 the threshold is 72px.
                    val threshold = (24 * fragment.resources.displayMetrics.density).toInt()
                    // For example, a child bottom of 2000, view height 800 and scrollY 1150 give
                    // 50, which falls within a 72px threshold.
                    val distanceToBottom = child.bottom - (v.height + scrollY)
                    // scrollY > oldScrollY limits this to downward scrolling, and
                    // setScrollViewFlag below stops the event from firing again.
                    if (scrollY > oldScrollY && distanceToBottom <= threshold &&
                        !fragment.campaignsViewModel.uiState.value.scrollViewFlag
                    ) {
                        fragment.firebaseInterface.event("PLS_campaign_scroll_end")
                        fragment.campaignsViewModel.setScrollViewFlag()
                    }
                }
            }
        }
    }
}
