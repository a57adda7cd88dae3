/*
 * Click handler that ignores the view and reports the item's sku, as a string, through the holder
 * listener's onNoteClicked.
 */
package com.calrivik.android.ui.basket

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem

class NoteClickListenerF(
    private val holder: BasketAdapter.BasketViewHolder,
    private val item: CartItem
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        holder.listener.onNoteClicked(item.sku.toString())
    }
}
