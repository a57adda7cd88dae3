/*
 * Renders SavedCardsComponent at full width for previews. It uses a sample bank name, a masked
 * card number and a no-op click action.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun SavedCardsPreviewComposable() {
    val cardModifier = Modifier.fillMaxWidth()
    SavedCardsComponent(
        "İş Bankası",
        "528939************09",
        NoOpAction.onSavedCardsClick,
        cardModifier,
    )
}
