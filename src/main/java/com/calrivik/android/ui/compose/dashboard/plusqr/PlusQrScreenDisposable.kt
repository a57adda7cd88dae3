package com.calrivik.android.ui.compose.dashboard.plusqr

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import com.calrivik.android.common.extensions.disableSecureScreen
import com.calrivik.android.common.extensions.setBrightness

/**
 * What the QR screen's effect undoes when it leaves composition: the secure flag and the raised
 * brightness of [activity].
 */
class PlusQrScreenDisposable(private val activity: Activity) : DisposableEffectResult {
    override fun dispose() {
        activity.disableSecureScreen()
        activity.setBrightness()
    }
}
