/*
 * Contract for an optional on-call overlay: callers check permission, show it with the call's
 * content, ID, formatted number and screen state, then hide actions, dismiss it or clean up at
 * call end; showOverlay may throw EngageParameterException.
 */
package com.zaltevo.engage.core.component

import android.content.Context
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.util.exception.EngageParameterException

interface IOverlayComponent : IOptionalComponent {
    fun hasOverlayPermission(context: Context): Boolean

    fun isOverlayShowing(): Boolean

    @Throws(EngageParameterException::class)
    fun showOverlay(
        applicationContext: Context,
        engageContent: EngageContent,
        screenOffOrLocked: Boolean,
        callId: String,
        formattedCallingNumber: String,
        multiCall: Boolean,
    )

    fun dismissOverlay(context: Context): Boolean

    fun hideAction()

    fun onCallFinished(context: Context)
}
