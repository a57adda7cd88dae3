/*
 * View click callback that asks the holder's product listener to close photo 1 of an item, keyed
 * by its SKU.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem

internal class ClosePhotoIndex1Listener(
    private val holder: ReturnSelectProductAdapter.ReturnProductViewHolder,
    private val item: CartItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The arguments are positional: the SKU or an empty string, index 1, and whether imgList
        // has exactly one entry.
        holder.onProductListener.onPhotoCloseClick(
            item.sku.orEmpty(),
            1,
            item.imgList?.size == 1
        )
    }
}
