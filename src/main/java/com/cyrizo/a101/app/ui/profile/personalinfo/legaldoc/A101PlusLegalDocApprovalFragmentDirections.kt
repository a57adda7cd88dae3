/*
 * Builds the NavDirections the approval screen uses to go home or to a contract view. The private
 * constructor leaves the companion functions as the only way in, and every parameter except
 * contractType has a default.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.utils.ConsentType

class A101PlusLegalDocApprovalFragmentDirections private constructor() {
    companion object {
        fun actionLegalDocApprovalToHome(isStartSurveyFragment: Boolean = false, isNavigateCampaignFragment: Boolean = false, isNavigateQrFragment: Boolean = false): NavDirections {
            return LegalDocApprovalToHomeDirections(
                isStartSurveyFragment,
                isNavigateCampaignFragment,
                isNavigateQrFragment
            )
        }

        /**
         * A caller that gives only contractType gets showOkButton false, an empty participation
         * and fromDeleteAccountWarning false.
         */
        fun actionLegalDocApprovalToShowContract(
            contractType: ConsentType,
            showOkButton: Boolean = false,
            participation: String = "",
            fromDeleteAccountWarning: Boolean = false
        ): NavDirections {
            return ActionLegalDocApprovalToShowContract(
                contractType = contractType,
                showOkButton = showOkButton,
                participation = participation,
                fromDeleteAccountWarning = fromDeleteAccountWarning
            )
        }
    }
}
