/*
 * Builds the NavDirections for the survey-start-to-home action. Each of the three Boolean flags
 * defaults to false and is passed in order to ActionSurveyStartFragmentToHomeFragment.
 */
package com.cyrizo.a101.app.ui.survey.fragment

import androidx.navigation.NavDirections

public class A101PlusSurveyStartFragmentDirections {
  public companion object {
    public fun actionSurveyStartFragmentToHomeFragment(
      isStartSurveyFragment: Boolean = false,
      isNavigateCampaignFragment: Boolean = false,
      isNavigateQrFragment: Boolean = false,
    ): NavDirections =
        ActionSurveyStartFragmentToHomeFragment(isStartSurveyFragment, isNavigateCampaignFragment,
            isNavigateQrFragment)
  }
}
