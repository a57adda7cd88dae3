/*
 * Runs a callback from a coroutine only when the constructor flag is true.
 */
package com.calrivik.android.ui.compose.online.profile

internal class ConditionalCallbackJob(
    private val shouldInvoke: Boolean,
    private val callback: () -> Unit,
) {
    suspend fun run() {
        if (shouldInvoke) {
            callback()
        }
    }
}
