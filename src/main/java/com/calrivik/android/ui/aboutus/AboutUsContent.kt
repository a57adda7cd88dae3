package com.calrivik.android.ui.aboutus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composable for the main scrollable content of the About Us screen.
 * Uses a LazyColumn to display the header and the list of social media items,
 * handling their state and user interactions.
 *
 * @param state The current [AboutUsUIState] to be rendered.
 * @param onEvent Callback invoked when a user interacts with elements within this content
 * (e.g., clicking a social media item), emitting the corresponding [AboutUsEvent].
 * @param padding [PaddingValues] from the main Scaffold to ensure content is not obscured
 * by the top app bar.
 */
@Composable
fun AboutUsContent(
    state: AboutUsUIState,
    onEvent: (AboutUsEvent) -> Unit,
    padding: PaddingValues,
) {
    // Scaffold padding is applied before the background, so only the area inside the app bar inset
    // is painted white.
    LazyColumn(
        modifier = Modifier
            .padding(padding)
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(16.dp),
    ) {
        // Header and social section are each one item, so the 16dp spacing falls between them,
        // with 16dp content padding scrolling inside the list.
        item { HeaderItem(state) }
        item { SocialMediaSection(state, onEvent) }
    }
}
