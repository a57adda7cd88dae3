/*
 * Shows the recipe videos of one category, taking the id and title from the launching intent, and
 * loads them page by page through RecipesViewModel. The binding uses this screen as both click
 * listener and pagination listener. A tap logs an analytics event and opens the reels screen at
 * the tapped position. A main-thread Handler kept in the companion lets another screen close this
 * one by sending any message. The handler is set in bindScreen and cleared in onDestroy.
 */
package com.cyrizo.a101.app.ui.recipe.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.extensions.navigateToReelsActivity
import com.cyrizo.a101.app.extensions.setBlackStatusBar
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesUIState
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener
import com.cyrizo.a101.databinding.ActivityA101PlusRecipeCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusRecipeCategoryActivity :
    Hilt_A101PlusRecipeCategoryActivity<ActivityA101PlusRecipeCategoryBinding>(
        R.layout.activity_a101_plus_recipe_category,
    ), OnRecipeClickListener, RecyclerViewPaginationListener.RequestListener {
    val recipesViewModel: RecipesViewModel by viewModels()

    override val baseViewModel: BaseViewModel<RecipesUIState>
        get() = recipesViewModel

    override fun bindScreen() {
        super.bindScreen()
        setBlackStatusBar()
        // Any message sent to this handler runs onMessage on the main looper, so finish always
        // happens on the UI thread.
        h = Handler(Looper.getMainLooper(), ::onMessage)
        dataBinding.viewModel = recipesViewModel
        dataBinding.recipeClickListener = this
        dataBinding.requestListener = this

        intent?.extras?.let { extras ->
            extras.getString("ARG_MEP_RECIPE_CATEGORY_ID")?.let {
                // The id is kept in the view model because sendRequest reuses it for later pages.
                // The flag is true only for this first load and false in sendRequest.
                recipesViewModel.categoryId = it
                recipesViewModel.getRecipeByCategory(recipesViewModel.categoryId, true)
            }

            extras.getString("ARG_MEP_RECIPE_CATEGORY_NAME")?.let {
                dataBinding.tvTitle.text=it
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listeners and the static handler stops the binding and the companion from
        // still referencing this destroyed activity.
        dataBinding.requestListener = null
        dataBinding.recipeClickListener = null
        dataBinding.unbind()
        h = null
    }

    override fun onRecipeCategoryClick(
        position: Int,
        recipeList: ArrayList<RecipeMedia>,
        categoryId: String?,
    ) {
        // Logs the id and name of the tapped item, so position must be a valid index into
        // recipeList or this throws.
        firebaseInterface.event(
            "PLS_click_category_detail_page_video",
            listOf(
                "PLS_videoId" to recipeList[position].id,
                "PLS_videoName" to recipeList[position].name
            )
        )

        navigateToReelsActivity(
            recipeList,
            bundle = bundleOf(
                "ARG_MEP_RECIPE_POSITION" to position,
            ),
        )
    }

    override fun sendRequest() {
        val value = recipesViewModel?.recipesCategoryListById?.get()
        // A null value or a missing flag counts as the end. For example, after page 1 reports
        // hasNextPage true, the counter goes to 2 and a request with false follows.
        val isNotEnd = value?.hasNextPage == true
        if (isNotEnd) {
            recipesViewModel.categoryCurrentPage++
            recipesViewModel?.getRecipeByCategory(
                recipesViewModel.categoryId,
                false
            )
        }
    }

    // The reels screen sends a message when it goes back to all recipes; this screen then closes.
    private fun onMessage(msg: Message): Boolean {
        finish()
        return true
    }

    companion object {
        var h: Handler? = null
            get() = field
            set(value) {
                field = value
            }
    }
}
