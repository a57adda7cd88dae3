/*
 * Turns base-view-model events into activity actions. The action is chosen by the eventType fixed
 * at construction.
 */
package com.cyrizo.a101.app.base.activity

import com.cyrizo.a101.app.extensions.PopupIcon
import com.cyrizo.a101.app.extensions.showPopup

class ActivityEventHandler(
    private val activity: A101PlusBaseActivity<*>,
    private val eventType: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // 0: log out, 1: error popup, otherwise loading state
        when (eventType) {
            0 -> activity.logOut()

            1 -> {
                // Expects a Pair. Its first value is the popup message, and its second, a Boolean,
                // tells DismissPopupCallback whether dismissing goes back. Any other type throws
                // ClassCastException.
                val error = result as Pair<*, *>
                activity.hideLoading()
                activity.showPopup(
                    error.first,
                    PopupIcon.ERROR,
                    false,
                    DismissPopupCallback(error, activity, 0),
                    DismissPopupCallback(error, activity, 1)
                )

            }

            else -> {
                // A null or non-Boolean value throws here.
                val isLoading = result as Boolean
                if (isLoading) {
                    activity.showLoading()
                } else {
                    activity.hideLoading()
                }
            }
        }
    }
}
