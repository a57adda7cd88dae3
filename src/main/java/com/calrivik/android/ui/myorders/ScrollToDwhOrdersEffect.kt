/*
 * Finds the first position after the orders shown before: 10 old and 25 total give 16.
 */
package com.calrivik.android.ui.myorders

class ScrollToDwhOrdersEffect(
    private val offset: Int,
    private val list: ArrayList<*>,
) : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect {
        return MyOrdersEffect.ScrollToDwhOrders(list.size - offset + 1)
    }
}
