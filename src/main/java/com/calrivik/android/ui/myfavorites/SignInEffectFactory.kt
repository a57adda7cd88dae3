/*
 * Factory that returns the SignInClicked effect object, the same instance on every call.
 */
package com.calrivik.android.ui.myfavorites

class SignInEffectFactory : () -> MyFavoritesEffect {
    override fun invoke(): MyFavoritesEffect.SignInClicked =
        MyFavoritesEffect.SignInClicked
}
