/*
 * Forwards a banner image click to the holder's listener, passing the whole image list and the
 * holder's current adapter position.
 */
package com.calrivik.android.ui.productdetail

import android.view.View

class BannerImageClickListener(
    private val holder: ProductDetailImageAdapter.BannerViewHolder,
    private val list: List<String>
) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.listener.onImageClicked(list, holder.absoluteAdapterPosition)
    }
}
