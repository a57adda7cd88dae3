/*
 * One-off effects of the about-us screen: going back, or opening a social link that may be null.
 */
package com.calrivik.android.ui.aboutus

import com.calrivik.android.ui.base.Effect

sealed interface AboutUsEffect : Effect {

    data object Back : AboutUsEffect

    data class GoToSocialMedia(
        val url: String?
    ) : AboutUsEffect
}
