/*
 * Each broadcast is reduced to an int state by PhoneStateUtils and saved through EngageStorage, so
 * the next broadcast can be compared with the previous one. Ringing numbers are collected in
 * EngageStorage until the idle state, which reports them and then clears the list.
 */
package com.zaltevo.engage.core

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import com.zaltevo.engage.core.component.IOverlayComponent
import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.CallLogReader
import com.zaltevo.engage.core.util.EngageStorage
import com.zaltevo.engage.core.util.exception.EngageParameterException
import com.zaltevo.engage.core.util.log.L
import java.util.Locale
import java.util.UUID
import org.koin.core.annotation.Single

/**
 * Handles the phone state broadcasts passed on by [PhoneStateReceiver]: a ringing number with
 * stored content gets its content shown through the overlay component, and when the phone is idle
 * again the overlay is closed and the content displayed during the calls is reported to the
 * displayed listener.
 */
@Single
internal class PhoneStateHandler(
    private val db: CydContentRepository,
    private val components: ComponentRegistry,
    private val analytics: IAnalyticsManager,
    private val listeners: EngageListenerApi,
) {
    fun handle(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        val state = PhoneStateUtils.toPhoneState(intent.getStringExtra(TelephonyManager.EXTRA_STATE))
        // The previous state must be read before setPhoneState overwrites it. It is saved before
        // the overlay check, so it stays current even without an overlay component.
        val previousState = PhoneStateUtils.toPhoneState(EngageStorage.getPhoneState(context))
        EngageStorage.setPhoneState(context, PhoneStateExtras.toExtraState(state))
        // Without an overlay component nothing more happens, and ringing numbers are not
        // collected.
        val overlay = components.overlayComponent ?: return

        when (state) {
            // ringing: a second call while one is going on is shown as a multi call
            2 -> {
                // The number extra can be missing; such a broadcast neither records a call nor
                // shows content.
                @Suppress("DEPRECATION")
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: return
                EngageStorage.addIncomingCall(context, number)
                // multiCall is true only when the stored previous state is 3; a ring that follows
                // idle (1) gives false.
                showContent(context, overlay, number, previousState == 3)
            }
            // idle: the calls are over
            1 -> {
                // The overlay is told that the call ended and is closed before the content is
                // reported. The stored numbers are cleared last, because reportDisplayedContent
                // reads them.
                overlay.onCallFinished(context)
                overlay.dismissOverlay(context)
                reportDisplayedContent(context)
                EngageStorage.clearIncomingCalls(context)
            }
            // off-hook: the call was answered
            else -> overlay.hideAction()
        }
    }

    /**
     * A number without stored content and a missing overlay permission both end here without any
     * telemetry.
     */
    private fun showContent(context: Context, overlay: IOverlayComponent, number: String, multiCall: Boolean) {
        val content = db.getContentByANumber(number) ?: return
        if (!overlay.hasOverlayPermission(context)) {
            L.w("Content for the incoming call is not shown. Overlay permission is not granted")
            return
        }
        val keyguard = context.getSystemService(KeyguardManager::class.java)
        val power = context.getSystemService(PowerManager::class.java)
        // Content is shown in the locked or screen-off mode when the keyguard is locked or the
        // screen is not interactive; a service that can't be obtained counts as neither.
        val screenOffOrLocked = keyguard?.isKeyguardLocked == true || power?.isInteractive == false
        try {
            // Each showing gets a fresh random id. The number is formatted for the device's
            // country, with the raw number used when formatting returns null.
            overlay.showOverlay(
                context.applicationContext,
                content,
                screenOffOrLocked,
                UUID.randomUUID().toString(),
                PhoneNumberUtils.formatNumber(number, Locale.getDefault().country) ?: number,
                multiCall,
            )
            // The shown event is stashed only when showOverlay returned normally. The upload below
            // runs either way and sends any events stashed earlier.
            analytics.stashImmediateEvent(
                TelemetryEvent(content.metadata.tid, content.metadata.ctid, Event.IncomingCall.ScreenShown()),
            )
        } catch (e: EngageParameterException) {
            L.e("Content for the incoming call couldn't be shown", e)
        }
        analytics.uploadImmediateEvents(context)
    }

    private fun reportDisplayedContent(context: Context) {
        // Without a displayed listener the call log is not read at all.
        if (!listeners.hasDisplayedListener()) return
        // Empty numbers are skipped, and numbers without stored content are passed over.
        EngageStorage.getIncomingCalls(context).filter { it.isNotEmpty() }.forEach { number ->
            val content = db.getContentByANumber(number) ?: return@forEach
            try {
                // A null result reports nothing for that number. A missing call-log permission
                // skips only that number, and the loop goes on.
                CallLogReader.getDisplayedContent(context, number, content)?.let { listeners.notifyDisplayed(it) }
            } catch (e: SecurityException) {
                L.w("Call log cannot be read. Permission is not granted")
            }
        }
    }
}
