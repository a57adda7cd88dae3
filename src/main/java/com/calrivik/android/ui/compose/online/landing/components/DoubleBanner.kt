/*
 * Shows a fixed-height, scrolling column of rounded, clickable banner images built from landing
 * items. DoubleBanner maps each item to a DoubleBannerItem, turning null URLs into empty strings.
 * It passes each item's redirect URL back to the caller's click handler. DoubleBannerItem draws
 * the image through A101AsyncImage at a fixed width-to-height ratio, with placeholder and error
 * drawables.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.data.remote.model.output.superapp.ItemsDataType
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * An empty list shows an empty 270 dp area. More banners than fit can be scrolled inside the
 * column.
 */
@Composable
fun DoubleBanner(
    detailItemList: ImmutableList<LandingDetailItem>, // Banner listesi
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit // <--- Tıklama Fonksiyonu
) {
    // Size modifiers that come earlier in the chain take precedence. A height set by the caller
    // therefore overrides this 270 dp. For example, the preview's 400 dp makes the column 400 dp
    // tall.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .height(270.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The click lambda reads redirectUrl from the item itself. A missing redirect reaches
        // onClick as an empty string, so callers should check for that rather than for null.
        items(detailItemList) { item ->
            DoubleBannerItem(
                imageUrl = item.imageUrl ?: "",
                webImageUrl = item.webImageUrl ?: "",
                redirectUrl = item.redirectUrl ?: "",
                onClick = { onClick(item.redirectUrl ?: "") }
            )
        }
    }
}

/**
 * The aspect ratio gives the height from the available width. For example, 360 dp of width gives a
 * height of about 124 dp (360 / 2.9019608). FillBounds then stretches the image to exactly that
 * box.
 */
@Composable
fun DoubleBannerItem(
    imageUrl: String,
    webImageUrl: String,
    redirectUrl: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit, // <--- Tıklama Fonksiyonu
) {
    // Genişlik:Yükseklik oranı
    val itemAspectRatio = 2.9019608f

    // clip comes before clickable, so the touch ripple is cut to the 16 dp rounded corners instead
    // of spilling into a square.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() }
    ) {

        // Banner Görsel
        A101AsyncImage(
            url = imageUrl,
            modifier = Modifier
                .aspectRatio(itemAspectRatio),
            contentDescription = "Banner Image",
            placeholderResId = R.drawable.ic_placeholder,
            errorResId = R.drawable.ic_error,
            contentScale = ContentScale.FillBounds
        )
    }
}

// --- PREVIEW ---
@Preview(showBackground = true)
@Composable
fun DoubleBannerPreview() {
    // Preview için örnek veriler
    val dummyList = listOf(
        LandingDetailItem(
            imageUrl = "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
            webImageUrl = "example_web_image_url_1",
            landingProducts = emptyList(),
            text = "Example Item 1",
            displayName = "Example Description 1",
            id = "1",
            type = "Type 1",
            redirectUrl = "example_redirect_url_1",
            itemsType = ItemsDataType(dataType = "example_data_type_1"),
            textColor = "example_text_color",
            bgColor = "example_bg_color",
        ),
        LandingDetailItem(
            imageUrl = "https://i.pinimg.com/originals/5a/dd/33/5add3332302c9db5e9a6aeedfeb6b29b.jpg",
            webImageUrl = "example_web_image_url_2",
            landingProducts = emptyList(),
            text = "Example Item 2",
            displayName = "Example Description 2",
            id = "2",
            type = "Type 2",
            redirectUrl = "example_redirect_url_2",
            itemsType = ItemsDataType(dataType = "example_data_type_2"),
            textColor = "example_text_color",
            bgColor = "example_bg_color",
        )
    )


    // The two sample items have distinct ids and redirect URLs, so both rows and their click
    // values can be told apart.
    DoubleBanner(
        detailItemList = dummyList.toImmutableList(), // Örnek veriyi aktar
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp),
        onClick = {}
    )
}
