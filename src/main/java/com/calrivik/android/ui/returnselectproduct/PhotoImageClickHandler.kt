/*
 * Forwards a tap on a row's photo image to the product listener as a photo click, sending the sku
 * (or an empty string) and the item's image list.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PhotoImageClickHandler(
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
