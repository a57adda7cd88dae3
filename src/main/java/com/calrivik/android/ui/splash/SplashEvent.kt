/*
 * Declares splash screen events. The only one is the animation ending.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.ui.base.Event

sealed class SplashEvent: Event {
    data object AnimationEnd: SplashEvent()
}
