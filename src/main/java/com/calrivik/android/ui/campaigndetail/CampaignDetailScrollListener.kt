/*
 * Asks for the next page of campaign products when a NestedScrollView is scrolled down to its
 * bottom. It does so only while no loading indicator shows and the list holds fewer than limit
 * items.
 */
package com.calrivik.android.ui.campaigndetail

import android.view.View
import androidx.core.widget.NestedScrollView
import com.calrivik.android.ui.myfavorites.ProductsAdapter

class CampaignDetailScrollListener(
    private val fragment: CampaignDetailFragment,
    private val limit: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        sView: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val view = sView as NestedScrollView
        if (scrollY > oldScrollY) {
            val contentView = view.getChildAt(view.childCount - 1)
            // The bottom counts as reached once the scroll offset covers the content's extra
            // height: 2000 px of content in an 800 px view triggers from scrollY 1200.
            if (contentView != null && scrollY >= contentView.measuredHeight - view.measuredHeight
                && !fragment.isLoadingVisible()
            ) {
                if ((fragment.binding.rvCampaignItems.adapter as ProductsAdapter).itemCount < limit) {
                    fragment.viewModel.setEvent(CampaignDetailEvent.LoadMore)
                }
            }
        }
    }

}
