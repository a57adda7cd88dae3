/*
 * One-shot effect carrying the entered code out of the view model.
 */
package com.calrivik.android.ui.addpromotion

import com.calrivik.android.ui.base.Effect

sealed class AddPromotionEffect: Effect {

    class SendAddPromotion(
        val code:String
    ): AddPromotionEffect()
}
