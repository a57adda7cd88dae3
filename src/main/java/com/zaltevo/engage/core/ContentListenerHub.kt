package com.zaltevo.engage.core

import android.os.Handler
import android.os.Looper
import com.zaltevo.engage.core.service.firebase.IConfigSyncManager
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Internal concrete implementation of the Engage listener registry.
 * Holds the content displayed and pushed listeners and notifies them on the main thread.
 * Does nothing while Engage is remotely disabled.
 */
@Single
class ContentListenerHub : EngageListenerApi, KoinComponent {

    /**
     * Only one listener of each kind is kept, so a later set replaces the earlier one. A set made
     * while remotely disabled is dropped, not held for later.
     */
    private var displayedListener: EngageApp.OnEngageContentDisplayedListener? = null
    private var pushedListener: EngageApp.OnEngageContentPushedListener? = null

    private val systemConfig: IConfigSyncManager by inject()

    /** Register for content displayed events. */
    override fun setDisplayedListener(listener: EngageApp.OnEngageContentDisplayedListener?) {
        if (systemConfig.checkRemotelyDisabled()) return
        displayedListener = listener
    }

    /**
     * Reports false while remotely disabled, even if a listener was set before.
     */
    override fun hasDisplayedListener(): Boolean {
        return !systemConfig.checkRemotelyDisabled() && displayedListener != null
    }

    /** Register for content pushed events. */
    override fun setPushedListener(listener: EngageApp.OnEngageContentPushedListener?) {
        if (systemConfig.checkRemotelyDisabled()) return
        pushedListener = listener
    }

    override fun notifyDisplayed(content: EngageApp.EngageDisplayedContent) {
        if (systemConfig.checkRemotelyDisabled()) return
        L.d("Calling content displayed listener")
        // The listener is read when the posted block runs on the main thread, not at notify time.
        // A listener replaced in between gets the event, and with none set the event is dropped.
        Handler(Looper.getMainLooper()).post { displayedListener?.onDisplayed(content) }
    }

    override fun notifyPushed(content: EngageApp.EngagePushedContent) {
        if (systemConfig.checkRemotelyDisabled()) return
        L.d("Calling content pushed listener")
        Handler(Looper.getMainLooper()).post { pushedListener?.onPushed(content) }
    }

    override fun hasPushedListener(): Boolean {
        return !systemConfig.checkRemotelyDisabled() && pushedListener != null
    }

}
