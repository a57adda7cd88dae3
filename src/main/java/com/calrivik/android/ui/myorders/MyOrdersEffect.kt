/*
 * Sealed set of outcomes for the my-orders screen: going back or home, an error or a titled
 * failure, each flagged whether to go back as well, opening one order by id, delivering a further
 * list of orders, and scrolling to a position.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.ui.base.Effect

sealed class MyOrdersEffect : Effect {

    data object GoToBack : MyOrdersEffect() { override fun toString() = "GoToBack" }
    data object GoToHome : MyOrdersEffect() { override fun toString() = "GoToHome" }
    class ShowError(val throwable: Throwable?, val shouldBack: Boolean) : MyOrdersEffect()
    class ShowFail(val title: String?, val message: String?, val shouldBack: Boolean) : MyOrdersEffect()
    class GoToOrderDetail(val orderId: String) : MyOrdersEffect()
    class LoadMoreData(val list: List<Order>) : MyOrdersEffect()
    class ScrollToDwhOrders(val pos: Int) : MyOrdersEffect()
}
