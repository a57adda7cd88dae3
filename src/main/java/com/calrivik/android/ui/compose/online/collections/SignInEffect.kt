/*
 * Supplies the GoToSignIn effect as a zero-argument function, with one shared instance in the
 * companion.
 */
package com.calrivik.android.ui.compose.online.collections

public class SignInEffect : () -> OnlineCollectionEffect {
    override fun invoke(): OnlineCollectionEffect {
        return OnlineCollectionEffect.GoToSignIn
    }

    public companion object {
        public val instance: SignInEffect = SignInEffect()
    }
}
