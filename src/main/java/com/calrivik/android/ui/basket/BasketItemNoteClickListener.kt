/*
 * Forwards a click on a basket row's note to the holder's listener, passing the item's sku as a
 * string.
 */
package com.calrivik.android.ui.basket

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem

internal class BasketItemNoteClickListener(
    private val holder: BasketAdapter.BasketViewHolder,
    private val item: CartItem
) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.listener.onNoteClicked(item.sku.toString())
    }
}
