/*
 * Event raised with the text reported by the code input field.
 */
package com.calrivik.android.ui.addpromotion

import com.calrivik.android.ui.base.Event

sealed class AddPromotionEvent: Event {

    class AddPromotionClicked(
        val code:String
    ): AddPromotionEvent()
}
