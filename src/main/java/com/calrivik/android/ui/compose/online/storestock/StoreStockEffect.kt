/*
 * One-shot effects the view model sends to the screen: an error, back navigation, or a titled
 * failure.
 */
package com.calrivik.android.ui.compose.online.storestock

import com.calrivik.android.ui.base.Effect

sealed interface StoreStockEffect : Effect {
    data class ShowError(val throwable: Throwable?) : StoreStockEffect
    data object Back : StoreStockEffect
    data class ShowFail(val title: String?, val message: String?) : StoreStockEffect
}
