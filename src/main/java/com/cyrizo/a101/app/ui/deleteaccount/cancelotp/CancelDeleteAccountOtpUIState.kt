/*
 * Screen state; a null remainingTimeSeconds is what enables resend.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import com.cyrizo.a101.app.base.arch.UIState

data class CancelDeleteAccountOtpUIState(
    val remainingTimeSeconds: Long? = null
) : UIState
