/*
 * Captures every argument for one in-progress return item. When it is invoked inside composition,
 * it passes them unchanged to OnlineOrderReturnOnProgressItem, and a null campaignItems is
 * forwarded as null.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class OnlineOrderReturnOnProgressItemContent(
    private val index: Int,
    private val title: String,
    private val subtitle: String,
    private val modifier: Modifier,
    private val productName: String,
    private val productImage: String,
    private val productVariant: String,
    private val price: String,
    private val statusText: String,
    private val campaignItems: List<String>?,
) {

    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order here must match the callee's parameter
        // order.
        OnlineOrderReturnOnProgressItem(
            index,
            title,
            subtitle,
            modifier,
            productName,
            productImage,
            productVariant,
            price,
            statusText,
            campaignItems
        )
    }
}
