/*
 * Reports a thumbnail tap through the same onPhotoClick callback as the other photo handlers, with
 * the item's sku, defaulting to empty, and its image list.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PhotoThumbnailClickHandler(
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
