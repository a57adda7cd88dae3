/*
 * Callable action that opens A101PlusHomeFragment through ActivityTransition with the clear-task
 * flag set, passing the view model's current isNewUser value under the ARG_NEW_USER key.
 */
package com.cyrizo.a101.app.ui.survey

import androidx.core.os.bundleOf
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.utils.transition.ActivityTransition

class NavigateToHomeAction(private val activity: A101PlusSurveyActivity) : () -> Unit {
    override fun invoke() {
        ActivityTransition.Builder(
            activity,
            A101PlusHomeFragment::class.java
        )
            .setClearTask(true)
            .setBundle(
                bundleOf(
                    "ARG_NEW_USER" to activity.viewModel.isNewUser.get()
                )
            )
            .build().start()
    }
}
