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
    // Six entries give the social media list several items to lay out in the preview. The list is
    // built with persistentListOf to match the immutable type.
    val state = AboutUsUIState(
        title = "",
        aboutUs = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
        socialMediaList = persistentListOf(
            SocialMedia(
                image = "",
                link = "https://www.facebook.com",
                name = "Facebook"
            ),
            SocialMedia(
                image = "",
                link = "https://www.instagram.com",
                name = "Instagram"
            ),
            SocialMedia(
                image = "",
                link = "https://www.twitter.com",
                name = "Twitter"
            ),
            SocialMedia(
                image = "",
                link = "https://www.tiktok.com",
                name = "Tiktok"
            ),
            SocialMedia(
                image = "",
                link = "https://www.youtube.com",
                name = "Youtube"
            ),
            SocialMedia(
                image = "",
                link = "https://www.linkedin.com",
                name = "Linkedin"
            )
        )
    )

    // The handler ignores every event, so taps in the preview have no effect.
    AboutUsScreen(
        state = state,
        eventHandler = {
            // Intentionally empty
        }
    )
}
