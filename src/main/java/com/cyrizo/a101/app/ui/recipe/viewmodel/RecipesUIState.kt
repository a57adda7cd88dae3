/*
 * Recipes screen state: a loading flag, the listed recipe media and whether the user is logged in.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.RecipeMedia

data class RecipesUIState(
    val loading: Boolean = false,
    val recipeMediaList: ArrayList<RecipeMedia> = ArrayList(),
    val isUserLoggedIn: Boolean = false
) : UIState
