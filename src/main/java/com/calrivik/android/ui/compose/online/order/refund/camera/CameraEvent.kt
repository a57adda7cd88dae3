/*
 * Camera screen events: a saved capture with its uri, a retake, and a back press.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import android.net.Uri
import com.calrivik.android.ui.base.Event

sealed interface CameraEvent : Event {
    data class OnImageCaptured(val uri: Uri) : CameraEvent
    data object Retake : CameraEvent
    data object OnCameraBackPress : CameraEvent
}
