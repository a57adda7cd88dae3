/*
 * Supplies the GoToFaq effect as a zero-argument function, with a reusable shared instance in the
 * companion.
 */
package com.calrivik.android.ui.compose.online.collections

public class FaqEffect : () -> OnlineCollectionEffect {
    override fun invoke(): OnlineCollectionEffect {
        return OnlineCollectionEffect.GoToFaq
    }

    public companion object {
        public val instance: FaqEffect = FaqEffect()
    }
}
