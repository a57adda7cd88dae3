/*
 * Shows an order's item pictures as a horizontally scrolling strip of bordered 50 dp thumbnails,
 * optionally followed by a round chevron badge. The outer Row gives the LazyRow weight 1, so the
 * strip takes whatever width the badge leaves and scrolls when the thumbnails overflow. Coil loads
 * each URL asynchronously and falls back to a placeholder drawable on failure.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.calrivik.android.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * With the default empty imageUrls the strip draws nothing, so only the chevron appears when
 * showChevron is true.
 */
@Composable
fun MyOrderItemsImages(
    modifier: Modifier = Modifier,
    showChevron: Boolean = true,
    imageUrls : ImmutableList<String> = persistentListOf()
) {
    // This is read here because the semantics block below is not composable and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // spacedBy puts 7 dp only between thumbnails, so three images get two gaps totalling 14
        // dp.
        LazyRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(7.dp)
        ) {
            // Items are keyed by position, so duplicate URLs are allowed and each one gets its own
            // thumbnail.
            items(imageUrls) { imageUrl ->
                Box(
                    modifier = Modifier.border(1.dp, colorResource(id = R.color.light_gray), RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        .width(50.dp).height(50.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The image fills the 50 dp box with white and is then inset 6 dp, so Fit
                    // scales the picture into 38 x 38 dp without cropping. A null
                    // contentDescription leaves the thumbnails unlabelled for accessibility.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().background(Color.White).padding(6.dp),
                        error = painterResource(R.drawable.no_product_main),
                        contentScale = ContentScale.Fit)
                }
            }
        }
        // The weighted LazyRow takes the width left over after the chevron is measured, which pushes
        // the chevron to the end of the row.
        Spacer(modifier = Modifier)
        // When this is false, the weighted LazyRow gets the whole row width.
        if (showChevron) {
            Box(
                modifier = Modifier.clip(CircleShape)
                    .size(40.dp)
                    .background(colorResource(id = R.color.ultra_light_gray)),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(19.dp)
                        .align(Alignment.Center)
                        .semantics {
                            // The chevron's spoken label comes from a string resource, so it
                            // follows the app's localisation.
                            contentDescription = context.getString(R.string.content_description_navigate)
                        },
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                    contentDescription = ""
                )
            }
        }

    }
}
/**
 * Four remote URLs are passed, the last two identical, and the chevron is shown by default.
 */
@Preview
@Composable
private fun PreviewMyOrderItemsImages() {
    MyOrderItemsImages(
        imageUrls = listOf(
            "https://palmnoosa.com.au/cdn/shop/products/Artboard5_8fe93ebe-f4aa-4efc-8544-dba6b0c07cfd_600x.png?v=1679535772",
            "https://learnenglishkids.britishcouncil.org/sites/kids/files/styles/430x261_4/public/2022-09/RS1415_Jumper_col-hig.jpeg?itok=DfHD1jmI",
            "https://www-konga-com-res.cloudinary.com/w_400,f_auto,fl_lossy,dpr_3.0,q_auto/media/catalog/product/E/H/203218_1660561707.jpg",
            "https://www-konga-com-res.cloudinary.com/w_400,f_auto,fl_lossy,dpr_3.0,q_auto/media/catalog/product/E/H/203218_1660561707.jpg"
        ).toImmutableList()
    )
}
