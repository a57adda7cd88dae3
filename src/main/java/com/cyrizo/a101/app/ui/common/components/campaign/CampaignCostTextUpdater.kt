/*
 * Shows a "need / total" count in the frequency component's bound used text, styling only the
 * leading "need / " part grey and demi-bold.
 */
package com.cyrizo.a101.app.ui.common.components.campaign

import android.text.SpannableString
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.app.extensions.setTextColor

class CampaignCostTextUpdater(
    private val frequencyComponent: A101PlusCampaignFrequencyComponent
) : (String, String) -> Unit {

    override fun invoke(need: String, total: String) {

        val currentUsedCountBuilder = "$need / "

        // Both spans end at the prefix length: need "3" gives the prefix "3 / ", which is styled
        // over indices 0 to 4, so total stays unstyled from index 4.
        val spanStr = SpannableString(currentUsedCountBuilder + total.toString())
        spanStr.setTextColor(
            frequencyComponent.binding.tvCost.context,
            R.color.nav_bar_grey,
            0,
            currentUsedCountBuilder.length
        )
        spanStr.setFontFamily(
            frequencyComponent.binding.tvCost.context,
            R.font.tt_fors_demi_bold,
            0,
            currentUsedCountBuilder.length
        )
        frequencyComponent.binding.usedText = spanStr
    }
}
