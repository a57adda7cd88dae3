/*
 * Holds a lambda that returns InAppBrowserEffect.Back each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.webview

internal object BackEffectProvider {

    val instance: () -> Any = { InAppBrowserEffect.Back }
}
