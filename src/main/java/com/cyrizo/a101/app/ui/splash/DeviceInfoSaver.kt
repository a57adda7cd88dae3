/*
 * Records the device model, OS release and manufacturer from android.os.Build, plus a fixed
 * framework version string, into preferences.
 */
package com.cyrizo.a101.app.ui.splash

import android.os.Build

internal class DeviceInfoSaver(private val viewModel: SplashViewModel) {
    suspend fun invoke() {
        viewModel.preferenceHelperImp.deviceModel = Build.MODEL
        viewModel.preferenceHelperImp.oSVersion = Build.VERSION.RELEASE
        viewModel.preferenceHelperImp.frameworkVersion = "3.7.19"
        viewModel.preferenceHelperImp.phoneBrand = Build.MANUFACTURER
    }
}
