/*
 * Reacts to scrolling on the main home screen. The bounce over-scroll callback doubles as
 * pull-to-refresh. The nested scroll callback does one of two things: in mode 1 it records
 * campaign cards that became fully visible, and in any other mode it logs a scroll-to-end event.
 * The scrollFromTop flag in the main view model arms the refresh. Returning to offset 0 sets it,
 * and each refresh clears it, so one pull reloads only once.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import com.cyrizo.a101.app.extensions.hapticFeedback
import com.xw.repo.widget.BounceScrollView

class MainScrollListener(
    private val fragment: A101PlusMainFragment,
    private val mode: Int
) : BounceScrollView.OnOverScrollListener, NestedScrollView.OnScrollChangeListener {

    override fun onOverScrolling(isOverScrolling: Boolean, offset: Int) {
        // Example: pulling to offset 50 with scrollFromTop true refreshes once. Later offsets of
        // 60 or 70 do nothing until the offset comes back to 0.
        if (offset >= 50 && fragment.mainViewModel.uiState.value.scrollFromTop) {
            fragment.mainViewModel.onScrollFromTopValueChange(false)

            fragment.dataBinding.pullToRefreshLottie.hapticFeedback()

            // Survey rate is fetched only for logged-in users, while products, recipes, campaigns
            // and step campaign reload on every refresh.
            if (fragment.mainViewModel.currentState.isLogin) {
                fragment.homeViewModel.getSurveyRate()
            }
            fragment.homeViewModel.getProducts()

            fragment.mainViewModel.getRecipes()

            fragment.homeViewModel.getCampaigns()

            fragment.mainViewModel.getStepCampaign(false)
        } else if (offset == 0) {
            fragment.mainViewModel.onScrollFromTopValueChange(true)
            fragment.dataBinding.nestedScrollView.setDamping(4f)
        }
        // Beyond 400 in either direction damping rises to 100, stiffening the bounce. It drops
        // back to 4 only when the offset reaches 0.
        if (offset < -400 || offset > 400) {
            fragment.dataBinding.nestedScrollView.setDamping(100f)
        }
    }

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (mode) {
            1 -> {

                val rect = Rect()
                val recyclerView = fragment.dataBinding.rvCampaigns
                val itemCount = recyclerView.adapter?.itemCount ?: 0

                // Visits every adapter position. Positions with no laid-out view holder give a
                // null itemView and are skipped.
                for (i in 0 until itemCount) {
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                    val itemView = viewHolder?.itemView

                    val item = fragment.campaignListAdapter.getItem(i)
                    // getLocalVisibleRect is false when the view is fully hidden; otherwise it
                    // fills rect with the visible part.
                    if (itemView != null && itemView.getLocalVisibleRect(rect)) {
                        if (itemView.getLocalVisibleRect(rect)) {
                            val visibleHeight = rect.height()
                            val itemHeight = itemView.height
                            // Only whole cards count: a card 300 high with 200 visible is ignored
                            // until it is shown in full.
                            if (visibleHeight >= itemHeight) {
                                // The flag is kept on the adapter item, so each item instance is
                                // added to the visible list once.
                                if (!item.isEventSentBefore) {
                                    fragment.homeViewModel.addItemToVisibleItemList(item)
                                    item.isEventSentBefore = true
                                }
                            }
                        }
                    }
                }
            }


            else -> {
                val child = view.getChildAt(0)
                child?.let {
                    val density = fragment.resources.displayMetrics.density
                    // 24 dp tolerance: at density 3 the threshold is 72 pixels.
                    val threshold = (24 * density).toInt()

                    val totalHeight = child.bottom
                    val totalVisibleHeight = view.height + scrollY


                    // Example: child bottom 2000, view height 800 and scrollY 1150 give 2000 −
                    // 1950 = 50, which is within 72, so the end counts as reached.
                    val isScrolledToEnd = totalHeight - totalVisibleHeight <= threshold

                    // Only downward scrolls count. The event is sent only while scrollViewFlag is
                    // false, and setScrollViewFlag follows each send.
                    if (scrollY > oldScrollY && isScrolledToEnd) {
                        if (!fragment.homeViewModel.uiState.value.scrollViewFlag) {
                            fragment.firebaseInterface.event("PLS_homepage_scroll_end")

                            fragment.homeViewModel.setScrollViewFlag()
                        }
                    }
                }
            }
        }
    }
}
