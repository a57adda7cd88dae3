/*
 * Fills the closing screen's two texts from the summary's most-profitable year: the first shows
 * the year itself, the second shows the following year.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryEndBinding

class A101PlusYearSummaryEndFragment : 
    A101PlusYearSummaryBaseFragment<FragmentA101PlusYearSummaryEndBinding>(R.layout.fragment_a101_plus_year_summary_end) {
    
    override fun bindScreen() {
        super.bindScreen()
        dataBinding.tvYearSummaryEnd.text = requireContext().getString(R.string.a101plus_tv_year_summary_end_screen,
        viewModel.currentState.yearSummary?.mostProfitables?.year)

        // The year is converted to an Int and increased by one before it is formatted into the
        // string.
        dataBinding.tvYearSummaryEndDetail.text = requireContext().getString(R.string.a101plus_tv_year_summary_end_screen_detail,
        viewModel.currentState.yearSummary?.mostProfitables?.year?.toInt()?.plus(1).toString())


    }
}
