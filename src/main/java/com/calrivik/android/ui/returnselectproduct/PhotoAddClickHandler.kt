/*
 * Click listener for a row's add-photo control: it forwards the item's sku, or an empty string
 * when there is none, plus its reason type to the holder's product listener.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PhotoAddClickHandler(
    val holder: ReturnSelectProductAdapter.ReturnProductViewHolder,
    val item: CartItem
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onProductListener.onPhotoAdd(
            item.sku ?: "",
            item.reasonType
        )
    }
}
