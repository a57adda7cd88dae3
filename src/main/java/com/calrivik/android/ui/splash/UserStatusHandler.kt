/*
 * Maps the user status to the splash screen's next destination. A first-time user goes to
 * onboarding; signed-out, signed-in and anonymous users go home. A non-member user fetches a token
 * instead. Only the first-time and signed-in states call initUser. If the splash animation has not
 * ended, the destination is stored in lastEffect instead of being emitted.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import timber.log.Timber

internal fun userStatusHandler(
    userStatus: GetUserStatusUseCase.GetUserStatusState,
    viewModel: SplashViewModel
) {
    Timber.d("Jane SplashViewModel $userStatus")
    if (userStatus == GetUserStatusUseCase.GetUserStatusState.OpeningInFirstTime) {
        // A member's first start on this install: signed in too, so the user is initialised as below.
        viewModel.rioRepository.initUser()
        // With the animation over, the effect is emitted right away; otherwise only lastEffect is
        // set and nothing reaches the collector yet.
        if (viewModel.isAnimationEnd) {
            viewModel.setEffect {
                SplashEffect.GoToOnBoarding
            }
        } else {
            viewModel.lastEffect = SplashEffect.GoToOnBoarding
        }
    } else if (userStatus == GetUserStatusUseCase.GetUserStatusState.SignOut) {
        if (viewModel.isAnimationEnd) {
            viewModel.setEffect {
                SplashEffect.GoToHome
            }
        } else {
            viewModel.lastEffect = SplashEffect.GoToHome
        }
    } else if (userStatus == GetUserStatusUseCase.GetUserStatusState.SignedIn) {
        Timber.d("Jane SplashViewModel initUser")
        viewModel.rioRepository.initUser()
        if (viewModel.isAnimationEnd) {
            viewModel.setEffect {
                SplashEffect.GoToHome
            }
        } else {
            viewModel.lastEffect = SplashEffect.GoToHome
        }
    } else if (userStatus == GetUserStatusUseCase.GetUserStatusState.SignedInAnonymously) {
        if (viewModel.isAnimationEnd) {
            viewModel.setEffect {
                SplashEffect.GoToHome
            }
        } else {
            viewModel.lastEffect = SplashEffect.GoToHome
        }
    } else if (userStatus == GetUserStatusUseCase.GetUserStatusState.NonMemberUser) {
        // No navigation effect is emitted or stored here; the next step depends on
        // getNonMemberUserToken.
        viewModel.getNonMemberUserToken()
    }
}
