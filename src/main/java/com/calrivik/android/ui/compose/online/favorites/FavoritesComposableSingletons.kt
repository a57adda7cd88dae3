/*
 * Holds preview content for the favorites screen, its empty state and its sign-in prompt, wired to
 * default view states and no-op handlers.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.runtime.Composable
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState

object FavoritesComposableSingletons {
    val stringParamIgnorer: (String, String) -> Unit = { _, _ -> }

    /**
     * The screen renders from default OnlineFavoritesViewState and AddToBasketViewState values,
     * with handlers that ignore every event.
     */
    val screenPreview: @Composable () -> Unit = {
        OnlineFavoritesScreen(
            viewState = OnlineFavoritesViewState(),
            onViewEvent = FavoritesActionLambda.favoritesEventHandler,
            addToBasketViewState = AddToBasketViewState(),
            onAddToBasketEvent = FavoritesActionLambda.addToBasketEventHandler
        )
    }
    val emptyFavoritesPreview: @Composable () -> Unit = {
        OnlineEmptyFavorites(onClick = FavoritesEmptyLambda.emptyContentLambda)
    }
    val needSignInPreview: @Composable () -> Unit = {
        OnlineFavoritesNeedSignIn(onClick = FavoritesEmptyLambda.signInContentLambda)
    }
}
