package com.calrivik.android.ui.splash

import com.calrivik.android.common.extensions.getNotificationPermission

/**
 * Android 13+ için bildirim izni akışını yönetir.
 */
class SplashStartupCoroutine(private val fragment: SplashFragment) {
    suspend operator fun invoke() {
        // If both checks return true, the animation wait ends at once. Otherwise a stored
        // permission value decides.
        if (fragment.sdkTiramisuCheck() && fragment.askNotificationPermission()) fragment.viewModel
            .setEvent(SplashEvent.AnimationEnd)
        else {
            val currentNotificationPermission = getNotificationPermission(fragment.dataStoreHelper)
            // With no stored value, below Android 13 there is nothing to ask. On 13+ AnimationEnd
            // comes later from the permission result callback.
            if (currentNotificationPermission == null) {
                if (fragment.sdkLowerTiramisuCheck()) {
                    fragment.viewModel
                        .setEvent(SplashEvent.AnimationEnd)
                } else {
                    fragment.askNotificationPermission()
                }
            } else {
                fragment.viewModel
                    .setEvent(SplashEvent.AnimationEnd)
            }
        }
    }
}
