/*
 * Handles taps on the detail component's icon: each tap starts A101PlusVideoActivity from the
 * component's activity, passing the component's current videoUrl, possibly null, under
 * ARG_VIDEO_URL.
 */
package com.cyrizo.a101.app.ui.common.components.campaign

import android.view.View
import androidx.core.os.bundleOf
import com.cyrizo.a101.app.ui.common.A101PlusVideoActivity
import com.cyrizo.a101.app.utils.transition.ActivityTransition

internal class VideoPlayClickListener(
    val component: A101PlusCampaignDetailComponent
): (View) -> Unit {
    override fun invoke(view: View) {
        ActivityTransition.Builder(component.activity, A101PlusVideoActivity::class.java)
            .setBundle(
                bundle = bundleOf(
                    "ARG_VIDEO_URL" to component.videoUrl
                )
            )
            .build()
            .start()
    }
}
