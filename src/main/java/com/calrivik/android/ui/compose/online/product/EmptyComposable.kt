/*
 * This composable emits no UI, and the shared Instance avoids creating a new object for each use.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.runtime.Composable

private class EmptyComposable {
    @Composable
    operator fun invoke() {
    }

    companion object {
        val Instance = EmptyComposable()
    }
}
