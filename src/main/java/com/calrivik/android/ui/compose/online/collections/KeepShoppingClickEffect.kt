/*
 * Supplies the onKeepShoppingClick effect as a zero-argument function, with one shared instance
 * kept in the companion for reuse.
 */
package com.calrivik.android.ui.compose.online.collections

public class KeepShoppingClickEffect : () -> OnlineCollectionEffect {
    override fun invoke(): OnlineCollectionEffect {
        return OnlineCollectionEffect.onKeepShoppingClick
    }

    public companion object {
        public val instance: KeepShoppingClickEffect = KeepShoppingClickEffect()
    }
}
