/*
 * Builds a ShowFail effect with shouldBack false, taking its title and text from the no-old-order
 * string resources.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.R

class NoOrderEffect(
    private val model: MyOrdersViewModel,
) : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect {
        return MyOrdersEffect.ShowFail(
            model.stringProvider.getString(R.string.no_old_order_title),
            model.stringProvider.getString(R.string.no_old_order_desc),
            false,
        )
    }
}
