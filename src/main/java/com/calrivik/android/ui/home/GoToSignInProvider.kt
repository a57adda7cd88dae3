package com.calrivik.android.ui.home

/**
 * Provides the [HomeEffect.GoToSignIn] effect.
 */
object GoToSignInProvider {

    /**
     * Each call returns the same GoToSignIn object, creating nothing new.
     */
    val goToSignInAction: () -> HomeEffect = { HomeEffect.GoToSignIn }
}
