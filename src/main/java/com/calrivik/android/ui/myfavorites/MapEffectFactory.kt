/*
 * Factory that returns the GoToMap effect object, the same instance on every call.
 */
package com.calrivik.android.ui.myfavorites

class MapEffectFactory : () -> MyFavoritesEffect {
    override fun invoke(): MyFavoritesEffect.GoToMap =
        MyFavoritesEffect.GoToMap
}
