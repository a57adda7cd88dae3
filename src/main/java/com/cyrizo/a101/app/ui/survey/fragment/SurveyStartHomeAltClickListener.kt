/*
 * Sends the user from the survey start screen to home, using the direction's default arguments and
 * passing the survey start destination id to navigateSafe.
 */
package com.cyrizo.a101.app.ui.survey.fragment

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe

class SurveyStartHomeAltClickListener(private val startFragment: A101PlusSurveyStartFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {

        // Same target as the other listener, but no argument is given here, so the direction's
        // default applies.
        startFragment.navigateSafe(
            A101PlusSurveyStartFragmentDirections.actionSurveyStartFragmentToHomeFragment(),
            R.id.surveyStartFragment
        )

    }
}
