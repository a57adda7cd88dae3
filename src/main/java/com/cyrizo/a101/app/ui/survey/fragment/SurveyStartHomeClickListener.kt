/*
 * Sends the user from the survey start screen to home, passing true as the direction's argument
 * and the survey start destination id to navigateSafe.
 */
package com.cyrizo.a101.app.ui.survey.fragment

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe

class SurveyStartHomeClickListener(private val startFragment: A101PlusSurveyStartFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {

        // The true argument is the only difference from SurveyStartHomeAltClickListener.
        startFragment.navigateSafe(
            A101PlusSurveyStartFragmentDirections.actionSurveyStartFragmentToHomeFragment(true),
            R.id.surveyStartFragment
        )

    }
}
