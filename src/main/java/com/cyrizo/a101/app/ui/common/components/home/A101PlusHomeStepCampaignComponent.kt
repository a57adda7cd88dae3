/*
 * Renders a step campaign card in one of two states, chosen by isCompleted in onBind. A completed
 * campaign shows its title and a banner naming the last step's end, with part of the text tinted,
 * and a tap anywhere on the card reports action 2. An open campaign shows its description,
 * progress and a gift icon. Single taps on its progress list go to the listener stored by
 * setListener, while the card and the icon use click handlers that receive this component.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.StepCampaignItem
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.changePartOfColor
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.ComponentA101PlusStepCampaignBinding

class A101PlusHomeStepCampaignComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(
    context, attrs
) {
    val binding: ComponentA101PlusStepCampaignBinding
    internal var listener: StepCampaignListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.component_a101_plus_step_campaign, this, true
        )
    }

    fun onBind(stepCampaign: StepCampaignItem) {
        // The super-app flag is read from the current session on every bind, so it follows any
        // change of environment between binds.
        binding.isCompleted = stepCampaign.isCompleted
        binding.setIsSuperApp(Session.current.isSuperAppEnvironment)

        if (stepCampaign.isCompleted) {
            binding.title = stepCampaign.generalSettings?.campaignTitle

            // A completed card reports 2 (the campaign), while an open card reports defaultValue
            // (0, see the gift).
            binding.clPlusStepCampaign.setSafeOnClickListener(StepCampaignClickHandler(this, 2))
            val bannerText = binding.root.context.getString(
                R.string.a101plus_step_campaign_completed_banner_text,
                stepCampaign.steps.last().end.toString()
            )
            val colorizedText = binding.root.context.getString(
                R.string.a101plus_step_campaign_completed_banner_text_colorful_part
            )
            // colorizedText is the part of bannerText that gets drawn in turquoise.
            binding.tvStepCampaignCompleted.changePartOfColor(
                bannerText, colorizedText, R.color.turquoise
            )
        } else {
            binding.description = stepCampaign.generalSettings?.campaignDescription
            binding.title = stepCampaign.generalSettings?.campaignTitle
            binding.ivPlusStepCampaignIconLottie.setSafeOnClickListener(
                StepCampaignClickHandler(this, StepCampaignClickHandler.ACTION_TYPE_GIFT)
            )
            // The progress component receives the whole item and draws the steps itself.
            binding.clStepCampaignProgressComponent.setStepCampaign(stepCampaign)


            // A new detector is made on each open bind and replaces the earlier touch listener.
            // onSingleTapConfirmed fires only once a tap is known not to be the start of a double
            // tap.
            val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // A single tap on the progress list counts as a click on the campaign
                    listener?.onStepCampaignClicked()
                    return true
                }
            })

            // Set the OnTouchListener to detect taps
            binding.clStepCampaignProgressComponent.binding.rvPlusStepCampaignProgress.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
            }


            binding.clPlusStepCampaign.setSafeOnClickListener(StepCampaignClickHandler(this, defaultValue))


            binding.executePendingBindings()
        }
        binding.executePendingBindings()
    }

    /**
     * Only progress-list taps use this listener. Without it they are consumed and do nothing.
     */
    fun setListener(listener: StepCampaignListener) {
        this.listener = listener
    }

    companion object {
        const val defaultValue = 0

    }
}
