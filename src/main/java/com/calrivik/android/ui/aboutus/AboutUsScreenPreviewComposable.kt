/*
 * Builds a design-time preview of AboutUsScreen by passing it a fixed AboutUsUIState and an event
 * handler that ignores every event. The state has placeholder about text, empty image URLs and six
 * social media entries. showSystemUi renders the screen inside a system frame.
 */
package com.calrivik.android.ui.aboutus

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.calrivik.android.data.remote.model.output.SocialMedia

import kotlinx.collections.immutable.persistentListOf

/**
 * [AboutUsScreen] bileşeninin önizlemesini oluşturan bileşen.
 */
@Composable
@Preview(showSystemUi = true)
private fun AboutUsScreenPreviewComposable() {
    // Every image URL is empty, so only the about text and the six names and links give the screen
    // visible data.
    val state = AboutUsUIState(
        bigImageUrl = "",
        aboutText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
        socialMediaList = persistentListOf(
            SocialMedia(
                imageUrl = "",
                url = "https://www.facebook.com",
                name = "Facebook"
            ),
            SocialMedia(
                imageUrl = "",
                url = "https://www.instagram.com",
                name = "Instagram"
            ),
            SocialMedia(
                imageUrl = "",
                url = "https://www.twitter.com",
                name = "Twitter"
            ),
            SocialMedia(
                imageUrl = "",
                url = "https://www.tiktok.com",
                name = "Tiktok"
            ),
            SocialMedia(
                imageUrl = "",
                url = "https://www.youtube.com",
                name = "Youtube"
            ),
            SocialMedia(
                imageUrl = "",
                url = "https://www.linkedin.com",
                name = "Linkedin"
            )
        )
    )

    // With this no-op onUiEvent, taps in an interactive preview cause no action.
    AboutUsScreen(
        uiState = state,
        onUiEvent = {
            // Intentionally empty
        }
    )
}
