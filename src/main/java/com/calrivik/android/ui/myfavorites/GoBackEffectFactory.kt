/*
 * Factory that returns the GoToBack effect object, the same instance on every call.
 */
package com.calrivik.android.ui.myfavorites

class GoBackEffectFactory : () -> MyFavoritesEffect {
    override fun invoke(): MyFavoritesEffect.GoToBack =
        MyFavoritesEffect.GoToBack
}
