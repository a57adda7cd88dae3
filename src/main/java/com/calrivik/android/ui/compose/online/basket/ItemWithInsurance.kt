/*
 * Groups an optional cart item with a list of insurance cart items.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.CartItem

data class ItemWithInsurance(
    val cartItemWithInsurance: CartItem?,
    val insuranceList: List<CartItem>
)
