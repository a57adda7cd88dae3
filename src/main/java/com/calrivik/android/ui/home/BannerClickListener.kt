/*
 * Click handler that forwards its stored banner URL to the image holder's product click listener.
 */
package com.calrivik.android.ui.home

import android.view.View

class BannerClickListener(
    private val holder: HomePersonaAdapter.ImageViewHolder,
    private val bannerUrl: String
) : (View) -> Unit {

    override fun invoke(v: View) {

        holder.onProductClickListener.onBannerClicked(bannerUrl)
    }
}
