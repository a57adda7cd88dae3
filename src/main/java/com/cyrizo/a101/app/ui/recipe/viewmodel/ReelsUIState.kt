/*
 * Reels screen state: a loading flag, the page to fetch, the accumulated recipes, whether more
 * pages exist and a waiting flag.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.RecipeMedia

data class ReelsUIState(
    val loading: Boolean = false,
    val currentPage: Int = 1,
    val recipeList: ArrayList<RecipeMedia> = ArrayList(),
    val hasNextPage: Boolean = false,
    val isWaitingData: Boolean = false
) : UIState
