/*
 * Reports every campaign currently visible in the grid as seen, by walking the layout manager's
 * visible positions and passing the matching item from the view model state to the fragment.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CampaignsRecyclerScrollListener(
    private val manager: GridLayoutManager,
    private val fragment: A101PlusCampaignsFragment
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem = manager.findFirstVisibleItemPosition()
        val lastVisibleItem = manager.findLastVisibleItemPosition()
        // When nothing is visible both positions are -1, giving one pass in which getOrNull(-1)
        // yields null.
        for (i in firstVisibleItem..lastVisibleItem) {
            fragment.onCampaignListSeen(fragment.campaignsViewModel.currentState.allCampaigns?.allCampaigns?.getOrNull(
                i))
        }
    }
}
