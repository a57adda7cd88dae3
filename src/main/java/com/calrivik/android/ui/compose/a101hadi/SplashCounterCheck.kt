/*
 * Reads the splash counter from DataStoreHelper and reports whether it has reached 3.
 */
package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.data.local.DataStoreHelper

/**
 * Splash sayacını okur; değer >= 3 ise callback'e true gönderilir.
 */
class SplashCounterCheck(val viewModel: A101HadiViewModel, val callback: (Boolean) -> Unit) {
    suspend operator fun invoke() {
        val helper: DataStoreHelper = viewModel.dataStoreHelper
        val counter = helper.getSplashCounter() as Number
        // Example: 2 gives false, while 3 or 5 gives true. A value that is not a Number fails the
        // cast above.
        callback.invoke(counter.toInt() >= 3)
    }
}
