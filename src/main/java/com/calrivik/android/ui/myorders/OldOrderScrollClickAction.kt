/*
 * Click handler that first stores the last visible row position of rvOrderGroup in orderCount,
 * then sends OldOrderClicked; the cast requires a LinearLayoutManager.
 */
package com.calrivik.android.ui.myorders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class OldOrderScrollClickAction(
    private val fragment: MyOrdersFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val layoutManager = fragment.binding.rvOrderGroup.layoutManager as LinearLayoutManager
        fragment.orderCount = layoutManager.findLastVisibleItemPosition()
        fragment.viewModel.setEvent(MyOrdersEvent.OldOrderClicked)
    }

}
