/*
 * Holds the description text that the reason screen displays and forwards.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import com.cyrizo.a101.app.base.arch.UIState

data class DeleteAccountReasonDescriptionUIState(
    var removingReasonDescription: String = ""
): UIState
