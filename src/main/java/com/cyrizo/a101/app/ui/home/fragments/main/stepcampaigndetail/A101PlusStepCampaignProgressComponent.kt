/*
 * Custom ConstraintLayout that inflates its own layout and shows a campaign's steps in a
 * RecyclerView. setStepCampaign parses the item into a Step list and, on the first call only,
 * attaches the shared adapter, a grid layout manager and an overlap decoration. On every call it
 * then sets the span count to the step count, so all steps fit in one row, and submits the list.
 * After each submit it scrolls to the last completed step.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.StepCampaignItem
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.Step
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.StepCampaignAdapter
import com.cyrizo.a101.app.ui.home.fragments.main.itemdecoration.OverlappingItemDecoration
import com.cyrizo.a101.databinding.ComponentA101PlusStepCampaignProgressBinding

class A101PlusStepCampaignProgressComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var stepCampaignItem: StepCampaignItem
    /**
     * One adapter instance is reused across calls, so resubmitting a list diffs against the
     * previous steps rather than replacing the adapter.
     */
    private val stepCampaignAdapter by lazy { StepCampaignAdapter() }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this component.
     */
    val binding: ComponentA101PlusStepCampaignProgressBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_a101_plus_step_campaign_progress, this, true
        )

    fun setStepCampaign(stepCampaignItem: StepCampaignItem) {
        this.stepCampaignItem = stepCampaignItem
        val stepList = StepCampaignAdapter.parse(stepCampaignItem)
        // setup recyclerview adapter
        if (!(binding.rvPlusStepCampaignProgress.itemDecorationCount > 0)) {
            binding.rvPlusStepCampaignProgress.adapter = stepCampaignAdapter
            // setup count
            binding.rvPlusStepCampaignProgress.layoutManager = GridLayoutManager(
                binding.root.context,
                stepList.size.coerceAtLeast(1),
                GridLayoutManager.VERTICAL,
                true
            )
            binding.rvPlusStepCampaignProgress.addItemDecoration(
                OverlappingItemDecoration(
                    binding.root.resources.getDimensionPixelOffset(R.dimen.dimen_36dp)
                )
            )
        }
        (binding.rvPlusStepCampaignProgress.layoutManager as? GridLayoutManager)?.spanCount =
            stepList.size.coerceAtLeast(1)
        // The callback runs after the new list is committed, so the scroll target refers to the
        // new items.
        stepCampaignAdapter.submitList(stepList) {
            binding.rvPlusStepCampaignProgress.run {
                smoothScrollToPosition(
                    // A step counts as completed once the current step has reached it.
                    if (stepList.getOrNull(defaultPosition)?.let { it.currentStep >= it.stepNo } == true) {
                        // Takes the last completed index; for example, stepNo 1, 2 and 3 with
                        // currentStep 2 scrolls to index 1. If step 0 is not completed, the scroll
                        // stays at index 0.
                        var completedPosition = defaultPosition
                        stepList.forEachIndexed { index, step ->
                            if (step.currentStep >= step.stepNo)
                                completedPosition = index
                        }
                        completedPosition
                    } else defaultPosition
                )
            }
        }
    }

    companion object {
        /**
         * Index checked first and used as the fallback scroll target.
         */
        private const val defaultPosition = 0
    }
}
