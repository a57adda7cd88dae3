/*
 * Splash screen state: a loading flag and a blacklisted-user flag, both false by default.
 */
package com.cyrizo.a101.app.ui.splash

import com.cyrizo.a101.app.base.arch.UIState

data class SplashUIState(
    val loading: Boolean = false,
    val blackListedUser: Boolean = false
) : UIState
