/*
 * Lists the order-summary effects: fail with an optional title and message, going to my orders
 * with an optional summary type, an error carrying a throwable, and going home.
 */
package com.calrivik.android.ui.ordersummary

import com.calrivik.android.ui.base.Effect

sealed class OrderSummaryEffect : Effect {

    class ShowFail(
        val title: String?,
        val message: String?,
    ) : OrderSummaryEffect()

    class GoToMyOrders(
        val summaryType: SummaryType?,
    ) : OrderSummaryEffect()

    class ShowError(
        val throwable: Throwable?,
    ) : OrderSummaryEffect()

    data object GoToHome : OrderSummaryEffect()
}
