/*
 * Shows a rounded, fixed-height banner image that reacts to taps, along with a design-time preview
 * of it.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.ui.compose.online.checkout.components.ForwardClickAction

/**
 * The caller sets the width through modifier; the height defaults to 208 dp.
 */
@Composable
fun SingleSoftBanner(
    imageUrl: String,
    webImageUrl: String,
    redirectUrl: String,
    modifier: Modifier = Modifier,
    height: Dp = 208.dp,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the tap ripple stays inside the rounded corners. Remember,
    // keyed on onClick, keeps one ForwardClickAction across recompositions until a new callback
    // arrives.
    Box(
        modifier = modifier.clip(RoundedCornerShape(16.dp)).height(height).clickable(onClick = remember(onClick) { ForwardClickAction(onClick, 19) }),
        contentAlignment = Alignment.TopStart,
    ) {
        // FillBounds stretches the image to the box's full size and ignores its aspect ratio; null
        // placeholder or error ids are passed through as given.
        A101AsyncImage(
            url = imageUrl,
            contentDescription = "Banner Image",
            modifier = Modifier.fillMaxSize(),
            placeholderResId = placeholder,
            errorResId = error,
            contentScale = ContentScale.FillBounds,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SingleSoftBannerPreview() {
    // Uses sample URLs and a no-op click, so the preview shows the default height at full width.
    SingleSoftBanner(
        imageUrl = "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
        webImageUrl = "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
        redirectUrl = "https://profile.example/@sample-writer",
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}
