/*
 * Forwards a click to the button's basket listener, as a plus click for kind 0 and a minus click
 * for any other kind, with no call when no listener is set.
 */
package com.calrivik.android.ui.component

import android.view.View

class BasketButtonClickListener(
    val button: A101BasketButton,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> button.onBasketButtonListener?.onPlusBasketClicked()
            else -> button.onBasketButtonListener?.onMinusBasketClicked()
        }
    }
}
