/*
 * Defines the one-shot effects the splash screen can emit: navigation, update prompts, errors,
 * deep link completion, and rooted or cloned device warnings.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.ui.base.Effect

sealed class SplashEffect: Effect {
    data object GoToHome: SplashEffect()
    data object GoToOnBoarding: SplashEffect()
    /**
     * Every text and URL field is nullable, so whatever shows the prompt must handle any of them
     * being absent.
     */
    class ShowForceUpdate(
        val title: String?,
        val message: String?,
        val buttonText: String?,
        val url: String?,

        ): SplashEffect()

    class ShowSoftUpdate(
        val title: String?,
        val message: String?,
        val buttonText: String?,
        val cancelText: String?,
        val url: String?,
    ): SplashEffect()

    /**
     * The throwable may be null.
     */
    class ShowError(val throwable: Throwable?): SplashEffect()

    data object UrlManagerResult: SplashEffect()

    data object RootedDetectedEffect: SplashEffect()

    data object CloneDetectedEffect: SplashEffect()
}
