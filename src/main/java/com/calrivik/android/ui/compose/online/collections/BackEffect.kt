/*
 * Supplies the Back effect as a zero-argument function, and callers can reuse the companion's
 * single instance.
 */
package com.calrivik.android.ui.compose.online.collections

public class BackEffect : () -> OnlineCollectionEffect {
    override fun invoke(): OnlineCollectionEffect {
        return OnlineCollectionEffect.Back
    }

    public companion object {
        public val instance: BackEffect = BackEffect()
    }
}
