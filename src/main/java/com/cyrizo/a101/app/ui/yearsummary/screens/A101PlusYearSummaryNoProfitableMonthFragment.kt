/*
 * Fills a year-summary page whose title is formatted with the year. Tapping its rlYearSummaryNpm
 * view sends the user to this app's notification settings through createNotificationIntent.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import android.content.Intent
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryNoProfitableMonthBinding

class A101PlusYearSummaryNoProfitableMonthFragment :
    A101PlusYearSummaryBaseFragment<FragmentA101PlusYearSummaryNoProfitableMonthBinding>(
        R.layout.fragment_a101_plus_year_summary_no_profitable_month
    ) {

    override fun bindScreen() {
        super.bindScreen()

        dataBinding.rlYearSummaryNpm.setSafeOnClickListener {
            createNotificationIntent()
        }
        dataBinding.tvYearSummaryNpmTitle.text = requireContext().getString(
            R.string.a101plus_tv_year_summary_six_mounts_detail_blank,
            viewModel.currentState.yearSummary?.mostProfitables?.year
        )
    }

    // Opens the system notification settings of this app
    internal fun createNotificationIntent() {
        val intent = Intent()
        // This is the same string as Settings.ACTION_APP_NOTIFICATION_SETTINGS. startActivity
        // throws ActivityNotFoundException if no activity on the device handles it.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package name is put under both app_package and the platform's
        // Settings.EXTRA_APP_PACKAGE key, next to the uid, so a settings screen reading either key
        // finds this app.
        intent.putExtra("app_package", requireActivity().packageName)
        intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
        startActivity(intent)
    }

}
