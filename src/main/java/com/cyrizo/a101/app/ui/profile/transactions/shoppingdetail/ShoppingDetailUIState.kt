/*
 * Screen state for shopping detail: a loading flag and a brightness value, which default to false
 * and 0.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import com.cyrizo.a101.app.base.arch.UIState

data class ShoppingDetailUIState(
    val loading: Boolean = false,
    val currentBrightness: Float = 0f
) : UIState
