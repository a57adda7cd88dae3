/*
 * Suspend callback that gets the field from the provider at call time, clears it, and only then
 * calls onCleared.
 */
package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.attributes.MasterPassEditText
import kotlinx.coroutines.CoroutineScope

internal class ClearEditTextEffect(
    private val editTextProvider: () -> MasterPassEditText,
    private val onCleared: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        editTextProvider().clear()
        onCleared()
    }
}
