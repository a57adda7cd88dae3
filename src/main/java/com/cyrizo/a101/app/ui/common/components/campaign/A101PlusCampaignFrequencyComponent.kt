/*
 * Shows a campaign's progress: the static binding adapter stores percentage and its label on the
 * layout's binding variables, then hands the earned and total strings, with a
 * CampaignCostTextUpdater built on this component, to safeLet.
 */
package com.cyrizo.a101.app.ui.common.components.campaign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.safeLet
import com.cyrizo.a101.databinding.ComponentA101PlusCampaignFrequencyBinding

class A101PlusCampaignFrequencyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this component.
     */
    internal val binding =
        DataBindingUtil.inflate<ComponentA101PlusCampaignFrequencyBinding>(
            LayoutInflater.from(context),
            R.layout.component_a101_plus_campaign_frequency,
            this, true
        )

    private fun setEarnedValue(needToEarn: String?, totalValue: String?) {
        safeLet(needToEarn, totalValue, CampaignCostTextUpdater(this))
    }

    companion object {
        /**
         * With requireAll false, missing attributes arrive as null and are stored as null.
         */
        @BindingAdapter(
            value = [
                "setPercentage",
                "setPercentageText",
                "setNeedToEarn",
                "setTotalValue"
            ],
            requireAll = false,
        )
        @JvmStatic
        fun setPercentage(
            view: A101PlusCampaignFrequencyComponent?,
            percentage: Int?,
            percentageText: String?,
            needToEarn: String?,
            totalValue: String?,
        ) {
            view?.binding?.percentage = percentage
            view?.binding?.percentageText = percentageText
            view?.setEarnedValue(needToEarn, totalValue)
        }
    }


}
