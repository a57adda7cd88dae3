/*
 * Shows a step campaign's details in a dialog, filled from the campaignItem navigation argument.
 * bindScreen, overridden from the base class, loads the participation conditions into a web view
 * and logs a view event. It also wires the header and text click handlers, and sets the image plus
 * the step progress, title and description when a step campaign exists. onViewCreated sets the
 * dialog window animation, and onStart caps the size of the bottom sheet once the dialog is
 * showing.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.loadWebView
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.utils.setBottomSheetMaxSize
import com.cyrizo.a101.databinding.FragmentA101PlusStepCampaignDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class A101PlusStepCampaignDetailFragment :
    Hilt_A101PlusStepCampaignDetailFragment<FragmentA101PlusStepCampaignDetailBinding>(
        R.layout.fragment_a101_plus_step_campaign_detail
    ) {
    /**
     * Read lazily from the fragment's arguments on first access, so it is only used from
     * bindScreen on.
     */
    val args: A101PlusStepCampaignDetailFragmentArgs by navArgs()

    @Inject
    lateinit var firebaseInterface: FirebaseInterface

    override fun bindScreen() {
        loadWebView(binding.wvStepCampaignUsageConditions, args.campaignItem.conditionsOfParticipation, null)
        val stepCampaignItem = args.campaignItem.stepCampaign
        // The event is logged on every call to bindScreen, not once per campaign.
        firebaseInterface.event("PLS_cascade_campaign_view")
        binding.apply {
            // share button is shown only when a share link exists
            if (args.campaignItem.getShareLink() == null) {
                ivStepCampaignDetailShare.gone()
            } else {
                ivStepCampaignDetailShare.visible()
            }
            // The same handler class serves the back icon and the usage-conditions text, told
            // apart only by the 0 or 1 passed as its second argument.
            ivStepCampaignDetailBack.setSafeOnClickListener(
                StepCampaignDetailBackOrToggleClick(this@A101PlusStepCampaignDetailFragment, 0)
            )
            ivStepCampaignDetailShare.setSafeOnClickListener(
                ShareCampaignClick(this@A101PlusStepCampaignDetailFragment)
            )
            tvStepCampaignDetailUsageConditions.setSafeOnClickListener(
                StepCampaignDetailBackOrToggleClick(this@A101PlusStepCampaignDetailFragment, 1)
            )
            tvStepCampaignDetailNearStores.setSafeOnClickListener(
                MarketNavigationClick(this@A101PlusStepCampaignDetailFragment)
            )
            setImageUrl(args.campaignItem.imageUrl)
            // When the campaign has no step campaign, the progress component, title and
            // description keep their layout defaults.
            stepCampaignItem?.let {
                // setup component
                clStepCampaignProgress.setStepCampaign(it)
                // set title && description
                setTitle(
                    root.context.getString(
                        R.string.a101plus_step_campaign_title,
                        it.generalSettings?.popupTitle
                    )
                )
                setDescription(it.generalSettings?.popupDescription)
            }
        }
    }

    /**
     * The sheet size is capped here because the dialog is only showing from onStart on; the safe
     * cast skips this when the dialog is not a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.setBottomSheetMaxSize(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is not shown as a dialog, dialog is null and no window animation is
        // set.
        dialog?.window?.attributes?.windowAnimations = R.style.FragmentPushAnimation
    }
}
