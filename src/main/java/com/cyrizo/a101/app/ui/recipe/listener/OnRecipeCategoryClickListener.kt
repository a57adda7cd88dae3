/*
 * Callbacks for tapping a recipe, given its position, its list and an optional category id, and
 * for tapping "see all", given a category payload.
 */
package com.cyrizo.a101.app.ui.recipe.listener

import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.model.RecipesResponsePayload

interface OnRecipeCategoryClickListener {
    fun onRecipeClicked(position: Int, recipeList: ArrayList<RecipeMedia>, categoryId: String? = null)
    fun onSeeAllClicked(payload: RecipesResponsePayload)
}
