/*
 * Shows the user's liked recipes in a paged list and reacts to events from
 * FavoriteRecipesViewModel. bindScreen puts the view model and this fragment, as click and
 * page-request listener, into the data binding, asks for liked recipes and starts collecting UI
 * events. Each resume calls updateRecipes, and an UpdateRecipes event clears the adapter, resets
 * currentPage to 1 and loads again. sendRequest moves to the next page only while the last payload
 * reports hasNextPage. Pauses and recipe clicks are reported to the view model, and onDestroy
 * releases the listeners and the binding.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes

import android.os.Handler
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.navigateToReelsActivity
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener
import com.cyrizo.a101.databinding.FragmentA101PlusFavoriteRecipesBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusFavoriteRecipesFragment :
    Hilt_A101PlusFavoriteRecipesFragment<FragmentA101PlusFavoriteRecipesBinding>(R.layout.fragment_a101_plus_favorite_recipes),
    OnRecipeClickListener, RecyclerViewPaginationListener.RequestListener {

    private val viewModel : FavoriteRecipesViewModel by viewModels()

    companion object {
        // Lives in the companion object, so every instance shares it; the code here only sets it
        // to null in onDestroy.
        var h: Handler? = null
    }

    override fun bindScreen() {
        super.bindScreen()
        firebaseInterface.event("PLS_FavoriteRecipesView")
        dataBinding.viewModel = getFavoriteRecipesViewModel()
        dataBinding.recipeClickListener = this
        dataBinding.requestListener = this
        // Requests liked recipes for the page held in the current state as soon as the screen is
        // bound.
        getFavoriteRecipesViewModel().getLikedRecipes()

        dataBinding.a101Button.setOnClickListener {
            findNavController().navigate(A101PlusFavoriteRecipesFragmentDirections.actionFavoriteRecipesFragmentToRecipeActivity())
        }
        // GetFavoriteRecipes hands its page to the list; UpdateRecipes loads the list again from
        // its first page. The collector lives until the lifecycle is destroyed.
        lifecycleScope.launch {
            getFavoriteRecipesViewModel().uiEvent.collect { event ->
                if (event is FavoriteRecipesUIEvent.GetFavoriteRecipes) {
                    // The whole payload goes to the binding, while only its items decide whether
                    // the list or the empty state is shown.
                    dataBinding.response = event.data
                    updateAdapter(event.data.items)
                } else if (event is FavoriteRecipesUIEvent.UpdateRecipes) {
                    // Detaching the adapter drops the rows shown so far before the reload starts.
                    dataBinding.rvFavoriteRecipe.adapter = null
                    getFavoriteRecipesViewModel().setState { copy(currentPage = 1) }
                    getFavoriteRecipesViewModel().getLikedRecipes()
                }
            }
        }
    }

    // Shows the list when there are favorite recipes, otherwise the empty state
    private fun updateAdapter(list: ArrayList<RecipeMedia>?) {
        // A null list is treated the same as an empty one.
        if (!list.isNullOrEmpty()) {
            dataBinding.rvFavoriteRecipe.visible()
            dataBinding.noFavConstraintLayout.gone()
        } else {
            dataBinding.rvFavoriteRecipe.gone()
            dataBinding.noFavConstraintLayout.visible()
        }
    }

    override fun getBaseViewModel(): BaseViewModel<FavoriteRecipesUIState> = getFavoriteRecipesViewModel()

    private fun getFavoriteRecipesViewModel(): FavoriteRecipesViewModel {
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are cleared before unbind so the binding keeps no reference to this fragment.
        dataBinding.requestListener = null
        dataBinding.recipeClickListener = null
        dataBinding.unbind()
        h = null
    }

    override fun onPause() {
        super.onPause()
        // Nothing in this fragment sets this back to false.
        getFavoriteRecipesViewModel().isOnPause(true)
    }

    override fun onRecipeCategoryClick(position: Int, recipeList: ArrayList<RecipeMedia>, categoryId: String?) {
        // The click is reported to the view model before the reels screen opens.
        getFavoriteRecipesViewModel().onRecipeClicked(true)
        // Passes the whole list together with the tapped position and a flag marking that the
        // reels screen was opened from favorites.
        requireActivity().navigateToReelsActivity(
            recipeList,
            1005,
            bundleOf(
                "ARG_MEP_RECIPE_POSITION" to position,
                "ARG_MEP_RECIPE_FROM_FAV" to true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after bindScreen.
        getFavoriteRecipesViewModel().updateRecipes()
    }


    override fun sendRequest() {
        // Called by the pagination listener; if the last payload is null or reports no next page,
        // nothing happens.
        if (getFavoriteRecipesViewModel().uiState.value.favoriteRecipes?.hasNextPage == true) {
            getFavoriteRecipesViewModel().increaseCurrentPage()
        }
    }

}
