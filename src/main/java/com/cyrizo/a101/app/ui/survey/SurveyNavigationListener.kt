/*
 * Click listener for the survey pager buttons, with its direction chosen by action. Action 0 moves
 * forward while a next page exists. On the last page, it posts the answers through the view model
 * if the user interacted, and otherwise finishes with RESULT_OK. Any other action moves back one
 * page.
 */
package com.cyrizo.a101.app.ui.survey

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyrizo.a101.databinding.ActivityA101PlusSurveyBinding

class SurveyNavigationListener(private val activity: A101PlusSurveyActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // With 4 pages on page index 3, 3 + 1 < 4 is false, so the last page posts or
                // exits instead of advancing.
                if (activity.adapter
                        ?.let { (activity.dataBinding as ActivityA101PlusSurveyBinding).vpSurvey.currentItem.plus(1) < it.itemCount } == true)
                    activity.apply {
                        (dataBinding as ActivityA101PlusSurveyBinding).vpSurvey.currentItem += 1
                    }
                else if(activity.viewModel.hasUserInteraction)
                    activity.viewModel.postSurvey(model = activity.adapter?.model)
                else {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            else -> {
                // This holds on any page within the adapter's count; it is false only when the
                // adapter is null.
                if (activity.adapter
                        ?.let { (activity.dataBinding as ActivityA101PlusSurveyBinding).vpSurvey.currentItem.plus(1) <= it.itemCount } == true)
                    activity.apply {
                        (dataBinding as ActivityA101PlusSurveyBinding).vpSurvey.currentItem -= 1
                    }
            }
        }
    }
}
