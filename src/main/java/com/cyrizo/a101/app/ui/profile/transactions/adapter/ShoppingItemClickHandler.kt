/*
 * Click callback for one shopping history row that reports its bound item to the adapter's
 * shopping click listener.
 */
package com.cyrizo.a101.app.ui.profile.transactions.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem

class ShoppingItemClickHandler(
    private val adapter: ShoppingAdapter,
    private val item: ShoppingHistoryItem,
) : Function1<View, Unit> {
    /**
     * The clicked view is not used; the item captured at construction decides what is reported.
     */
    override fun invoke(view: View) {
        adapter.shoppingClickListener.shoppingClicked(item)
    }
}
