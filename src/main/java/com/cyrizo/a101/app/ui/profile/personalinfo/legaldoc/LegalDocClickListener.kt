/*
 * Handles taps on the approval screen's legal document links, one listener for each link, chosen
 * by an integer selector fixed at construction. Selectors 0 to 3 open the contract view for a
 * consent type, and any other value shows a dialog about the TOM companies.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.openDialog
import com.cyrizo.a101.app.utils.ConsentType

class LegalDocClickListener(private val fragment: A101PlusLegalDocApprovalFragment, private val selector: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // The mapping is 0 to MEMBERSHIP, 1 to ACQUIESCENCE_TEXT, 2 to KVKK and 3 to TOM. Each
        // passes showOkButton false, an empty participation and fromDeleteAccountWarning false,
        // and gives R.id.legalDocFragment to navigateSafe.
        when(selector){
            0 -> fragment.navigateSafe(
                A101PlusLegalDocApprovalFragmentDirections.actionLegalDocApprovalToShowContract(
                    ConsentType.MEMBERSHIP, false, "", false),
                R.id.legalDocFragment
            )
            1 -> fragment.navigateSafe(
                A101PlusLegalDocApprovalFragmentDirections.actionLegalDocApprovalToShowContract(
                    ConsentType.ACQUIESCENCE_TEXT, false, "", false),
                R.id.legalDocFragment
            )
            2 -> fragment.navigateSafe(
                A101PlusLegalDocApprovalFragmentDirections.actionLegalDocApprovalToShowContract(
                    ConsentType.KVKK, false, "", false),
                R.id.legalDocFragment
            )

            3 -> fragment.navigateSafe(
                A101PlusLegalDocApprovalFragmentDirections.actionLegalDocApprovalToShowContract(
                    ConsentType.TOM, false, "", false),
                R.id.legalDocFragment
            )

            else -> {
// Any selector outside 0 to 3, for example 4 or -1, ends up here. The dialog has no button text,
// can be cancelled, and both of its listeners are callbacks that do nothing.
fragment.requireActivity().openDialog(
                    title = fragment.getString(R.string.a101plus_tom_companies_title),
                    description = fragment.getString(R.string.a101plus_tom_companies_description),
                    icon = R.drawable.plus_ic_note,
                    buttonText = null,
                    cancelable = true,
                    listenerOkey = NoOpAction.NOOP_DEFAULT,
                    listenerCancel = NoOpAction.NOOP_ALTERNATE)
            }
        }
    }

}
