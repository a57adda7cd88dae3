/*
 * Lazy-list item that only draws a 16.dp wide Spacer, kept in one shared val so the same lambda is
 * reused.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FaqSpacerItemLambda {
    val instance: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(16.dp))
    }
}
