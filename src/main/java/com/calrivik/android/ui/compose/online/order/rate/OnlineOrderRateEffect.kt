/*
 * Effects the order rating screen can emit: going back, opening live support at a URL, or showing
 * an error or a failure message.
 */
package com.calrivik.android.ui.compose.online.order.rate

import com.calrivik.android.ui.base.Effect

sealed interface OnlineOrderRateEffect : Effect {

    data object Back : OnlineOrderRateEffect

    data class OnLiveSupport(val url: String) : OnlineOrderRateEffect

    data class ShowError(val throwable: Throwable?, val shouldBack: Boolean) : OnlineOrderRateEffect

    data class ShowFail(val title: String?, val message: String?, val shouldBack: Boolean) : OnlineOrderRateEffect
}
