/*
 * Draws a full-width divider with no padding as a lazy-list item, through one shared companion
 * Instance that can only be used in this file because the class is private.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.core.designsystem.component.A101Divider

private class DividerLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            A101Divider(
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }

    companion object {
        val Instance = DividerLambda()
    }
}
