/*
 * Declares the approval screen's one-off UI events; NavigateToHome is the only one.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import com.cyrizo.a101.app.base.arch.UIEvent

sealed interface LegalDocApprovalEvent : UIEvent {
    object NavigateToHome : LegalDocApprovalEvent
}
