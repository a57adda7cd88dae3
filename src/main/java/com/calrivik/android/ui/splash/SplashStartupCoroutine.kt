package com.calrivik.android.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.calrivik.android.common.extensions.getNotificationPermission

/**
 * Android 13+ için bildirim izni akışını yönetir.
 */
class SplashStartupCoroutine(private val fragment: SplashFragment) {
    suspend operator fun invoke() {
        // If both checks return true, the animation wait ends at once. Otherwise a stored
        // permission value decides. The permission is only checked here, so it is asked at most once.
        if (fragment.sdkTiramisuCheck() && ContextCompat.checkSelfPermission(
                fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) fragment.viewModel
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
