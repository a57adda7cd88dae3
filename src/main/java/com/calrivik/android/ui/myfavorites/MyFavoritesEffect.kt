/*
 * Lists every one-shot effect the favorites screen can emit. These are navigation targets, two of
 * which carry a product id, plus error and fail notices whose throwable, title and message may be
 * null.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.ui.base.Effect

/**
 * Represents directional effects / side effects
 */
sealed class MyFavoritesEffect : Effect {
    data object GoToMap : MyFavoritesEffect()
    data object GoToHome : MyFavoritesEffect()
    data object GoToBack : MyFavoritesEffect()
    class GoToProductDetail(val id: String) : MyFavoritesEffect()
    data object SignInClicked : MyFavoritesEffect()
    class GoToNote(val id: String, val isAssorted: Boolean) : MyFavoritesEffect()
    class ShowError(val throwable: Throwable?) : MyFavoritesEffect()
    class ShowFail(val title: String?, val message: String?) : MyFavoritesEffect()
}
