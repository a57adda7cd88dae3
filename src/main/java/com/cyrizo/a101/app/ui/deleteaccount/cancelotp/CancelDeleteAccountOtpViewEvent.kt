/*
 * One-off events from the view model: the cancel succeeded, or the entered code was rejected.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import com.cyrizo.a101.app.base.arch.UIEvent

interface CancelDeleteAccountOtpViewEvent : UIEvent {
    object CancelDeleteAccountSuccess : CancelDeleteAccountOtpViewEvent
    object ShowWrongOtpText : CancelDeleteAccountOtpViewEvent
}
