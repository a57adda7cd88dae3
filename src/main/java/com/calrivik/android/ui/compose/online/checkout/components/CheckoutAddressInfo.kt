/*
 * Draws the address rows of the checkout screen with Jetpack Compose. CheckoutAddressInfo is a
 * rounded row with an icon, one or two lines of text and an optional chevron. Its padding, icon
 * gap and title size all depend on whether content is null or empty. InfoMessage pairs a blue info
 * icon with wrapping text. CheckoutInvoiceAddressInfo stacks a checkbox row, an animated
 * CheckoutAddressInfo that shows while checked, and optional store-delivery and KurbanDeliveryInfo
 * notes. No state is kept here: checked comes from the caller, and every toggle is only reported
 * through onCheckedChange.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Stateless row with a fixed height of 50dp. A null title renders as empty text. A null or empty
 * content gives the single-line layout, and any other content adds a second line below the title.
 */
@Composable
fun CheckoutAddressInfo(
    icon: Painter,
    modifier: Modifier = Modifier,
    title: String? = null,
    content: String? = null,
    chevronVisible: Boolean = true
) {
    // Read during composition so the chevron's semantics block can resolve its string through the
    // context.
    val context = LocalContext.current
    // Padding comes after background and border, so those two span the full 50dp while only the
    // children are inset. Single-line case: vertical padding of 16 + 18 = 34dp leaves 16dp for one
    // 12sp title. Two-line case: 10 + 10 = 20dp leaves 30dp for a 13sp and a 21sp line height.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(50.dp)
            .background(
                color = colorResource(R.color.white)
            )
            .border(
                width = 1.dp,
                color = colorResource(R.color.light_gray),
                shape = CircleShape
            )
            .padding(
                start = 12.dp,
                end = 16.dp,
                top = if (content.isNullOrEmpty()) 16.dp else 10.dp,
                bottom = if (content.isNullOrEmpty()) 18.dp else 10.dp
            )
    ) {
        // The icon is decorative, so it has a null description. Its end gap is 4dp beside one line
        // and 8dp beside two.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    end = if (content.isNullOrEmpty()) {
                        4.dp
                    } else {
                        8.dp
                    }
                )
                .size(20.dp)
        )

        // weight(1f) gives the text column only the width left after the icon and chevron. Long
        // text is therefore ellipsized rather than pushing the chevron out of the row.
        Column(
            Modifier
                .weight(1f)
        ) {
            // The title drops to 10sp when content is present, so it sits as a smaller label above
            // the 12sp content. Either way it is limited to one ellipsized line.
            A101Text(
                text = title.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .semantics {
                        // Mirrors the title for accessibility, with an empty string when the title
                        // is null.
                        contentDescription = title ?: ""
                    },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = if (content.isNullOrEmpty()) {
                        12.sp
                    } else {
                        10.sp
                    },
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 13.sp
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Uses the same null-or-empty test as the padding and font-size choices, so the second
            // line appears exactly when the two-line spacing is applied.
            if (content.isNullOrEmpty().not()) {
                A101Text(
                    text = content.orEmpty(),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .semantics {
                            contentDescription = content ?: ""
                        },
                    color = colorResource(R.color.black),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 21.sp
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The chevron is shown by default. Callers pass false to get a plain row with no trailing
        // icon.
        if (chevronVisible) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down),
                contentDescription = stringResource(R.string.cd_checkout_address_info_chevron_icon),
                modifier = Modifier
                    .size(20.dp)
                    .semantics {
                        contentDescription = context.getString(R.string.cd_checkout_address_info_chevron_icon)
                    },
                tint = Color.Black
            )
        }
    }
}

/**
 * Row of an info icon and a message. Alignment.Top keeps the icon beside the first line when the
 * message wraps. The text has no maxLines, so it keeps wrapping within the width left after the
 * icon and the 10dp spacer.
 */
@Composable
fun InfoMessage(
    message: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal,
    color: Color = Color.Black
) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Always tinted with the blue colour resource, whatever color the message text uses.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_info_blue),
            contentDescription = "",
            modifier = Modifier,
            tint = colorResource(R.color.blue)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = message,
            modifier = Modifier.weight(1f),
            color = color,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = fontWeight,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        )
    }
}

/**
 * Invoice address section. checked controls both the checkbox and whether the address row is
 * visible. The store-delivery and Kurban notes depend only on their own flags, not on checked.
 */
