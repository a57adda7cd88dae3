/*
 * Draws a rounded card that shows a remote image, given as a string model, inside a box that takes
 * a click callback. Two overloads share the name: one adds an isSelected flag that changes the
 * border and fill colours, and the other draws a fixed unselected card with a grey strip along the
 * bottom edge. Each overload builds one modifier chain on top of the caller's modifier and then
 * places a single AsyncImage that fills the box. A private preview shows a horizontal row of these
 * cards.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Selectable overload: only calls that pass isSelected explicitly reach it, because Kotlin prefers
 * the overload that needs no default arguments.
 */
@Composable
fun A101Brand(
    item: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
) {
    // When isSelected is true, the card uses blue and ultra light blue; otherwise it uses light
    // grey and white.
    val borderColor = if (isSelected) colorResource(R.color.blue) else colorResource(R.color.light_gray)
    val boxColor = if (isSelected) colorResource(R.color.ultra_light_blue) else colorResource(R.color.white)
    // Order matters here. Padding comes first, so the fill, the border and the click area sit
    // inside a 1dp inset that is 2dp at the bottom. The background comes before the border, so the
    // border is painted on top of the fill.
    val updatedModifier = modifier
        .fillMaxSize()
        .padding(top = 1.dp, bottom = 2.dp, start = 1.dp, end = 1.dp)
        .background(color = boxColor, shape = RoundedCornerShape(10.dp))
        .border(width = 2.dp, color = borderColor, shape = RoundedCornerShape(10.dp))
        .clickableWithoutRipple(onClick = onClick)

    Box(
        modifier = updatedModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The image is clipped to the same 10dp corners so it does not spill past the rounded
        // border. Its empty contentDescription gives it no spoken label.
        AsyncImage(
            model = item,
            contentDescription = "",
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * The preview shows four image URLs in a padded horizontal list.
 */
@Composable
private fun A101BrandPreview() {
    val list = listOf(
        "https://upload.wikimedia.org/wikipedia/commons/thumb/b/b4/Samsung_wordmark.svg/7051px-Samsung_wordmark.svg.png",
        "https://w7.pngwing.com/pngs/744/360/png-transparent-philips-logo-wordmark-brand-lg-miscellaneous-blue-company.png",
        "https://img1.pngindir.com/20171220/ece/lg-logo-png-5a3aaf9a6c4b23.8562287815137954824436.jpg",
        "https://upload.wikimedia.org/wikipedia/commons/thumb/0/0c/New_Beko_logo.svg/1200px-New_Beko_logo.svg.png"
    )
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ultra_light_gray)),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
    ) {
        // These calls omit isSelected, so they resolve to the overload declared further down, not
        // the selectable one.
        items(list) { item ->
            A101Brand(
                item = item,
                onClick = {},
                modifier = Modifier
                    .width(102.dp)
                    .height(36.dp)
                    .padding(4.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomEnd = 12.dp,
                            bottomStart = 12.dp
                        )
                    )
                    .background(colorResource(R.color.stroke_gray))
            )
        }
    }
}

/**
 * Unselected overload with a raised look. The whole inset area is filled light grey first. The 2dp
 * bottom padding then shrinks the area for the border and the white fill, which leaves a 2dp grey
 * band visible under the card.
 */
@Composable
fun A101Brand(
    item: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val updatedModifier = modifier
        .fillMaxSize()
        .padding(top = 1.dp, bottom = 2.dp, start = 1.dp, end = 1.dp)
        .background(color = colorResource(R.color.light_gray), shape = RoundedCornerShape(10.dp))
        .padding(bottom = 2.dp)
        .border(
            width = 1.dp,
            color = colorResource(R.color.light_gray),
            shape = RoundedCornerShape(10.dp)
        )
        .background(color = Color.White, shape = RoundedCornerShape(10.dp))
        .clickableWithoutRipple(onClick = onClick)
    Box(
        modifier = updatedModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The 4dp padding keeps the image clear of the 1dp border. Unlike the selectable overload,
        // this image is not clipped.
        AsyncImage(
            model = item,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            contentScale = ContentScale.Fit
        )
    }
}
