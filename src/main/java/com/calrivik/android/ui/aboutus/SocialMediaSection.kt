package com.calrivik.android.ui.aboutus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable for displaying the social media items section.
 * Items are arranged in a flow row, wrapping to new rows if necessary.
 *
 * @param state The current [AboutUsUIState], containing the list of social media items.
 * @param onSocialMediaClick Callback invoked when a social media item is clicked,
 * passing the corresponding click event.
 */
@Composable
fun LazyItemScope.SocialMediaSection(
    state: AboutUsUIState,
    onSocialMediaClick: (AboutUsEvent) -> Unit,
) {
    // Three items per row, each weighted 1f, share the row equally; e.g. five items give a row of
    // three thirds, then a row of two halves.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(14.dp), // Spacing between items in a row
        verticalArrangement = Arrangement.spacedBy(14.dp), // Spacing between rows
        maxItemsInEachRow = 3,
    ) {
        // A null list renders nothing; each click sends SocialMediaClicked with that item's url.
        state.socialMediaList.orEmpty().forEach { socialMedia ->
            SocialMediaItem(
                media = socialMedia,
                onClick = { onSocialMediaClick(AboutUsEvent.SocialMediaClicked(socialMedia.url)) },
                modifier = Modifier.weight(1f), // Each item takes up equal space in its row
            )
        }
    }
}
