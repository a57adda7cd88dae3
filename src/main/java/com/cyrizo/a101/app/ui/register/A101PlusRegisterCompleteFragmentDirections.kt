/*
 * Builds the NavDirections for the three exits of the register-complete screen: survey start with
 * no arguments, home with three boolean flags that default to false, and the contract screen with
 * a ConsentType and a participation string that defaults to empty. The private constructor leaves
 * the companion functions as the only entry point.
 */
package com.cyrizo.a101.app.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.utils.ConsentType

class A101PlusRegisterCompleteFragmentDirections private constructor() {
    companion object {
        fun actionRegisterCompleteFragmentToSurveyStartFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_registerCompleteFragment_to_survey_start_fragment)
        }

        fun actionRegisterCompleteFragmentToHomeFragment(
            isStartSurveyFragment: Boolean = false,
            isNavigateCampaignFragment: Boolean = false,
            isNavigateQrFragment: Boolean = false
        ): NavDirections {
            return ActionRegisterCompleteFragmentToHomeFragment(
                isStartSurveyFragment,
                isNavigateCampaignFragment,
                isNavigateQrFragment
            )
        }

        fun actionRegisterCompleteFragmentToShowContractFragment(
            contractType: ConsentType,
            participation: String = ""
        ): NavDirections {
            return ActionRegisterCompleteFragmentToShowContractFragment(contractType, participation)
        }
    }
}
