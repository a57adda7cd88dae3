package com.cyrizo.a101.app.ui.recipe.viewmodel

import com.cyrizo.a101.app.data.model.RecipeMedia

class SetRecipesLikedCoroutine(
    private val viewModel: ReelsViewModel,
    private val recipeList: ArrayList<RecipeMedia>
) {


    /**
     * Not suspending; this runs at once and only replaces recipeList in state.
     */
    fun setLiked(){
        val likedList = viewModel.setRecipesIsLiked(recipeList)
        viewModel.setState {
            copy(
                recipeList = likedList
            )
        }
    }

}
