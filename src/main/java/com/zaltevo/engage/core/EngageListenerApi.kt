package com.zaltevo.engage.core

/**
 * Holds the app's content listeners and tells them about displayed and pushed content.
 */
interface EngageListenerApi {
    fun setDisplayedListener(listener: EngageApp.OnEngageContentDisplayedListener?)
    fun hasDisplayedListener(): Boolean
    fun setPushedListener(listener: EngageApp.OnEngageContentPushedListener?)
    fun notifyDisplayed(content: EngageApp.EngageDisplayedContent)
    fun notifyPushed(content: EngageApp.EngagePushedContent)
    fun hasPushedListener(): Boolean
}
