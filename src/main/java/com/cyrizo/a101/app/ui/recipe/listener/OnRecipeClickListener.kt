/*
 * One callback for a recipe tap, given its position, its list and a nullable category id.
 */
package com.cyrizo.a101.app.ui.recipe.listener

import com.cyrizo.a101.app.data.model.RecipeMedia

interface OnRecipeClickListener {
    fun onRecipeCategoryClick(position: Int, recipeList: ArrayList<RecipeMedia>, categoryId:String?)
}
