/*
 * Reacts to view model events on the approval fragment. On NavigateToHome it records the server
 * logged-in mode and then navigates home.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.utils.Constants
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector (private val fragment: A101PlusLegalDocApprovalFragment)
    : FlowCollector<UIEvent> {
    override suspend fun emit(value: UIEvent) {
        // The cast throws ClassCastException if the flow emits any UIEvent that is not a
        // LegalDocApprovalEvent.
        when(value as LegalDocApprovalEvent) {
            LegalDocApprovalEvent.NavigateToHome -> {
                fragment.preferenceHelperImp.setCurrentUserLoggedInMode(Constants.App.LoggedInMode.LOGGED_IN_MODE_SERVER)
                // Home is opened with all three of its flags at their false defaults.
                fragment.navigateSafe(
                    A101PlusLegalDocApprovalFragmentDirections.actionLegalDocApprovalToHome(),
                    R.id.legalDocFragment
                )
            }
        }
    }
}
