/*
 * Supplies OnlineFaqEffect.Back on each call; BACK_EFFECT is one shared instance to reuse.
 */
package com.calrivik.android.ui.compose.online.faq

class BackEffectProvider : () -> OnlineFaqEffect {
    override fun invoke(): OnlineFaqEffect = OnlineFaqEffect.Back

    companion object {
        val BACK_EFFECT = BackEffectProvider()
    }
}
