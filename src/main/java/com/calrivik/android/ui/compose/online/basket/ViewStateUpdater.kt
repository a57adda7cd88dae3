/*
 * Returns a copy of a UI state with one field set from value, where type picks the state's class
 * and field; a mismatched state throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.basket

import com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalUIState
import com.cyrizo.a101.app.ui.register.RegisterUiState

class ViewStateUpdater(
    private val type: Int,
    private val value: Boolean?,
) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (type) {
        0 -> (state as OnlineBasketViewState).copy(loginRequired = value)
        1 -> (state as LegalDocApprovalUIState).copy(customerContractUpdateNecessary = value)
        // Types 2, 3 and any other value treat a null value as false, while types 0 and 1 keep
        // null as is.
        2 -> (state as RegisterUiState).copy(approveTomPermission = value == true)
        3 -> (state as RegisterUiState).copy(
            approveSmsPermission = value == true,
            approveEmailPermission = value == true,
            approveCallPermission = value == true
        )
        else -> (state as RegisterUiState).copy(surname = value == true)
    }
}
