/*
 * Fills the opening page of the year summary by showing the year and shading it vertically from
 * black to black_a70. Unlike the other pages, it attaches no share click.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryStartBinding

class A101PlusYearSummaryStartFragment :
    A101PlusYearSummaryBaseFragment<FragmentA101PlusYearSummaryStartBinding>(
        R.layout.fragment_a101_plus_year_summary_start
    ) {

    override fun bindScreen() {
        super.bindScreen()

        // A null anywhere in the chain clears the text, since a TextView shows null as empty.
        dataBinding.tvYear.text = viewModel.currentState.yearSummary?.mostProfitables?.year

        val firstColor = requireContext().getColor(R.color.black)
        val secondColor = requireContext().getColor(R.color.black_a70)

        dataBinding.tvYear.setVerticalShader(firstColor, secondColor)

    }

}
