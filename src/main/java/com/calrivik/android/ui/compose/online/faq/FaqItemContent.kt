/*
 * Renders one collapsed FaqItem with fixed sample question and answer text and a tap handler that
 * does nothing, so the item can be viewed on its own.
 */
package com.calrivik.android.ui.compose.online.faq

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object FaqItemContent {

    @Composable
    fun Content() {

        // expanded is false, so only the question row shows, and NoOpAction leaves taps with no
        // effect.
        FaqItem(
            question = "100 TL ve Üzeri Siparişlerinizde 30 TL İndirim 100 TL ve Üzeri Siparişlerinizde 30 TL İndirim\" 100 TL ve Üzeri Siparişlerinizde 30 TL İndirim\"",
            answer = "askfjhasklfjalskgjlaksgjasgjk",
            expanded = false,
            modifier = Modifier.padding(4.dp),
            onTapped = NoOpAction
        )

    }
}
