/*
 * Shows the recipe categories screen. On bind it gives the data-bound layout the view model and
 * this fragment as its listener, sets up search, and loads the first categories. Scrolling the
 * category list to its bottom asks the view model for more. Recipe and see-all taps arrive through
 * the listener methods, which open the reels or category screen with their arguments in a bundle.
 */
package com.cyrizo.a101.app.ui.recipe.fragment

import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.model.RecipesResponsePayload
import com.cyrizo.a101.app.extensions.navigateToReelsActivity
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusRecipeCategoryActivity
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeCategoryClickListener
import com.cyrizo.a101.app.ui.recipe.util.setupSearchView
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesUIState
import com.cyrizo.a101.app.ui.recipe.viewmodel.RecipesViewModel
import com.cyrizo.a101.app.utils.transition.ActivityTransition
import com.cyrizo.a101.databinding.FragmentA101PlusRecipeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusRecipesFragment :
    Hilt_A101PlusRecipesFragment<FragmentA101PlusRecipeBinding>(
        R.layout.fragment_a101_plus_recipe
    ),
    OnRecipeCategoryClickListener {
    /**
     * Scoped to this fragment by viewModels(), and also handed out as the base view model below.
     */
    internal val viewModel: RecipesViewModel by viewModels()

    override fun bindScreen() {
        super.bindScreen()
        // Exposes the view model and this fragment as listener to the layout's bindings.
        dataBinding.viewModel = viewModel
        dataBinding.listener = this
        // Requests more categories once the list is scrolled to its end
        dataBinding.nsvCategories.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // Paging requests pass false, while the first load at bind time passes true.
                    viewModel.getRecipeCategories(false)
                }
            }
        )
        setupSearchView(requireActivity(), dataBinding.etSearch, dataBinding.ivRemove)
        viewModel.getRecipeCategories(true)
    }

    override fun getBaseViewModel(): BaseViewModel<RecipesUIState> = viewModel

    override fun onRecipeClicked(position: Int, recipeList: ArrayList<RecipeMedia>, categoryId: String?) {
        // Opens the reels screen with the whole recipe list and the tapped position under
        // ARG_MEP_RECIPE_POSITION.
        requireActivity().navigateToReelsActivity(
            bundle = bundleOf(Pair("ARG_MEP_RECIPE_POSITION", position)),
            recipeList = recipeList
        )
    }

    override fun onSeeAllClicked(payload: RecipesResponsePayload) {
        // Opens the category screen, passing the payload's category id and name.
        ActivityTransition.Builder(
            requireActivity(),
            A101PlusRecipeCategoryActivity::class.java
        ).setBundle(
            bundleOf(
                Pair("ARG_MEP_RECIPE_CATEGORY_ID", payload.id),
                Pair("ARG_MEP_RECIPE_CATEGORY_NAME", payload.name)
            )
        ).build().start()
    }
}
