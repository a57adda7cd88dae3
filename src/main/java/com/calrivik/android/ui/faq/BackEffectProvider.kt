/*
 * Supplies the Back screen effect through a shared, reusable no-argument function.
 */
package com.calrivik.android.ui.faq

class BackEffectProvider : () -> KapidaFaqScreenEffect {
    override fun invoke() = KapidaFaqScreenEffect.Back

    companion object {
        val BACK_EFFECT: () -> KapidaFaqScreenEffect = BackEffectProvider()
    }
}
