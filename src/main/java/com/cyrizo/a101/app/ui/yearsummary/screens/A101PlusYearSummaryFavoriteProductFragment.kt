/*
 * Shows the favorite product's image when the summary, the product and its image URL all exist,
 * and wires the share button to a FavoriteProductShareClick that holds this fragment.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.loadGlideImageCache
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryFavoriteProductBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryFavoriteProductFragment :
    Hilt_A101PlusYearSummaryFavoriteProductFragment<FragmentA101PlusYearSummaryFavoriteProductBinding>(R.layout.fragment_a101_plus_year_summary_favorite_product) {

    override fun bindScreen() {
        super.bindScreen()

        val yearSummary = viewModel.uiState.value.yearSummary

        // Any null along the chain leaves the image view with the layout's own content.
        yearSummary?.favoriteProduct?.let { favoriteProduct ->
            favoriteProduct.imageUrl?.let {imageUrl ->
                dataBinding.ivYearSummaryFavoriteProductDetail.loadGlideImageCache(requireContext(), imageUrl, null)
            }
        }

        // The share button is wired even when no product data exists.
        dataBinding.btnYearSummaryShare.setSafeOnClickListener(FavoriteProductShareClick(fragment = this))

    }
}
