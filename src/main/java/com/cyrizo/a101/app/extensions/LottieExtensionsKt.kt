/*
 * Loads a named Lottie asset, shows the view and plays it, and picks a campaign animation from the
 * join state and the badge text.
 */
package com.cyrizo.a101.app.extensions

import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.setAndPlayAnimation(animationName: String) {
    setAnimation(animationName)
    visible()
    playAnimation()
}

fun LottieAnimationView.setJoinCampaignVisible(
    containerView: View,
    isCampaignJoinVisible: Boolean,
    isJoinedCampaign: Boolean,
    rightBadge: String?
) {
    // The joined state takes priority over the join prompt, and when neither flag is set nothing
    // changes. The "Sana Özel" badge also calls setMargins with a top of 20 on the container.
    when {
        isJoinedCampaign -> {
            when (rightBadge.isNotNull() && rightBadge == "Sana Özel") {
                true -> {
                    containerView.setMargins(0, 20, 0, 0)
                    setAndPlayAnimation("special_for_you_joined.json")
                }
                false -> setAndPlayAnimation("joined_campaign.json")
            }
        }
        isCampaignJoinVisible -> {
            setAndPlayAnimation("join_campaign.json")
        }
    }
}
