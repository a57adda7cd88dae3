/*
 * View click callback that asks the holder's product listener to close photo 0 of an item, keyed
 * by its SKU or an empty string.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem

internal class ClosePhotoIndex0Listener(
    private val holder: ReturnSelectProductAdapter.ReturnProductViewHolder,
    private val item: CartItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        // isLastItem is true only when imgList has exactly one entry; a null list gives false.
        holder.onProductListener.onPhotoCloseClick(
            productId = item.sku.orEmpty(),
            position = 0,
            isLastItem = item.imgList?.size == 1
        )
    }
}
