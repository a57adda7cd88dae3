/*
 * Handles a tap on a row's reason selector by asking the listener to open reason selection for the
 * item and then to clear all of that item's photos.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SelectReasonClickHandler(
    val holder: ReturnSelectProductAdapter.ReturnProductViewHolder,
    val item: CartItem
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onProductListener.onSelectReasonClicked(
            item.sku ?: "",
            item.reasonType
        )
        // Photos are cleared after the reason request, keyed by the same sku fallback.
        holder.onProductListener.onPhotoClearAll(item.sku ?: "")
    }
}
