/*
 * Provides the argument-free navigation action from the favorite recipes screen to the recipe
 * activity; the private constructor means only the companion is used.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class A101PlusFavoriteRecipesFragmentDirections private constructor() {
  companion object {
    fun actionFavoriteRecipesFragmentToRecipeActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteRecipesFragment_to_recipeActivity)
  }
}
