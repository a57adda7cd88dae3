package com.calrivik.android.ui.home

import android.net.Uri
import com.calrivik.android.data.remote.model.output.ItemWebHome

/**
 * Sends a [HomeEvent.SeeAllClicked] for the redirect URL of the cart banner container item,
 * or does nothing if there is none.
 */
class CartBannerSeeAllAction(private val item: ItemWebHome, private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Only the first child of this type is used; null items, no such banner or a null redirect
        // URL send no event.
        val uri = item.items
            ?.firstOrNull { banner -> banner.type == "kpdLpRecomCartBannerContainer" }
            ?.redirectUrl
            ?.let { Uri.parse(it) }
        uri?.let { fragment.homeViewModel.setEvent(HomeEvent.SeeAllClicked(it)) }
    }
}
