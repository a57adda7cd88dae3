/*
 * Invoking it runs the callback with both providers' values only when enabled; otherwise neither
 * provider is called.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class ConditionalInvokeAction<A, B>(
    val enabled: Boolean,
    val onResult: (A, B) -> Unit,
    val firstProvider: () -> A,
    val secondProvider: () -> B,
)

internal suspend fun <A, B> ConditionalInvokeAction<A, B>.invoke() {
    if (enabled) {
        onResult(firstProvider(), secondProvider())
    }
}
