/*
 * Callable action that ends the survey screen: mode 0 hands off to the activity's
 * navigateAfterSurvey, and any other mode finishes the activity with RESULT_OK and an empty result
 * intent.
 */
package com.cyrizo.a101.app.ui.survey

import android.app.Activity
import android.content.Intent

class SurveyExitAction(private val activity: A101PlusSurveyActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> activity.navigateAfterSurvey()
            else -> {
                val resultIntent = Intent()
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
        }
    }
}
