/*
 * Shows one campaign card: a ConstraintLayout that inflates its own data-bound layout and is
 * driven by the static binding adapter setItem. setItem passes each attribute to a private or
 * public setter for badges, background image, used state, join-button visibility and click
 * handlers, then sizes the background and fills a countdown. Join state is read from
 * Session.current when the click listener is set up, and from joinedCampaignIds, which is read
 * once when the component is created. A tap on the icon opens a video screen through
 * VideoPlayClickListener, which reads the activity and videoUrl fields that setItem assigns.
 */
package com.cyrizo.a101.app.ui.common.components.campaign

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.joinedCampaignsContains
import com.cyrizo.a101.app.extensions.changeHeight
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.getScreenWidth
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.loadGlideImageCache
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.app.extensions.setAndPlayAnimation
import com.cyrizo.a101.app.extensions.setJoinCampaignVisible
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener
import com.cyrizo.a101.app.ui.common.components.util.setupSetLeftBadge
import com.cyrizo.a101.app.ui.common.components.util.setupSetRightBadge
import com.cyrizo.a101.databinding.ComponentA101PlusCampaignDetailBinding
import com.orhanobut.logger.Logger

class A101PlusCampaignDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this component.
     */
    internal val binding =
        DataBindingUtil.inflate<ComponentA101PlusCampaignDetailBinding>(
            LayoutInflater.from(context),
            R.layout.component_a101_plus_campaign_detail,
            this, true,
        )

    var videoUrl: String? = null
    /**
     * Must be assigned before the icon is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    /**
     * Read from the session once at construction, not on each bind, and may be null.
     */
    internal var joinedCampaignIds: ArrayList<String>? = Session.current.joinedCampaignsIdList;

    init {
        // Set once at construction; the listener reads activity and videoUrl only at tap time, so
        // later setItem calls change what it opens.
        binding.ivIcon.setSafeOnClickListener(
            VideoPlayClickListener(this)
        )
    }

    /**
     * setItem may replace the badge text afterwards when campaignPeriodType is true.
     */
    private fun setLeftBadge(leftBadge: String?, campaignPeriodType: Boolean?) {
        setupSetLeftBadge(binding.tvLeftBadge, binding.rlLeftBadge, leftBadge, campaignPeriodType)
    }

    /**
     * A null or empty URL hides the image view; otherwise it loads with plus_ic_thumbnail as the
     * fallback drawable and is shown.
     */
    private fun setBackgroundImage(imageUrl: String?) {
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            Logger.d("image: $imageUrl")

            binding.ivBackground.loadGlideImageCache(
                context = context,
                imageUrl = imageUrl,
                defaultLoadResourceId = resDrawable(R.drawable.plus_ic_thumbnail),
            )

            binding.ivBackground.visible()
        } else {
            binding.ivBackground.gone()
        }
    }

    /**
     * Only true changes anything: both badges are hidden and the used badge is shown. For example,
     * with a 1080px screen and dip(40) giving 120, the height is 960 * 150 / 335 = 429, halved to
     * 214 by integer division.
     */
    private fun setUsedBadge(usedBadge: Boolean?) {
        if (usedBadge == true) {
            binding.rlLeftBadge.gone()
            binding.rlRightBadge.gone()
            // Half of rlBackground's ratio height, computed here because in setItem this runs
            // before rlBackground is given that height.
            binding.ivUsedBadge.changeHeight((context.getScreenWidth() - context.dip(40)) * 150 / 335 / 2)
            binding.ivUsedBadge.visible()
        }
    }

    /**
     * Unjoined campaigns get a click handler on the button container. Joined ones get no click
     * handler; if no used badge is showing and the code is also in joinedCampaignIds, the joined
     * animation plays and the listener is called right away during binding.
     */
    fun setCampaignJoinClickListener(
        campaignCode: String?,
        campaignClickListener: CampaignJoinListener?,
        rightBadge: String?,
    ) {
        val isJoinedCampaign =
            Session.current.joinedCampaignsContains(campaignCode)

        if (!isJoinedCampaign) {
            binding.flCampaignButtonContainer.setSafeOnClickListener {
                // The result refreshes the button area; the right badge decides the animation.
                campaignClickListener?.onCampaignJoinClick(campaignCode, CampaignJoinStateHandler(this, rightBadge))
            }
        } else {
            campaignCode?.let { code ->
                if (Session.current
                    .joinedCampaignsContains(campaignCode) && binding.ivUsedBadge.visibility != View.VISIBLE
                ) {
                    joinedCampaignIds?.let {
                        if (it.contains(code)) {
                            binding.campaignGradient.gone()

                            binding.flCampaignButtonContainerLottie.apply {
                                // A non-empty right badge plays the two special-for-you animations
                                // in sequence; otherwise the plain joined animation plays.
                                if (rightBadge.isNotNull() && !rightBadge.isNullOrEmpty()) {
                                    setAndPlayAnimation("special_for_you_short.json")
                                    setAndPlayAnimation("special_for_you_joined.json")
                                } else if (binding.ivUsedBadge.visibility != View.VISIBLE) {
                                    setAndPlayAnimation("joined_campaign.json")
                                }
                            }
                            // Called during binding, not on a tap, so every bind of a joined
                            // campaign reaches the listener again.
                            campaignClickListener?.onCampaignJoinClick(
                                code, CampaignJoinedHandler(this)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A tap on the arrow forwards the item as given, even when it is null.
     */
    fun setCampaignJoinDetailClickListener(
        campaignItem: CampaignItem?,
        campaignClickListener: CampaignJoinListener?,
    ) {
        binding.rlRightArrowContainer.setSafeOnClickListener {
            campaignClickListener?.onCampaignDetailClick(campaignItem = campaignItem)
        }
    }

    /**
     * isBoolean alone sets the gradient. The button container is hidden only when isBoolean is
     * false and the campaign is not joined; any other combination shows it. While the used badge
     * is visible, the container and its animation are left untouched.
     */
    fun setCampaignJoinVisible(
        isBoolean: Boolean,
        isJoinedCampaign: Boolean,
        rightBadge: String?,
    ) {

        binding.campaignGradient.visibility =
            if (isBoolean) View.VISIBLE
            else View.GONE

        if (binding.ivUsedBadge.visibility != View.VISIBLE)
            binding.flCampaignButtonContainer.visibility =
                if (!isBoolean && isJoinedCampaign == false) View.GONE
                else View.VISIBLE

        if (binding.ivUsedBadge.visibility != View.VISIBLE)
            binding.flCampaignButtonContainerLottie.setJoinCampaignVisible(
                containerView = binding.flCampaignButtonContainer,
                isCampaignJoinVisible = isBoolean,
                isJoinedCampaign = isJoinedCampaign,
                rightBadge = rightBadge
            )
    }

    /**
     * The arrow shows only when isComeToday is false.
     */
    fun setIsComeTodayArrowVisibility(isComeToday: Boolean) {
        binding.rlRightArrowContainer.visibility =
            if (!isComeToday) View.VISIBLE
            else View.GONE
    }

    fun setRightBadge(rightBadge: String?, isJoinedCampaignJoinVisible: Boolean, isJoinedCampaign: Boolean) {
        setupSetRightBadge(binding.tvRightBadge, binding.rlRightBadge, rightBadge, isJoinedCampaignJoinVisible, isJoinedCampaign)
    }

    companion object {
        /**
         * With requireAll false, any subset of these attributes triggers setItem; data binding
         * passes null for missing objects and false for missing booleans.
         */
        @BindingAdapter(
            value = [
                "setLeftBadge",
                "setRightBadge",
                "setBackgroundImage",
                "setIsVideo",
                "setActivity",
                "setVideoUrl",
                "setUsedBadge",
                "setCampaignJoinVisible",
                "setCampaignJoinClickListener",
                "setCampaignCode",
                "setCampaignItem",
                "setIsJoinedCampaign",
                "setIsComeToday",
                "campaignPeriodType",
                "campaignRemainingHour",
            ],
            requireAll = false,
        )
        @JvmStatic
        fun setItem(
            view: A101PlusCampaignDetailComponent?,
            leftBadge: String?,
            rightBadge: String?,
            imageUrl: String?,
            isVideo: Boolean,
            activity: Activity?,
            videoUrl: String?,
            usedBadge: Boolean?,
            setCampaignJoinVisible: Boolean,
            campaignJoinListener: CampaignJoinListener?,
            setCampaignCode: String?,
            setCampaignItem: CampaignItem?,
            setIsJoinedCampaign: Boolean?,
            isComeToday: Boolean,
            campaignPeriodType: Boolean?,
            campaignRemainingHour: String?,
        ) {
            view?.setLeftBadge(leftBadge, campaignPeriodType)
            // Only a true setIsJoinedCampaign counts as joined here and at the next join call.
            view?.setRightBadge(rightBadge, setCampaignJoinVisible, setIsJoinedCampaign == true)
            view?.setBackgroundImage(imageUrl)
            // Must run before setCampaignJoinVisible and setCampaignJoinClickListener, which check
            // ivUsedBadge's visibility to skip the join button and its animations.
            view?.setUsedBadge(usedBadge)
            view?.setCampaignJoinVisible(setCampaignJoinVisible, setIsJoinedCampaign == true, rightBadge)
            view?.setCampaignJoinClickListener(setCampaignCode, campaignJoinListener, rightBadge)
            view?.setCampaignJoinDetailClickListener(setCampaignItem, campaignJoinListener)
            view?.binding?.isVideo = isVideo
            // A null activity or URL keeps whatever a previous bind assigned.
            if (activity != null && view != null) view.activity = activity
            if (videoUrl != null && view != null) view.videoUrl = videoUrl
            view?.setIsComeTodayArrowVisibility(isComeToday)
            // Background height follows a 335:150 ratio of the screen width minus 40dp
            view?.binding?.rlBackground?.let {
                // With a 1080px screen and dip(40) giving 120, the height is 960 * 150 / 335 =
                // 429.
                it.changeHeight((view.context.getScreenWidth() - view.context.dip(40)) * 150 / 335)
            }

            // Period-type campaigns show the badge, countdown and clock, and the left badge text
            // becomes the remaining time, replacing what setLeftBadge wrote.
            if (campaignPeriodType == true) {
                view?.binding?.rlLeftBadge?.visible()
                view?.binding?.lrCountdown?.visible()
                view?.binding?.ivClockIcon?.visible()

                val time = if (campaignRemainingHour != null) {
                    val times = campaignRemainingHour.split(":")
                    if (times.size == 3) {
                        val hour = times[0].toDouble().toInt()
                        val minute = times[1].toDouble().toInt()

                        "Son ${if (hour <= 9) "0$hour" else "$hour"}sa : ${if (minute <= 9) "0$minute" else "$minute"}dk"
                    } else campaignRemainingHour
                } else campaignRemainingHour

                view?.binding?.tvLeftBadge?.text = time
                view?.binding?.tvLeftBadge?.visible()
            }
        }
    }
}
