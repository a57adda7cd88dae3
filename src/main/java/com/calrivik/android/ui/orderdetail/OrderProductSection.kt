package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.remote.model.output.CartItem

/**
 * A group of cart items that share the same status group.
 *
 * @property statusGroup Status group the items belong to
 * @property items Collection of cart items belonging to this status group
 */
data class OrderProductSection(
    val statusGroup: String,
    val items: List<CartItem>
)
