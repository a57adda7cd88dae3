/*
 * Click handler that flips a cart item's selected flag, refreshes the holder's selection display,
 * then runs the onToggle callback.
 */
package com.calrivik.android.ui.basket

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem

class CartItemSelectClickListener(
    private val item: CartItem,
    private val holder: BasketAdapter.BasketViewHolder,
    private val onToggle: () -> Unit
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The item is mutated in place, so onToggle runs only after the flag and view agree.
        item.isSelected = !item.isSelected
        holder.updateSelection(item.isSelected)
        onToggle()
    }
}
