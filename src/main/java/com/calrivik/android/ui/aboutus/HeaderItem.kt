package com.calrivik.android.ui.aboutus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable wrapper for the header part of the About Us screen.
 * Used within a LazyColumn.
 */
@Composable
fun LazyItemScope.HeaderItem(uiState: AboutUsUIState) {
    // Null image URL or text become empty strings, so the header still renders when either is
    // missing.
    AboutUsHeader(
        imageUrl = uiState.bigImageUrl.orEmpty(),
        title = uiState.aboutText.orEmpty(),
        modifier = Modifier.fillMaxWidth(),
    )
}
