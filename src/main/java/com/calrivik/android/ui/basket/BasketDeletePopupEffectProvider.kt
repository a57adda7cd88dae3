package com.calrivik.android.ui.basket

/**
 * Singleton whose invoke always returns the same GoToDeletePopup object.
 */
class BasketDeletePopupEffectProvider() : Function0<Any> {
    override fun invoke(): Any = BasketEffect.GoToDeletePopup

    companion object {
        val instance = BasketDeletePopupEffectProvider()
    }
}
