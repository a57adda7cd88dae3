/*
 * Holds the FAQ screen's composable lambdas as single shared instances, one for the title and one
 * for list spacer items.
 */
package com.calrivik.android.ui.faq

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the FAQ screen.
internal object ComposableSingletonsKapidaFaqScreen {
  internal val faqTitle: @Composable () -> Unit = { FaqTitleComposable() }

  internal val spacerItem: @Composable LazyItemScope.() -> Unit = faqSpacerItem
}
