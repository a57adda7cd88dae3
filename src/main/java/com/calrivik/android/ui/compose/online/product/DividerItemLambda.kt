/*
 * Draws a full-width divider with 20dp of space above it as a lazy-list item, and the companion
 * Instance is one shared object reused by code in this file.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.A101Divider

private class DividerItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            A101Divider(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
            )
        }
    }

    companion object {
        val Instance = DividerItemLambda()
    }
}
