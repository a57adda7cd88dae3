/*
 * Screen state; coupons stays null until loaded, which the renderer treats as nothing to show.
 */
package com.calrivik.android.ui.mycoupons

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.State

data class MyCouponsState(
    val isLoading: Boolean = false,
    val coupons: List<Promotion>? = null
) : State