@Composable
fun CheckoutInvoiceAddressInfo(
    icon: Painter,
    onClickDifferentInvoiceAddress: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    content: String? = null,
    checked: Boolean = false,
    isStoreDelivery: Boolean = false,
    showKurbanDeliveryInfo: Boolean = false,
    showKurbanDeliveryWarningInfo: Boolean = false,
    onDeliveryInfoClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .background(
                color = colorResource(R.color.white),
            )
            .padding(16.dp)
    ) {
        // Tapping anywhere on the row sends !checked to onCheckedChange, while the checkbox sends
        // its own new value to the same callback. Neither changes anything here, so the caller
        // must feed the new value back into checked for the box and the address row to update.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple { onCheckedChange(!checked) }
        ) {
            A101Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
            A101Text(
                text = stringResource(R.string.use_different_address),
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = context.getString(R.string.use_different_address)
                    },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    lineHeight = 21.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The address row animates in and out with checked. Tapping it calls
        // onClickDifferentInvoiceAddress, and it keeps CheckoutAddressInfo's default visible
        // chevron.
        AnimatedVisibility(
            visible = checked
        ) {
            CheckoutAddressInfo(
                icon = icon,
                modifier = Modifier.clickableWithoutRipple(onClickDifferentInvoiceAddress),
                title = title,
                content = content
            )
        }

        // The spacer is sized by top padding, giving a 16dp gap before the note.
        if (isStoreDelivery) {
            Spacer(modifier = Modifier.padding(top = 16.dp))
            InfoMessage(
                stringResource(R.string.store_delivery_info_msg),
            )
        }

        // The nullable onDeliveryInfoClick is wrapped so that a null callback becomes a no-op.
        // showKurbanDeliveryWarningInfo is passed as the expanded state.
        if (showKurbanDeliveryInfo) {
            Spacer(modifier = Modifier.padding(top = 16.dp))
            KurbanDeliveryInfo(
                expanded = showKurbanDeliveryWarningInfo,
                onClickDeliveryInformation = { onDeliveryInfoClick?.invoke() }
            )
        }
    }
}

/** Previews **/

@Preview(
    name = "CheckoutAddressInfoFitPreview",
    showBackground = true
)
/**
 * Title only, so the 16/18dp padding, 12sp title and 4dp icon gap apply.
 */
@Composable
private fun CheckoutAddressInfoFitPreview() {
    A101Theme {
        CheckoutAddressInfo(
            icon = painterResource(R.drawable.ic_location_black),
            title = "Deniz Kaya, 00000, Örnek Caddesi, Örnekköy,"
        )
    }
}

@Preview(
    name = "CheckoutAddressInfoPreview",
    showBackground = true
)
/**
 * Title plus content, showing the two-line layout with a 10sp title above 12sp content.
 */
@Composable
private fun CheckoutAddressInfoPreview() {
    A101Theme {
        CheckoutAddressInfo(
            icon = painterResource(R.drawable.ic_location_black),
            title = "Deniz Kaya, Örnek Mahallesi Test Sokak No 1 Daire 1",
            content = "00000, Örnekköy"
        )
    }
}

@Preview(
    name = "CheckoutAddressInfoEmptyAddressPreview",
    showBackground = true
)
/**
 * Another title-only case, with the chevron kept at its default.
 */
@Composable
private fun CheckoutAddressInfoEmptyAddressPreview() {
    A101Theme {
        CheckoutAddressInfo(
            icon = painterResource(R.drawable.ic_location_black),
            title = "Addres you are looking for is not here"
        )
    }
}

@Preview(
    showBackground = true
)
/**
 * Checked with title and content, so the animated address row is shown in its two-line form.
 */
@Composable
private fun CheckoutInvoiceAddressInfoPreview() {
    A101Theme {
        CheckoutInvoiceAddressInfo(
            icon = painterResource(R.drawable.ic_location_black),
            onClickDifferentInvoiceAddress = {},
            checked = true,
            title = "Invoice address comes here",
            content = "00000, Örnekköy",
            onCheckedChange = {}
        )
    }
}

@Preview(
    showBackground = true
)
/**
 * Checked with no title or content, so the address row appears with empty title text and
 * single-line spacing.
 */
@Composable
private fun CheckoutInvoiceAddressInfoCheckedPreview() {
    A101Theme {
        CheckoutInvoiceAddressInfo(
            icon = painterResource(R.drawable.ic_location_black),
            onClickDifferentInvoiceAddress = {},
            checked = true,
            onCheckedChange = {}
        )
    }
}

@Preview(
    showBackground = true
)
/**
 * Long title and content, showing each line cut to one ellipsized line by maxLines = 1.
 */
@Composable
private fun CheckoutInvoiceAddressInfoRequiredPreview() {
    A101Theme {
        CheckoutInvoiceAddressInfo(
            icon = painterResource(R.drawable.ic_location_black),
            onClickDifferentInvoiceAddress = {},
            checked = true,
            title = "Deniz Kaya Await Fill Image Button Content Description",
            content = "00000 a101 özel adrese gelmiyoruz lütfen istersen OCC offer komple not receiving address",
            onCheckedChange = {}
        )
    }
}

@Preview(
    showBackground = true
)
/**
 * InfoMessage with its default normal font weight and black text.
 */
@Composable
private fun PreviewInfoMessage() {
    A101Theme {
        InfoMessage("This is for information")
    }
}
