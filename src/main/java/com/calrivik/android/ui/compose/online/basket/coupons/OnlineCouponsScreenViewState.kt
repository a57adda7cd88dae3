/*
 * Coupons screen state: a loading flag, a login flag that stays null until ScreenInit, and coupons
 * that stay null until a successful fetch.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList

data class OnlineCouponsScreenViewState(
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean? = null,
    val couponList: ImmutableList<Promotion>? = null
) : State
