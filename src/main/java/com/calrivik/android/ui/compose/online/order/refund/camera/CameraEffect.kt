/*
 * The camera screen's single effect: leaving it by going back.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import com.calrivik.android.ui.base.Effect

sealed interface CameraEffect : Effect {
    data object Back : CameraEffect
}
