/*
 * Shows a step campaign as a row of progress bars, one per step. The companion's parse turns a
 * StepCampaignItem into a list of Step values, each carrying its own range, the shared current
 * step and total purchase, and the step count. The ListAdapter receives that list, and each
 * StepHolder fills one bar. It sets the bar's fill, chooses an end-cap drawable by position, and
 * shows the earn and gain texts when showInfoFields is set. The layout inflater is cached on the
 * first onCreateViewHolder call and reused afterwards.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.StepCampaignItem
import com.cyrizo.a101.app.extensions.changePartOfTextSize
import com.cyrizo.a101.app.extensions.sp
import com.cyrizo.a101.databinding.ItemA101PlusStepCampaignStepBinding

/**
 * showInfoFields is read by every holder at bind time, so it applies to all rows and cannot differ
 * per step.
 */
class StepCampaignAdapter(val showInfoFields: Boolean = true) :
    ListAdapter<Step, StepCampaignAdapter.StepHolder>(CitySuggestionDiffUtil()) {

    inner class StepHolder(val binding: ItemA101PlusStepCampaignStepBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(step: Step) {
            binding.data = step
            binding.showInfoFields = showInfoFields
            val context = binding.root.context
            // The bar's scale runs from zero to the step's end value, not across the step's own
            // range, so fills below are scaled against end.
            binding.pbStepCampaignStepProgress.max = step.end
            // Earlier steps are full and later steps are empty; only the current step is partial,
            // e.g. start 100, end 300, totalPurchase 200 gives 100/200 = 0.5 and progress 150 of
            // 300.
            binding.pbStepCampaignStepProgress.progress = when {
                step.stepNo < step.currentStep -> step.end
                step.stepNo == step.currentStep -> {
                    val totalCount = step.end - step.start
                    val current = step.totalPurchase - step.start
                    val percentage = current.toFloat() / totalCount.toFloat()
                    // With no purchases yet the current bar still shows 20% of end, e.g. 60 of
                    // 300, instead of an empty bar.
                    if (step.totalPurchase == 0) (step.end * .2).toInt() else (step.end * percentage).toInt()
                }
                else -> 0
            }
            // Step 1 is matched first, so a single-step campaign where totalStep is also 1 gets
            // the first-bar drawable.
            binding.pbStepCampaignStepProgress.progressDrawable = when (step.stepNo) {
                1 -> AppCompatResources.getDrawable(
                    context,
                    R.drawable.plus_ll_step_campaign_first_bar_bg
                )
                step.totalStep -> AppCompatResources.getDrawable(
                    context,
                    R.drawable.plus_ll_step_campaign_last_bar_bg
                )
                else -> AppCompatResources.getDrawable(
                    context,
                    R.drawable.plus_ll_step_campaign_bar_bg
                )
            }
            if (showInfoFields) {
                // The earn amount is the width of this step's range, e.g. start 100 and end 300
                // shows 200.
                val earnAmount = (step.end - step.start).toString()
                binding.tvStepCampaignProgressAmount.changePartOfTextSize(
                    binding.root.context.getString(
                        R.string.a101plus_earn_amount,
                        earnAmount
                    ), earnAmount, context.sp(value = 12)
                )
                val gainedAmount = step.gain.toString()
                // Reached steps, including the current one, use the gained wording in black; steps
                // not yet reached use the gain wording in grey.
                val text = if (step.currentStep >= step.stepNo) {
                    binding.tvStepCampaignStepText.setTextColor(context.getColor(R.color.black))
                    context.getString(R.string.a101plus_gained_amount, gainedAmount)
                } else {
                    binding.tvStepCampaignStepText.setTextColor(context.getColor(R.color.nav_bar_grey))
                    context.getString(R.string.a101plus_gain_amount, gainedAmount)
                }
                binding.tvStepCampaignStepText.changePartOfTextSize(
                    text,
                    gainedAmount,
                    context.sp(value = 12)
                )
            }
        }
    }

    companion object {
        fun parse(stepCampaignItem: StepCampaignItem): List<Step> {
            // Each step's start is the previous step's end, and its gain is the previous step's
            // reward, so the first step starts at 0 with gain 0, e.g. ends [100, 300] yield ranges
            // 0 to 100 and 100 to 300.
            return stepCampaignItem.steps.mapIndexed { index, campaignItem ->
                val stepObject = Step(
                    stepNo = index + 1,
                    currentStep = stepCampaignItem.currentStep,
                    start = if (index > 0) stepCampaignItem.steps[index - 1].end else 0,
                    end = campaignItem.end,
                    totalPurchase = stepCampaignItem.totalPurchase,
                    gain = if (index > 0) stepCampaignItem.steps[index - 1].reward else 0,
                    totalStep = stepCampaignItem.steps.size
                )
                stepObject
            }
        }
    }

    /**
     * Set on the first onCreateViewHolder call from that parent's context and reused for all later
     * rows.
     */
    lateinit var layoutInflater: LayoutInflater

    class CitySuggestionDiffUtil : DiffUtil.ItemCallback<Step>() {
        /**
         * Identity is whole-value equality, so any changed field makes DiffUtil treat the row as
         * removed and re-inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: Step, newItem: Step) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Step, newItem: Step) = oldItem == newItem
    }

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepHolder {
        if (!::layoutInflater.isInitialized)
            layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemA101PlusStepCampaignStepBinding =
            ItemA101PlusStepCampaignStepBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return StepHolder(binding)
    }
}
