/*
 * Screen state for favorites: the last fetched payload, the page to request (starting at 1), and
 * two flags that mark a return from recipe detail.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.FavoriteRecipesResponsePayload

data class FavoriteRecipesUIState(
    val favoriteRecipes: FavoriteRecipesResponsePayload? = null,
    val currentPage: Int = 1,
    val isClickedRecipeDetail: Boolean = false,
    val isOnPause: Boolean = false
): UIState
