/*
 * Acts on each effect the splash view model emits, one at a time. It logs the splash screen to
 * analytics, then navigates home or to onboarding, shows the error or update dialogs, or starts
 * the security check. Dialog buttons are wired to SplashDialogAction with a numeric code, or to
 * the update-open actions. The fragment must be attached, since navigation and string lookups go
 * through it.
 */
package com.calrivik.android.ui.splash

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.ui.component.ButtonType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the fragment that every branch navigates from, shows dialogs on or passes to the dialog
 * actions.
 */
class EffectCollector(
    private val fragment: SplashFragment,
) : FlowCollector<SplashEffect> {
    override suspend fun emit(value: SplashEffect) {

        // This runs before every effect, so the screen event is logged again each time an effect
        // arrives.
        fragment.firebaseAnalyticsHelper.setScreenEvent(
            screenName = "Splash",
            screenClass = "Splash"
        )

        // The when has no else branch, so a new SplashEffect type makes it fail to compile until
        // it is handled here.
        when (value) {
            SplashEffect.GoToHome -> {
                fragment.findNavController()
                    .navigate(R.id.global_to_root)
            }

            SplashEffect.GoToOnBoarding -> {
                fragment.findNavController().navigateSafe(
                    SplashFragmentDirections.splashToOnboarding()
                )
            }

            is SplashEffect.ShowError -> {
                // A generic error dialog whose texts come from resources; retry and give up map to
                // action codes 0 and 1.
                fragment.showInfo(
                    title = fragment.resString(R.string.general_error_title),
                    desc = fragment.resString(R.string.general_error_desc),
                    btnPositive = fragment.resString(R.string.try_again),
                    btnNegative = fragment.resString(R.string.give_up_capital),
                    cancellable = true,
                    positiveCallback = SplashDialogAction(fragment, 0),
                    negativeCallback = SplashDialogAction(fragment, 1)
                )
            }

            is SplashEffect.ShowForceUpdate -> {
                fragment.firebaseAnalyticsHelper.setEvent("force_update_popup")
                // The forced update popup hides the close button and is not cancellable, so the
                // user has to pick one of its two buttons.
                fragment.showPopup(
                    iconId = R.drawable.ic_app_update,
                    title = value.title,
                    desc = value.message,
                    rightButtonText = value.buttonText,
                    rightButtonTypeType = ButtonType.PRIMARY,
                    isCloseVisible = false,
                    isCancellable = false,
                    rightSideButtonListener = ForceUpdateOpenAction(fragment, value),
                    leftSideButtonListener = SplashDialogAction(fragment, 2)
                )
            }

            is SplashEffect.ShowSoftUpdate -> {
                // The soft update dialog can be cancelled; its cancel button and its dismissal are
                // separate actions, with codes 3 and 4.
                fragment.showInfo(
                    iconId = R.drawable.ic_app_update,
                    title = value.title,
                    desc = value.message,
                    btnPositive = value.buttonText,
                    btnNegative = value.cancelText,
                    cancellable = true,
                    positiveCallback = SoftUpdateOpenAction(fragment, value),
                    negativeCallback = SplashDialogAction(fragment, 3),
                    dismissCallback = SplashDialogAction(fragment, 4)
                )
            }

            SplashEffect.UrlManagerResult -> {
                // The URL manager's result leads straight to the fragment's security check.
                fragment.checkSecurity()
            }

            // The device is rooted or the app is a clone: the dialog's buttons close the app.
            SplashEffect.RootedDetectedEffect, SplashEffect.CloneDetectedEffect -> {
                // Nothing is shown from this branch itself; action code 10 is invoked at once.
                SplashDialogAction(fragment, 10).invoke()
            }
        }
    }
}
