package com.calrivik.android.ui.compose.online.landing.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.A101AsyncImage

/**
 * # Single Top Banner Component
 * 
 * Bu component tek bir banner görselini AsyncImage ile gösterir.
 * Tıklandığında onClick callback'i çağrılır.
 * 
 * ## Kullanım
 * ```kotlin
 * SingleTopBanner(
 *     imageUrl = "https://banner.example/banner.jpg",
 *     onClick = { /* banner action */ }
 * )
 * ```
 * 
 * @param imageUrl Banner görseli URL'i
 * @param onClick Tıklama callback'i
 * @param modifier Modifier for customization
 * @param placeholderRes Placeholder drawable (opsiyonel)
 * @param errorRes Error drawable (opsiyonel)
 */
@Composable
fun SingleTopBanner(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null
) {
    // The box fixes the height at 195dp and takes the click, so a tap anywhere on the banner calls
    // onClick. The image fills the box with FillBounds, which stretches it to the box's size
    // without keeping its aspect ratio. A null placeholderRes or errorRes is passed on unchanged
    // to A101AsyncImage.
    Box(
        modifier = (modifier).clip(RoundedCornerShape(16.dp))
            .height(195.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Banner Image
        A101AsyncImage(
            url = imageUrl,
            contentDescription = "Banner Image",
            modifier = Modifier.fillMaxSize(),
            placeholderResId = placeholderRes,
            errorResId = errorRes,
            contentScale = ContentScale.FillBounds
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SingleTopBannerPreview() {
    // The preview passes fillMaxWidth through modifier and uses a no-op click handler.
    SingleTopBanner(
        imageUrl = "https://banner.example/image",
        onClick = {},
        modifier = Modifier.fillMaxWidth()
    )
}
