/*
 * Returns, on each call, a value taken from the landing item's brand items: the brand count for
 * selectors 0 to 2, otherwise new mutable state holding the first brand item or null.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.mutableStateOf

import com.calrivik.android.data.remote.model.output.superapp.LandingItem

class BrandItemsSource(
    private val landingItem: LandingItem,
    private val selector: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (selector) {
            0 -> landingItem.brandItems.size
            1 -> landingItem.brandItems.size
            2 -> landingItem.brandItems.size
            else -> mutableStateOf(landingItem.brandItems.firstOrNull())
        }
}
