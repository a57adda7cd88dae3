/*
 * Fills the favorite-recipe page of the year summary. bindScreen runs the base binding first, then
 * reads the year summary from the view model's UI state and writes the recipe name and image into
 * the layout. It also wires the share button to a FavoriteRecipeShareClick built on this fragment
 * and passes black and black_a70 to setVerticalShader for the title.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.loadGlideImageCache
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryFavoriteRecipeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryFavoriteRecipeFragment :
    Hilt_A101PlusYearSummaryFavoriteRecipeFragment<FragmentA101PlusYearSummaryFavoriteRecipeBinding>(R.layout.fragment_a101_plus_year_summary_favorite_recipe) {

    override fun bindScreen() {
        super.bindScreen()
        // The cast requires uiState to hold a YearSummaryScreenViewState at bind time, and any
        // other value, including null, throws.
        val yearSummary = (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary
        // With no summary or no favorite recipe, the title and image keep their layout values. A
        // recipe without an imageUrl still gets its name set.
        yearSummary?.favoriteRecipe?.let { favoriteRecipe ->
            dataBinding.tvYearSummaryFavoriteRecipeTitle.text = favoriteRecipe.name
            favoriteRecipe.imageUrl?.let { imageUrl ->
                dataBinding.ivYearSummaryFavoriteRecipeDetail.loadGlideImageCache(
                    requireContext(),
                    imageUrl,
                    null
                )
            }
        }
        dataBinding.btnYearSummaryShare.setSafeOnClickListener(FavoriteRecipeShareClick(this))
        dataBinding.tvYearSummaryFavoriteRecipeTitle.setVerticalShader(
            requireContext().getColor(R.color.black),
            requireContext().getColor(R.color.black_a70)
        )
    }
}
