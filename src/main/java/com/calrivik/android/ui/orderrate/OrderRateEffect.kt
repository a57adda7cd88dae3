/*
 * Sealed set of one-shot UI effects for the order rating screen: go back, or show an error,
 * success or failure message.
 */
package com.calrivik.android.ui.orderrate

import com.calrivik.android.ui.base.Effect

sealed class OrderRateEffect : Effect {
    data object GoToBack : OrderRateEffect()

    class ShowError(val throwable: Throwable?) : OrderRateEffect()

    class ShowSuccess(val title: String?, val message: String?) : OrderRateEffect()

    class ShowFail(val title: String?, val message: String?) : OrderRateEffect()
}
