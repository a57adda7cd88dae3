/*
 * Supplies a lazy-list item of 16 dp horizontal space, which the topics row appends after its last
 * chip.
 */
package com.calrivik.android.ui.faq

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public val faqSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.width(16.dp))
}
