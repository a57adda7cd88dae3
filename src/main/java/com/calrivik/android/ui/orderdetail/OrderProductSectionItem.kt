/*
 * Holds one status group's cart items together with an optional badge, which defaults to null when
 * omitted.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.ItemsBadge

data class OrderProductSectionItem(
    val statusGroup: String,
    val items: List<CartItem>,
    val itemsBadge: ItemsBadge? = null
)
