package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.runtime.Composable
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState

/**
 * Each lambda here is a single shared instance held by this object.
 */
object FavoritesComposableSingletons {
    val stringParamIgnorer: (String, String) -> Unit = { _, _ -> }

    /**
     * Default state: logged out, not loading, no favorites. Both handlers ignore every event.
     */
    val screenPreview: @Composable () -> Unit = {
        OnlineFavoritesScreen(
            state = OnlineFavoritesViewState(),
            eventHandler = FavoritesActionLambda.favoritesEventHandler,
            atbViewState = AddToBasketViewState(),
            atbEvm = FavoritesActionLambda.addToBasketEventHandler
        )
    }
    val emptyFavoritesPreview: @Composable () -> Unit = {
        OnlineEmptyFavorites(onContentClick = FavoritesEmptyLambda.emptyContentLambda)
    }
    val needSignInPreview: @Composable () -> Unit = {
        OnlineFavoritesNeedSignIn(onContentClick = FavoritesEmptyLambda.signInContentLambda)
    }
}
