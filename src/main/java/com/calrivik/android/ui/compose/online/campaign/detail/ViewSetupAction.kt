/*
 * Performs a view or window setup step when invoked. Passing false to setDecorFitsSystemWindows
 * stops the window from fitting its content to the system insets, so the content has to handle
 * those insets itself.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import android.app.Activity
import android.view.View

import androidx.core.view.WindowCompat

// mode 0: pencereyi sistem çubuklarının arkasına yayar; diğerleri: view'i yeniden çizer
private class ViewSetupAction(private val view: View, private val mode: Int) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            // This cast throws unless the view's context is an Activity.
            0 -> WindowCompat.setDecorFitsSystemWindows(
                (view.context as Activity).window,
                false
            )

            else -> view.invalidate()
        }
    }
}
