/*
 * A home-screen campaign card built as a ConstraintLayout, whose views come from a data-binding
 * layout inflated into itself. Two static binding adapters receive the card's XML attributes and
 * pass them to instance setters that show or hide the badges, background image, description, join
 * button, detail arrow and frequency progress area. Every setter works through the shared binding.
 * In setItem the used badge is applied before the join-button visibility, because
 * setCampaignJoinVisible decides its branch from whether the used-badge view is already visible.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.changeHeight
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.getScreenWidth
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.loadGlideImageCache
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.app.extensions.safeLet
import com.cyrizo.a101.app.extensions.setJoinCampaignVisible
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.util.setupSetLeftBadge
import com.cyrizo.a101.app.ui.common.components.util.setupSetRightBadge
import com.cyrizo.a101.databinding.ComponentA101PlusCampaignsBinding
import com.orhanobut.logger.Logger

class A101PlusHomeCampaignsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this card
     * and are reached only through this binding.
     */
    internal val binding: ComponentA101PlusCampaignsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_a101_plus_campaigns, this, true)
    /**
     * Read from Session.current once, when the view is constructed.
     */
    internal var joinedCampaignsIdList = Session.current.joinedCampaignsIdList

    private fun setUsedBadge(usedBadge: Boolean?) {
        // A null or false value returns at once, so the badges, alpha and used-badge image keep
        // whatever state they already had.
        if (usedBadge != true) return
        binding.rlLeftBadge.gone()
        binding.rlRightBadge.gone()
        // The used badge takes half of the background's height once the background is laid out.
        binding.rlBackground.doOnLayout {
            binding.ivUsedBadge.changeHeight((it.height / 2))
            binding.ivUsedBadge.requestLayout()
        }
        binding.ivUsedBadge.visible()
        binding.rlBackground.alpha = 0.5f
        binding.tvDesc.alpha = 0.5f
    }

    fun setBackgroundImage(imageUrl: String?) {
        val binding = this.binding

        // The time label is hidden on every call, whether or not an image URL is given.
        binding.tvTime.gone()

        // Null and empty URLs both hide the image view instead of loading a placeholder, so the !!
        // below only runs on a non-empty string.
        if (imageUrl.isNullOrEmpty().not()) {

            Logger.d("image: $imageUrl")
            binding.ivBackground.apply {
                loadGlideImageCache(
                    this@A101PlusHomeCampaignsComponent.context,
                    imageUrl!!,
                    this@A101PlusHomeCampaignsComponent.resDrawable(R.drawable.plus_ic_thumbnail)
                )
                visible()
            }
        } else {
            binding.ivBackground.gone()
        }
    }

    fun setCampaignJoinClickListener(
        campaignCode: String?,
        campaignClickListener: CampaignJoinListener?,
        rightBadge: String?,
        isJoinedCampaign: Boolean
    ) {
        // When the campaign is already joined, no click listener is attached here.
        if (isJoinedCampaign.not()) {
            binding.flCampaignButtonContainer.setSafeOnClickListener {
                // A null campaign code makes the click do nothing. Otherwise the listener receives
                // the code and a JoinedCampaignsUpdater bound to this card and its right-badge
                // text.
                campaignCode?.let { campaignClickListener?.onCampaignJoinClick(it, JoinedCampaignsUpdater(this, rightBadge)) }
            }
        }
    }

    fun setCampaignJoinDetailClickListener(
        campaignItem: CampaignItem?,
        campaignClickListener: CampaignJoinListener?
    ) {
        // The arrow always gets a listener, but a null item makes the click do nothing.
        binding.rlRightArrowContainer.setSafeOnClickListener {
            campaignItem?.let { campaign ->
                campaignClickListener?.onCampaignDetailClick(campaign)
            }
        }
    }

    fun setCampaignJoinVisible(
        isBoolean: Boolean,
        isJoinedCampaign: Boolean,
        rightBadge: String?
    ) {

        // This depends on setUsedBadge having run earlier in the same binding pass. A used card
        // only hides the animated join container and leaves the other join views unchanged.
        if (binding.ivUsedBadge.isVisible)
            binding.flCampaignButtonContainerLottie.gone()
        else {
            binding.campaignGradient.isVisible = isBoolean
            // The button container stays visible for joined campaigns even when isBoolean is
            // false.
            binding.flCampaignButtonContainer.isVisible = isBoolean || isJoinedCampaign
            binding.rlRightArrowContainer.isVisible = true

            binding.flCampaignButtonContainerLottie.setJoinCampaignVisible(
                binding.flCampaignButtonContainer,
                isBoolean,
                isJoinedCampaign,
                rightBadge
            )
        }
    }

    fun setDescription(description: String?) {
        binding.apply {
            // Null and empty text both hide the description view.
            if (description.isNullOrEmpty().not()) {
                setDesc(description!!)
                tvDesc.visible()
            } else tvDesc.gone()
        }
    }

    fun setLeftBadge(leftBadge: String?, campaignPeriodType: Boolean?) {
        setupSetLeftBadge(binding.tvLeftBadge, binding.rlLeftBadge, leftBadge, campaignPeriodType)
    }

    fun setRightBadge(rightBadge: String?, isJoinedCampaignJoinVisible: Boolean, isJoinedCampaign: Boolean) {
        setupSetRightBadge(binding.tvRightBadge, binding.rlRightBadge, rightBadge, isJoinedCampaignJoinVisible, isJoinedCampaign)
    }

    private fun setFrequency(isFrequency: Boolean?) {
        // A null value counts as false, which shows the description and hides the frequency block.
        val visibilityFrequency = isFrequency == true
        binding.apply {
            if (visibilityFrequency) {
                tvDesc.gone()
                rlFrequency.visible()
            } else {
                tvDesc.visible()
                rlFrequency.gone()
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["setFrequency", "setBalanceTotalValue", "setNeedToEarn", "setProgressPercentage",],
            requireAll = false
        )
        fun setFrequency(
            view: A101PlusHomeCampaignsComponent?,
            isFrequency: Boolean,
            balanceTotalValueText: String?,
            needToEarnText: String?,
            percentage: Int
        ) {
            // Because requireAll is false, attributes missing from the XML arrive as false, null
            // or 0.
            val visibilityFrequency = isFrequency
            view?.setFrequency(visibilityFrequency)
            // The progress texts and percentage are pushed only in frequency mode. Otherwise the
            // previous values stay bound.
            if (visibilityFrequency) {
                view?.let { safeLet(needToEarnText, balanceTotalValueText, UsedTextUpdater(it)) }
                view?.binding?.setPercentage(percentage)
            }
        }


        @JvmStatic
        @BindingAdapter(
            value = [
                "setDescription",
                "setLeftBadge",
                "setRightBadge",
                "setBackgroundImage",
                "setCampaignType",
                "setUsedBadge",
                "setCampaignJoinVisible",
                "setCampaignJoinClickListener",
                "setCampaignCode",
                "setCampaignItem",
                "setIsJoinedCampaign",
                "campaignPeriodType",
                "campaignRemainingHour"
            ],
            requireAll = false
        )
        fun setItem(
            view: A101PlusHomeCampaignsComponent?,
            description: String?,
            leftBadge: String?,
            rightBadge: String?,
            imageUrl: String?,
            campaignType: CampaignType?,
            usedBadge: Boolean?,
            setCampaignJoinVisible: Boolean,
            campaignJoinListener: CampaignJoinListener?,
            setCampaignCode: String?,
            setCampaignItem: CampaignItem?,
            setIsJoinedCampaign: Boolean?,
            campaignPeriodType: Boolean?,
            campaignRemainingHour: String?
        ) {
            view?.setDescription(description)
            view?.setLeftBadge(leftBadge,campaignPeriodType)
            view?.setRightBadge(
                rightBadge,
                setCampaignJoinVisible,
                setIsJoinedCampaign == true
            )
            view?.setBackgroundImage(imageUrl)
            // This must run before setCampaignJoinVisible, which reads the used-badge visibility
            // that this call may set.
            view?.setUsedBadge(usedBadge)
            view?.setCampaignJoinVisible(
                setCampaignJoinVisible,
                setIsJoinedCampaign == true,
                rightBadge
            )
            // The card height is fixed only when a campaign type is given. For example, a screen
            // width of 1080 and a dip(40) of 110 give (970 * 150) / 335 = 434 after integer
            // division.
            if (campaignType != null) {
                view?.binding?.setCampaignType(campaignType)
                // Keeps the 335:150 card ratio on the screen width minus 40dp
                view?.binding?.rlBackground?.changeHeight(((view.context.getScreenWidth() - view.context.dip(40)) * 150) / 335)
            }
            view?.setCampaignJoinClickListener(
                setCampaignCode,
                campaignJoinListener,
                rightBadge,
                setIsJoinedCampaign == true
            )

            view?.setCampaignJoinDetailClickListener(setCampaignItem, campaignJoinListener)

            var countdowntime = campaignRemainingHour

            // The countdown only replaces the left-badge text when campaignPeriodType is true.
            // Otherwise the text set by setLeftBadge stays.
            if (campaignPeriodType == true) {
                view?.binding?.rlLeftBadge?.visible()
                view?.binding?.lrCountdown?.visible()
                view?.binding?.ivClockIcon?.visible()
                if (countdowntime != null) {
                    // "HH:mm:ss" is shown as the remaining hours and minutes
                    val duration = countdowntime.split(":")
                    // Text that does not split into exactly three parts is shown unchanged. The
                    // seconds part is ignored.
                    if (duration.size == 3) {
                        // Parsing through Double accepts values such as "07" or "5.0", and toInt
                        // truncates them. Text that is not a number throws NumberFormatException.
                        // For example, "5:07:30" gives hour 5 and minutes 7, and is shown as "Son
                        // 05sa : 07dk".
                        val hour = duration[0].toDouble().toInt()
                        val minutes = duration[1].toDouble().toInt()
                        countdowntime =
                            "Son ".plus(if (hour <= 9) "0$hour" else hour.toString()).plus("sa : ")
                                .plus(if (minutes <= 9) "0$minutes" else minutes.toString())
                                .plus("dk")
                    }
                } else {
                    countdowntime = null
                }

                view?.binding?.tvLeftBadge?.text = countdowntime
                view?.binding?.tvLeftBadge?.visible()

            }
        }


    }


}
