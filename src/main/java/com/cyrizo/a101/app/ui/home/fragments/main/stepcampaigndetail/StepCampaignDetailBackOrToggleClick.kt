/*
 * Click handler whose behaviour is fixed by mode when it is built. Mode 0 pops the fragment's back
 * stack, and any other value toggles the usage-conditions web view between visible and gone.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible

class StepCampaignDetailBackOrToggleClick(
    private val fragment: A101PlusStepCampaignDetailFragment,
    private val mode: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 -> fragment.findNavController().popBackStack()
            else -> with(fragment.binding) {
                // Only VISIBLE counts as shown, so an INVISIBLE view is made visible on the next
                // click.
                if (wvStepCampaignUsageConditions.visibility == View.VISIBLE) {
                    wvStepCampaignUsageConditions.gone()
                } else {
                    wvStepCampaignUsageConditions.visible()
                }
            }
        }
    }
}
