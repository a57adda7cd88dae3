package com.calrivik.android.ui.myfavorites

/**
 * Stateless; every call returns the same GoToMap object.
 */
class MapEffectFactory : () -> Any {
    override fun invoke(): MyFavoritesEffect.GoToMap =
        MyFavoritesEffect.GoToMap
}
