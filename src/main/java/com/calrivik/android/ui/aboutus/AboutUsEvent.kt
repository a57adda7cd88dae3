/*
 * Events the about-us screen raises: social link taps, back, an analytics screen report, showing a
 * failure and dismissing it.
 */
package com.calrivik.android.ui.aboutus

import com.calrivik.android.ui.base.Event

sealed interface AboutUsEvent : Event {
    data class SocialMediaClicked(val url: String?) : AboutUsEvent
    data object Back : AboutUsEvent
    data object FirebaseSendScreenEvent : AboutUsEvent
    data class ShowFail(val title:String?, val message:String?) : AboutUsEvent
    data class OnFailModalDismiss(val isTriggerBack:Boolean = false) : AboutUsEvent
}
