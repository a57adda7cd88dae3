/*
 * Turns an integer type code into what a splash dialog button does: retry remote config, finish
 * the activity, log a force-update rejection, recheck the user, or show a root-security dialog.
 * Codes 7 and 10 open a second, non-cancellable dialog whose buttons are further
 * SplashDialogAction instances, so one class drives both dialog levels. Any code outside 0 to 10
 * falls back to retrying remote config.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString

/**
 * Splash'e özgü dismiss aksiyonları.
 */
class SplashDialogAction(private val fragment: SplashFragment, private val type: Int) :
    () -> Unit {
    override operator fun invoke() {
        when (type) {
            0 -> {
                fragment.checkRemoteConfig()
            }

            1 -> {
                fragment.requireActivity().finish()
            }

            // Only logs the rejection; nothing is opened or finished here.
            2 -> {
                fragment.firebaseAnalyticsHelper.setEvent("force_update_reject")
            }

            // Codes 3 and 4 both recheck the user with fromNonMemberAuthentication set to true.
            3 -> {
                fragment.viewModel.checkUser(true)
            }

            4 -> {
                fragment.viewModel.checkUser(true)
            }

            5 -> fragment.checkRemoteConfig()
            6 -> fragment.checkRemoteConfig()
            // Its button uses code 6, which retries remote config, so the splash can go on after
            // this notice.
            7 -> {
                val title = fragment.resString(R.string.root_security_title)
                val dialogMessage = fragment.resString(R.string.root_security_desc)
                val positiveButton = fragment.resString(R.string.root_security_button)
                fragment.showInfo(
                    title = title,
                    desc = dialogMessage,
                    btnPositive = positiveButton,
                    cancellable = false,
                    positiveCallback = SplashDialogAction(fragment, 6)
                )
            }

            // Codes 8 and 9 are the buttons of the code-10 dialog; both finish the activity and
            // remove its task.
            8 -> {
                fragment.requireActivity().finishAndRemoveTask()
            }

            9 -> {
                fragment.requireActivity().finishAndRemoveTask()
            }

            10 -> {
                val title = fragment.resString(R.string.root_security_title)
                val dialogMessage = fragment.resString(R.string.root_security_desc)
                val positiveButton = fragment.resString(R.string.ok_capital)
                fragment.showInfo(
                    title = title,
                    desc = dialogMessage,
                    btnPositive = positiveButton,
                    cancellable = false,
                    positiveCallback = SplashDialogAction(fragment, 8),
                    negativeCallback = SplashDialogAction(fragment, 9)
                )
            }

            else -> {
                fragment.checkRemoteConfig()
            }
        }
    }
}
