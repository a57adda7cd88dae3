/*
 * Holds the screen state: the TOM checkbox, which starts unchecked, and the contract update flag,
 * which starts as null.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import com.cyrizo.a101.app.base.arch.UIState

data class LegalDocApprovalUIState (
    val isTomApprovalChecked: Boolean = false,
    val isCustomerContractUpdateNecessary: Boolean? = null
): UIState
