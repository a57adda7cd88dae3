/*
 * Events the favorite recipes view model sends to its fragment: a loaded payload of recipes, or a
 * signal to reload the list.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes

import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.data.model.FavoriteRecipesResponsePayload

sealed interface FavoriteRecipesUIEvent : UIEvent {
    class GetFavoriteRecipes(val data: FavoriteRecipesResponsePayload) : FavoriteRecipesUIEvent
    object UpdateRecipes : FavoriteRecipesUIEvent
}
