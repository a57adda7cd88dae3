/*
 * State holding the code read from saved state, possibly null.
 */
package com.calrivik.android.ui.addpromotion

import com.calrivik.android.ui.base.State

data class AddPromotionState(
    val code : String?
): State
