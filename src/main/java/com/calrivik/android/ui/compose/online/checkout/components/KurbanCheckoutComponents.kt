/*
 * Checkout building blocks for a store-delivery choice: a tappable delivery-information header, an
 * outlined store-delivery row, and a rounded pill of text that can be highlighted as selected.
 * Data flows down the card path: KurbanStoreDeliveryCard hands title, content, onClick and
 * isSelected to KurbanTypeInfoArea, which hands content and isSelected on to KurbanTypeInfo. None
 * of these composables holds state. The caller owns the expanded and selected flags and changes
 * them in response to the click callbacks, which these components only forward.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

@Preview(
    name = "Kurban Info",
    showBackground = true
)
@Composable
fun KurbanDeliveryInfoPreview() {
    A101Theme { }
}

/**
 * Draws a right-aligned label with a chevron that points up when expanded is true and down
 * otherwise. Because nothing here remembers state, the chevron flips only when the caller changes
 * expanded inside onClickDeliveryInformation.
 */
@Composable
fun KurbanDeliveryInfo(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    onClickDeliveryInformation: () -> Unit
) {
    Column {
        // The caller's modifier goes on this row rather than the outer Column, and the whole
        // full-width row is the tap target. Arrangement.End pushes the label and icon to the right
        // edge.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickableWithoutRipple { onClickDeliveryInformation() },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // CenterVertically overrides the row's Top alignment, so the 17sp-high label sits
            // centred against the 20dp icon instead of hugging its top.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(R.string.delivery_information),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 17.sp,
                )
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                modifier = Modifier.size(20.dp),
                imageVector = if (expanded) ImageVector.vectorResource(R.drawable.ic_chevron_up) else ImageVector.vectorResource(
                    R.drawable.ic_chevron_down
                ),
                contentDescription = "up-down icon",
                tint = Color.Black
            )
        }
        AnimatedVisibility(
            visible = expanded,
            content = {

            }
        )
    }

}

@Preview(
    name = "KurbanStoreDelivery",
    showBackground = true
)
@Composable
fun PreviewKurbanStoreDelivery() {
    KurbanStoreDelivery()
}

/**
 * Shows a fixed store icon and a string resource inside a fully rounded outline. It is used as the
 * upper half of KurbanStoreDeliveryCard.
 */
@Composable
fun KurbanStoreDelivery(modifier: Modifier = Modifier) {
    // The border comes before the padding, so the 16dp and 15dp insets fall inside the outline.
    // Swapping the two would draw the outline tight around the content.
    Row(
        modifier = Modifier
            .border(
                width = 1.dp, color = colorResource(R.color.light_gray), shape = CircleShape
            )
            .padding(horizontal = 16.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.store_icon_black),
            contentDescription = "icon",
        )

        Spacer(modifier = Modifier.width(4.dp))

        // fillMaxWidth lets the text take whatever width remains after the icon and the 4dp
        // spacer.
        A101Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.store_delivery_text),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 20.sp,
            )
        )

    }
}

@Preview(
    name = "KurbanStoreDeliveryCard",
    showBackground = true
)
@Composable
fun PreviewKurbanStoreDeliveryCard() {
    KurbanStoreDeliveryCard(title = "Mağaza", content = "D032 Kent Çarşı", onClick = { })
}

/**
 * Stacks the store row above a titled pill with a 16dp gap. Only the lower KurbanTypeInfoArea
 * receives onClick, so taps on the store row do nothing.
 */
@Composable
fun KurbanStoreDeliveryCard(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean? = false,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        KurbanStoreDelivery()
        Spacer(modifier = Modifier.height(16.dp))
        KurbanTypeInfoArea(title = title, content = content, onClick = onClick, isSelected = isSelected)
    }
}

@Preview(
    name = "Kurban Type Info",
    showBackground = true
)
@Composable
fun PreviewKurbanTypeInfo() {
    KurbanTypeInfo("ZİÇEV", isSelected = false)
}

/**
 * isSelected is nullable and is compared with == true, so only true gives the red border. Both
 * false and null give light gray.
 */
@Composable
fun KurbanTypeInfo(
    content: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean? = false
) {
    Column(
        modifier = Modifier.border(
            width = 1.dp,
            color = if (isSelected == true) colorResource(R.color.red) else colorResource(R.color.light_gray),
            shape = CircleShape
        ),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Here the padding sits on the text inside the bordered Column, so the outline wraps the
        // padded text. This gives the same 16dp and 15dp inset as KurbanStoreDelivery. maxLines =
        // 1 keeps the pill at one line of height.
        A101Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 15.dp),
            text = content,
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 20.sp,
            ),
            maxLines = 1
        )
    }
}

@Preview(
    name = "PreviewKurbanTypeInfoArea",
    showBackground = true
)
@Composable
fun PreviewKurbanTypeInfoArea() {
    KurbanTypeInfoArea(title = "Mağaza", content = "D032 Kent Çarşısı")
}

/**
 * Null title or content is rendered as an empty string, so a null title still leaves an empty text
 * line and the 4dp spacer above the pill. The click modifier is always attached; when onClick is
 * null the safe call makes a tap do nothing.
 */
@Composable
fun KurbanTypeInfoArea(
    title: String?,
    content: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    isSelected: Boolean? = false
) {
    // The click covers the whole Column, so tapping either the title or the pill triggers onClick.
    Column(
        modifier = modifier.clickableWithoutRipple { onClick?.invoke() },
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        A101Text(
            text = title ?: "",
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp,
            ),
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        KurbanTypeInfo(content = content ?: "", isSelected = isSelected)
    }
}
