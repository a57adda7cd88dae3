/*
 * Runs when the error popup is dismissed. Both callback types dispatch a back press only when the
 * error pair's second value is true.
 */
package com.cyrizo.a101.app.base.activity

class DismissPopupCallback(
    private val result: Pair<*, *>,
    private val activity: A101PlusBaseActivity<*>,
    private val callbackType: Int
) : () -> Unit {
    override fun invoke() {
        when (callbackType) {
            0 -> {
                if (result.second as Boolean) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            else -> {
                if (result.second as Boolean) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
