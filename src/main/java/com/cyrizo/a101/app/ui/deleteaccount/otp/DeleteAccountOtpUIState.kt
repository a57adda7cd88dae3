/*
 * State of the OTP step: the chosen reason and option, and the timer's seconds left, which are
 * null when no timer is counting.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.RemoveAccountOption

data class DeleteAccountOtpUIState(
    val removingReasonDescription: String? = null,
    val selectedOptions: RemoveAccountOption? = null,
    val remainingTimeSeconds: Long? = null,
) : UIState
