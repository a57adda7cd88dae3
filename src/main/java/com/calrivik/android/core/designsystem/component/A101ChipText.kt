/*
 * Draws a pill-shaped text chip that runs a caller-supplied click action, plus a preview of
 * several chips in a scrolling row. The chip is a Box painted with a white circular background and
 * a 1dp border, clipped to the same CircleShape. The click is attached through
 * clickableWithoutRipple. The text is centred inside the Box with fixed inner padding.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Colour defaults are read from resources at composition time. A null fontFamily leaves the
 * TextStyle's font family unspecified.
 */
@Composable
fun A101ChipText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = colorResource(id = R.color.black),
    borderColor: Color = colorResource(id = R.color.light_gray),
    fontFamily: FontFamily? = FontFamily(Font(R.font.tt_fors_medium)),
    fontSize: TextUnit = 12.sp
) {
    // The caller's modifier comes first in the chain, so any padding it adds lies outside the
    // white background and border and acts as spacing between chips.
    Box(
        modifier = modifier
            .background(color = Color.White, shape = CircleShape)
            .border(width = 1.dp, color = borderColor, shape = CircleShape)
            .clip(CircleShape)
            .clickableWithoutRipple(onClick),
        contentAlignment = Alignment.TopStart
    ) {

        // The Box aligns content TopStart, so align(Center) is what centres the text. The 12dp/6dp
        // padding sits inside the border, making a chip 24dp wider and 12dp taller than its text.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize(align = Alignment.Center)
                .align(alignment = Alignment.Center)
                .padding(
                    horizontal = 12.dp,
                    vertical = 6.dp
                )
                .semantics { contentDescription = text },
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = textColor,
                fontSize = fontSize,
                fontFamily = fontFamily
            )
        )
    }
}

/**
 * This is a design-time preview only, and its click handlers do nothing.
 */
@Preview
@Composable
private fun A101QuickAccessCategoryPreview() {
    val quickAccessCategory = listOf(
        "Sana Özel",
        "Market",
        "Elektronik",
        "Ev & Yaşam",
        "Bahçe"
    )
    // The row has 16dp padding at the start and end and 8dp at the bottom, on an ultra-light-gray
    // background.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.ultra_light_gray)),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 8.dp
        )
    ) {
        // Each chip gets 2dp of horizontal padding, so two neighbouring chips end up 4dp apart.
        items(quickAccessCategory) { item ->
            A101ChipText(
                text = item,
                onClick = {},
                modifier = Modifier.padding(
                    horizontal = 2.dp,
                    vertical = 4.dp
                )
            )
        }
    }
}
