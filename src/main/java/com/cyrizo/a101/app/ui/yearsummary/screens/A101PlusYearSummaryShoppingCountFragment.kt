/*
 * Fills the shopping-count page of the year summary. If hadiShoppingCount is present, its
 * formatted value and subtext go into the detail views. The share button gets a
 * ShoppingCountShareClick for this fragment, and two text views get the same vertical shader from
 * black to black_a70.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryShoppingCountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryShoppingCountFragment :
    Hilt_A101PlusYearSummaryShoppingCountFragment<FragmentA101PlusYearSummaryShoppingCountBinding>(
        R.layout.fragment_a101_plus_year_summary_shopping_count
    ) {

    override fun bindScreen() {
        super.bindScreen()

        (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.total?.hadiShoppingCount?.let {
            // This is skipped entirely when the summary, its total or hadiShoppingCount is null,
            // leaving both views untouched. The cast above requires uiState to hold a
            // YearSummaryScreenViewState.
            dataBinding.tvYearSummaryShoppingCountDetail.text = it.formattedValue
            dataBinding.tvYearSummaryShoppingCountSubtext.text = it.valueSubText
        }

        dataBinding.btnYearSummaryShare.setSafeOnClickListener(ShoppingCountShareClick(this))

        // The colors are resolved once and shared by both shader calls, so the count and its title
        // use one color pair.
        val firstColor = requireContext().getColor(R.color.black)
        val secondColor = requireContext().getColor(R.color.black_a70)

        dataBinding.tvYearSummaryShoppingCountDetail.setVerticalShader(firstColor, secondColor)

        dataBinding.tvYearSummaryShoppingCount.setVerticalShader(firstColor, secondColor)
    }

}
