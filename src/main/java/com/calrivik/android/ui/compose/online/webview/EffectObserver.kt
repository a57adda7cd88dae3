/*
 * Suspends while collecting the view model's effects and calls onBack for each Back effect. It
 * ignores every other effect.
 */
package com.calrivik.android.ui.compose.online.webview

@Suppress("MaxLineLength")

class EffectObserver(private val model: InAppBrowserViewModel, private val onBack: () -> Unit) {
    suspend fun collectEffects() {
        model.effect.collect {
            if (it == InAppBrowserEffect.Back) {
                onBack()
            }
        }
    }
}
