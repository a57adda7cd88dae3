/*
 * Draws the checkout address picker in Jetpack Compose: one selectable card per address, a list
 * that builds those cards from address data, and a pill-shaped button for adding a new address.
 * The list decides which icon each card gets and whether it is selected, and it hands the clicked
 * address back through its callback. The card holds no selection state of its own; it only shows
 * the selected flag it is given and reports clicks. Previews render each piece inside the app
 * theme with sample data.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun CheckoutSelectAddressItem(
    icon: Painter,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    // When selected flips, the border eases between blue and light gray over 200 ms with linear
    // timing instead of switching at once; the background below uses the same timing, so the two
    // colors move together.
    val borderColor by animateColorAsState(
        targetValue = if (selected) colorResource(id = R.color.blue)
        else colorResource(id = R.color.light_gray),
        label = "borderColor", animationSpec = tween(200, easing = LinearEasing)
    )
    val backgroundColor by animateColorAsState(
        targetValue =
            if (selected)
                colorResource(id = R.color.ultra_light_blue)
            else colorResource(id = R.color.white),
        label = "backgroundColor", animationSpec = tween(200, easing = LinearEasing)
    )
    // Background and border share the same 20dp rounded shape and come before the padding, so both
    // follow the card outline. The click modifier comes after the padding, so the tappable area is
    // the content inside the 16dp inset. There is no ripple.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor, shape = RoundedCornerShape(20.dp))
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(16.dp)
            .clickableWithoutRipple {
                onClick()
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment lines the 20dp icon up with the bottom of the title line, not with its
        // center.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = icon, contentDescription = null, modifier = Modifier
                    .padding(end = 8.dp)
                    .size(20.dp)
            )
            // A null title shows as empty text. The title is cut to one line with an ellipsis, so
            // a long name never pushes the description down.
            A101Text(
                text = title ?: "",
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The description may wrap to three lines before it is ellipsized. A null description
        // still renders an empty text, so the 8dp gap below the title row stays.
        A101Text(
            text = description ?: "",
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 12.sp,
                lineHeight = 17.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            ),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Turns address data into stacked cards and has selection decided by id comparison, leaving the
 * actual selection state to the caller.
 */
@Composable
fun CheckoutSelectAddressList(
    modifier: Modifier = Modifier,
    list: ImmutableList<AddressOutput>? = null,
    selectedAddressId: String? = null,
    onClickAddress: (AddressOutput) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null list leaves an empty column. The icon comes from an exact, case-sensitive match
        // on the type string; for example "home" or a null type falls through to the pin icon. The
        // null guard on selectedAddressId means that when nothing is selected, an address whose
        // own id is null is not marked selected by null == null.
        list?.forEach { item ->
            CheckoutSelectAddressItem(
                icon =
                    when (item.type) {
                        "HOME" -> painterResource(id = R.drawable.ic_house)
                        "WORK" -> painterResource(id = R.drawable.ic_office)
                        "OTHER" -> painterResource(id = R.drawable.ic_other_place)
                        else -> painterResource(id = R.drawable.ic_pin)
                    },
                title = item.title,
                description = item.formattedAddress,
                selected = selectedAddressId != null && selectedAddressId == item.addressId
            ) {
                // The whole AddressOutput is passed back, not just its id, so the caller can use
                // its title, location or formatted address directly.
                onClickAddress(item)
            }
        }
    }
}
/**
 * Yeni adres ekleme butonu
 * */
@Composable
fun CheckoutAddNewAddressItem(
    modifier: Modifier = Modifier,
    onAddNewAddress: () -> Unit
) {
    // CircleShape on a wide row gives a pill-shaped outline. No background is set, so the parent's
    // color shows through. As with the address card, the click modifier sits after the padding, so
    // only the inner area responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.light_gray),
                shape = CircleShape
            )
            .padding(16.dp)
            .clickableWithoutRipple {
                onAddNewAddress()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon carries no content description because the label next to it already gives the
        // meaning.
        Icon(
            imageVector = ImageVector.vectorResource(
                R.drawable.ic_plus_black
            ),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
        )
        A101Text(
            text = stringResource(R.string.add_new_address),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            )
        )
    }
}

/**
 * Shows an unselected card with both a title and a description filled in.
 */
@Preview
@Composable
private fun CheckoutSelectedAddressItemPreview() {
    A101Theme {
        CheckoutSelectAddressItem(icon = painterResource(id = R.drawable.ic_other_place),
            title = "Ev İşyeri", description = "Örnek Mah. Deneme Cad. No:1, Merkez/ Şehir") {

        }
    }
}

/**
 * Shows a selected card with no title and no description, so both text slots render empty under
 * the animated selected colors.
 */
@Preview
@Composable
private fun CheckoutSelectAddressItemsPreview() {
    A101Theme {
        CheckoutSelectAddressItem(
            icon = painterResource(id = R.drawable.ic_other_place),
            selected = true
                , onClick = {

        }
        )
    }
}

@Preview
@Composable
private fun CheckoutAddNewAddressItemPreview() {
    A101Theme {
        CheckoutAddNewAddressItem(
            onAddNewAddress = {}
        )
    }
}

/**
 * Builds three HOME addresses with ids "0", "1" and "2". No selectedAddressId is given, so all
 * three render unselected with the house icon.
 */
@Composable
@Preview
private fun CheckoutSelectAddressListPreview() {
    A101Theme {
        CheckoutSelectAddressList(
            list =
                mutableListOf<AddressOutput>().apply {
                    repeat(3
                    ) {
                        add(
                            AddressOutput(
                                addressId = "$it",
                                type = "HOME",
                                title = "Ev Adresim",
                                location = Location(
                                    lat = 41.087,
                                    lng = 29.050
                                ),
                                formattedAddress = "Örnek Mah. Deneme Cad. No:1, Merkez/ Şehir"
                            )
                        )
                    }
                }.toImmutableList()
            ,
            onClickAddress = {

            }
        )
    }
}
