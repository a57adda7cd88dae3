/*
 * Factory that returns the GoToHome effect object, the same instance on every call.
 */
package com.calrivik.android.ui.myfavorites

class HomeEffectFactory : () -> MyFavoritesEffect {
    override fun invoke(): MyFavoritesEffect.GoToHome =
        MyFavoritesEffect.GoToHome
}
