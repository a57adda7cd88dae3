/*
 * After an error dialog is dismissed, it hands BackClosedAction to handler with 100L, but only
 * when shouldClose is set.
 */
package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.common.extensions.handler

class ErrorDismissAction(private val effect: ReturnDeliveryInfoEffect, private val fragment: ReturnDeliveryInfoFragment) : Function0<Unit> {
    override fun invoke() {
        if ((effect as ReturnDeliveryInfoEffect.ShowError).shouldClose) {
            handler(100L, BackClosedAction(fragment, 0))
        }
    }
}
