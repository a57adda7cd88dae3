/*
 * Two stateless basket rows that show delivery information, plus preview functions that call them.
 * DeliveryPriceInfoItem draws an outlined, tinted, rounded box holding a delivery icon and the
 * caller's text. FreeDeliveryInfoItem builds a two-font sentence from a count and, only when
 * checked is true, adds a green tick with a resource string on the right. Both treat a null text
 * as an empty string, so the output depends only on the arguments and app resources.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

@Composable
fun DeliveryPriceInfoItem(
    modifier: Modifier = Modifier,
    text: String? = null,
) {

    // Both colours are read once so the border and the background use the same values on every
    // recomposition.
    val lightGray = colorResource(id = R.color.light_gray)
    val ultraLightBlue = colorResource(id = R.color.ultra_light_blue)

    // Border and background share the same 8dp rounded shape, so the outline and the fill line up.
    // Padding comes after them, so it insets the icon and text inside the outlined area rather
    // than shrinking the box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = lightGray,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = ultraLightBlue,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so accessibility announces only the text beside it.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_delivery_blue),
            contentDescription = null
        )

        // weight(1f) gives the text all the width left after the icon and the 4dp gap, so long
        // text stays beside the icon instead of pushing it aside. A null text leaves the box
        // showing only the icon.
        A101Text(
            modifier = Modifier.weight(1f),
            text = text ?: "",
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Start,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium)
                ),
                lineHeight = 17.sp
            )
        )
    }

}

@Composable
fun FreeDeliveryInfoItem(
    modifier: Modifier = Modifier,
    text: String? = null,
    checked: Boolean = false,
) {
    // The context is captured here because the semantics lambdas below run outside composition,
    // where stringResource cannot be called.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The two spans differ only in font: the count and the first word use medium, and the rest
        // uses regular.
        val text2 = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors_medium)
                    ),
                )
            ) {
                // For text "6" this appends "6 ürün". For null it appends " ürün", with a leading
                // space.
                append("${text ?: ""} ürün")
            }

            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors_regular)
                    ),
                )
            ) {
                append(" eklendi.")
            }
        }

        // This semantics block sets a fixed resource string as the content description, so
        // accessibility is given that string rather than the composed sentence with its count.
        A101Text(
            text = text2,
            color = colorResource(R.color.black),
            modifier = Modifier.semantics {
                contentDescription = context.applicationContext.getString(R.string.cd_free_process_view)
            }
        )

        // When checked is false, the row holds only the sentence, and SpaceBetween leaves it at
        // the start.
        if (checked) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.semantics {
                    contentDescription = context.applicationContext.getString(R.string.cd_multiple_group)
                }
            ) {
                // The tick has no description of its own; the enclosing row's semantics supply
                // one.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick_green),
                    contentDescription = null
                )

                A101Text(
                    modifier = Modifier.semantics {
                        contentDescription = context.applicationContext.getString(R.string.cd_multiple_text)
                    },
                    text = stringResource(id = R.string.free_service_ekstra),
                    color = colorResource(R.color.green),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.tt_fors_medium)
                        ),
                        lineHeight = 17.sp
                    )
                )
            }
        }
    }
}

@Composable
private fun DeliveryPriceInfoItemPreview() {
    DeliveryPriceInfoItem(
        text = "₺250 ve üzeri tüm alışverişlerde ücretsiz teslimat!"
    )
}

/**
 * These two previews differ only in checked, showing the row with and without the tick group.
 */
@Composable
private fun FreeDeliveryInfoItemDefaultPreview() {
    FreeDeliveryInfoItem(
        checked = false,
        text = "1"
    )
}

@Composable
private fun FreeDeliveryInfoItemPreview() {
    FreeDeliveryInfoItem(
        checked = true,
        text = "6"
    )
}
