/*
 * Handles a tap on a product row's select control: it flips the cart item's selection flag in
 * place, then has the view holder redraw the parts of the row that depend on it.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ItemSelectClickHandler(
    val item: CartItem,
    val holder: ReturnSelectProductAdapter.ReturnProductViewHolder,
    val onSelected: Function0<*>
) : Lambda<Unit>(1), Function1<View, Unit> {
    // Toggles the item's selection and refreshes the row.
    override fun invoke(view: View) {
        item.isSelected = !item.isSelected
        // The reason and return quantity are reset before the icon and visibility calls, so those
        // calls see the defaulted item.
        holder.resetReason(item)
        ReturnSelectProductAdapter.ReturnProductViewHolder.setDefaultReturnQty(item)
        holder.setSelectedIcon(item.isSelected)
        holder.updateBasketVisibility(item)
        holder.setReasonVisibility(item)
        // The owner is notified only after the item is changed, so it reads the new isSelected
        // value.
        onSelected()
        holder.updateInfoVisibility(item)
    }
}
