/*
 * UI state for the splash screen, with one visibility flag defaulting to false.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.ui.base.State

data class SplashState(
    val isVisible: Boolean = false
) : State
