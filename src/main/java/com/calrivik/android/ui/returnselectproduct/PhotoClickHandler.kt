/*
 * Click listener that reports a photo tap to the holder's product listener, passing the item's sku
 * (empty when null) and its current image list.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PhotoClickHandler(
    val holder: ReturnSelectProductAdapter.ReturnProductViewHolder,
    val item: CartItem
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onProductListener.onPhotoClick(
            item.sku ?: "",
            item.imgList
        )
    }
}
