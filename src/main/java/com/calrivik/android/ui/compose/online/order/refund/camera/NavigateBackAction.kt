/*
 * Returns the Back camera effect on every call, as a shared stateless action.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

internal object NavigateBackAction : () -> CameraEffect {
    override fun invoke(): CameraEffect = CameraEffect.Back
}
