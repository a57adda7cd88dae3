/*
 * Effects sent to the stock store screen: an error, a fail with title and message, or back.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.ui.base.Effect

sealed class StockStoreEffect : Effect {

    data class ShowError(
        val throwable: Throwable?
    ) : StockStoreEffect()

    data class ShowFail(
        val title: String?,
        val message: String?
    ) : StockStoreEffect()

    data object Back : StockStoreEffect()

}
