/*
 * Shows the summary's favorite category, with its name, its value subtext and, when an image URL
 * exists, its image through the cached Glide helper, then wires the share button.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.loadGlideImageCache
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryFavoriteCategoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryFavoriteCategoryFragment :
    Hilt_A101PlusYearSummaryFavoriteCategoryFragment<FragmentA101PlusYearSummaryFavoriteCategoryBinding>(R.layout.fragment_a101_plus_year_summary_favorite_category) {

    override fun bindScreen() {
        super.bindScreen()

        // Reads the current state once rather than collecting it.
        val yearSummary = viewModel.uiState.value.yearSummary

        // A null summary or category skips all three views and leaves the layout's own content.
        yearSummary?.favoriteCategory?.let { favoriteCategory ->
            dataBinding.tvYearSummaryFavoriteCategoryTitle.text = favoriteCategory.name
            dataBinding.tvYearSummaryFavoriteCategoryDescription.text =
                favoriteCategory.valueSubText

            favoriteCategory.imageUrl?.let { imageUrl ->
                dataBinding.ivYearSummaryFavoriteCategory.loadGlideImageCache(requireContext(), imageUrl, null)
            }
        }

        // The share button is wired even when no category data exists.
        dataBinding.btnYearSummaryShare.setSafeOnClickListener(FavoriteCategoryShareClick(this@A101PlusYearSummaryFavoriteCategoryFragment))
    }
}
