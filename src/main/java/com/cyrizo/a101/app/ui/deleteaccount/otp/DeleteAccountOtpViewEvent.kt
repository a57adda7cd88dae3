package com.cyrizo.a101.app.ui.deleteaccount.otp

import com.cyrizo.a101.app.base.arch.UIEvent

/**
 * One-off results of an OTP attempt, sent as events instead of kept in state.
 */
sealed interface DeleteAccountOtpViewEvent : UIEvent {
    /**
     * It is a message that is sent when the account deletion is successful.
     */
    object DeleteAccountSuccess : DeleteAccountOtpViewEvent

    /**
     * It is a message shown when the user enters the OTP incorrectly.
     */
    object ShowWrongOtpText : DeleteAccountOtpViewEvent
}
