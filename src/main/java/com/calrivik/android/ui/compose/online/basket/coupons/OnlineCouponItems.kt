/*
 * Shows promotions as coupon cards that open on tap to reveal extra details. CouponItemList keeps
 * the id of the open promotion in one remembered string and turns each Promotion into a
 * CouponItem, passing down whether it is open and a tap handler. CouponItem draws a header row
 * with the value, a dashed divider, the description and a chevron that rotates as the card opens
 * or closes. Below the header, CouponSubItems appears inside an animated section and shows the
 * campaign text and expiry line only when each is non-empty. The private previews build sample
 * lists and cards in different states.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101DashedDivider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
public fun CouponItem(
    value: String,
    description: String,
    campaignDescription: String?,
    modifier: Modifier = Modifier,
    expirationDate: String? = null,
    expanded: Boolean? = false,
    onTapped: () -> Unit
) {
    // The chevron angle animates between 0 and 180 degrees. Because the test is `== true`, a null
    // `expanded` counts as closed, the same as false.
    val rotationState by animateFloatAsState(targetValue = if (expanded == true) 180F else 0F, label = "")

    // The caller's modifier goes on the header Row below, not on this outer Column, which always
    // starts from a fresh Modifier.
    Column(
        modifier = Modifier
            .background(color = colorResource(id = R.color.white))
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.light_gray),
                shape = RoundedCornerShape(24.dp)
            )
            .clickableWithoutRipple {
                // The whole card, including its opened section, is the tap target, and tapping
                // shows no ripple.
                onTapped()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header has a fixed height of 72.dp, whatever the length of the description.
        Row(
            modifier = modifier.height(72.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            // The value sits at the left, and its accessibility description is the same text.
            A101Text(
                modifier = Modifier
                    .padding(16.dp)
                    .semantics { contentDescription = value },
                text = value,
                color = colorResource(R.color.blue),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 25.sp,
                ),
            )


            // A vertical dashed line separates the value from the description.
            A101DashedDivider(
                vertical = true
            )

            // `weight(1f)` lets the description fill the leftover width, so the chevron always
            // stays at the right edge.
            A101Text(
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f)
                    .semantics { contentDescription = description },
                text = description,
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 20.sp,
                )
            )

            // The chevron points down when the card is closed and is turned 180 degrees by
            // `rotationState` when it is open.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down_black),
                contentDescription = "arrow-down",
                modifier = Modifier
                    .padding(16.dp)
                    .rotate(rotationState),
            )

        }

        // This uses the same `expanded == true` test as the rotation, so the chevron and the
        // details always change together.
        AnimatedVisibility(
            visible = expanded == true
        ){
           // The promotion's campaign text is passed in as the sub-item description.
           CouponSubItems(
               expirationDate = expirationDate ,
               description = campaignDescription
           )
        }
    }
}


@Composable
fun CouponItemList(
    modifier: Modifier = Modifier,
    list: ImmutableList<Promotion>? = null,
) {
    // Holds the id of the open coupon, and an empty string means no coupon is open. `remember`
    // keeps the value across recompositions but not after the list leaves composition.
    val selectedCouponState = remember { mutableStateOf("") }

  // A null list is treated as empty, so nothing is drawn except the content padding.
  LazyColumn(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(16.dp),
      contentPadding = PaddingValues(horizontal = 16.dp , vertical = 8.dp),
      content = {
          items(list ?: emptyList()) {
              // Null header, description, campaign text and expiry all become empty strings, and
              // CouponSubItems skips empty strings the same way it skips nulls. A card is open
              // only when its id equals the stored id.
              CouponItem(
                  value = it.header ?: "" ,
                  description = it.description ?: "",
                  campaignDescription = it.campaignDescription ?: "",
                  expirationDate = it.expirationDate ?: "" ,
                  expanded = selectedCouponState.value == it.id,
                  onTapped = {
                      if(selectedCouponState.value == it.id){
                          // Tapping the card that is already open clears the stored id, which
                          // closes it.
                          selectedCouponState.value = ""
                      } else {
                          // Tapping another card stores its id. Because only one id is held, the
                          // card that was open closes. For example, with "A" open, a tap on B sets
                          // the state to "B", and a second tap on B sets it back to "".
                          selectedCouponState.value = it.id!!
                      }
                  }
              )
          }
      },
    )
}



@Composable
fun CouponSubItems(
    expirationDate: String? ,
    description: String? ,
    modifier: Modifier = Modifier
) {

    // The `modifier` parameter is not applied to this Column; it is only used for the spacer
    // below.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .background(color = colorResource(R.color.white)) ,
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.Start
    ) {

        // Each section is checked on its own. If both strings are null or empty, the Column shows
        // only its padding.
        if(!description.isNullOrEmpty()) {
            A101Text(
                text = description ,
                color = colorResource(id = R.color.black) ,
                style = TextStyle(
                    fontSize = 12.sp ,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)) ,
                    lineHeight = 20.sp ,
                )
            )

            // The 12.dp gap is added only after a description, so an expiry line shown alone has
            // no gap above it.
            Spacer(modifier = modifier.height(12.dp))
        }

        if(!expirationDate.isNullOrEmpty()) {
            // The label and the date sit side by side, aligned at their tops.
            Row(
                horizontalArrangement = Arrangement.Start ,
                verticalAlignment = Alignment.Top
            ) {
                // The bold label text comes from a string resource, not from the promotion.
                A101Text(
                    text = stringResource(id = R.string.expiry_date_formatted) ,
                    color = colorResource(id = R.color.black) ,
                    style = TextStyle(
                        fontSize = 12.sp ,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)) ,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp ,
                    )
                )

                // The leading space separates the date from the label, because they are two
                // separate Text nodes.
                A101Text(
                    text = " $expirationDate" ,
                    color = colorResource(id = R.color.black) ,
                    style = TextStyle(
                        fontSize = 12.sp ,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)) ,
                        lineHeight = 20.sp ,
                    )
                )
            }
        }

    }
}

@Composable
private fun CouponItemListPreview() {
    // Builds two sample promotions from positional arguments, with `campaignDescription` given by
    // name.
    val list = List(2) { index ->
        Promotion(
            null,
            "\u0130lk sipari\u015fine \u00f6zel 100TL ve \u00fczeri sipari\u015fine 50 TL \u0130ndirim",
            null,
            index.toString(),
            null,
            null,
            null,
            null,
            "50 TL",
            null,
            null,
            campaignDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
        )
    }
    // Builds two more sample promotions, without a named campaign description.
    val listWithExpirationDate = List(2) { index ->
        Promotion(
            null,
            "100 TL ve \u00dczeri Sipari\u015flerinizde 30 TL \u0130ndirim",
            null,
            index.toString(),
            null,
            null,
            null,
            "31.12.2022",
            "30 TL",
            null,
            null
        )
    }
    A101Theme {
        // In the combined list, the `listWithExpirationDate` entries come first, followed by
        // `list`.
        CouponItemList(list = (listWithExpirationDate + list).toImmutableList())
    }
}

@Composable
private fun CouponItemPreview() {
    // Shows a card in its default closed state, because `expanded` defaults to false.
    A101Theme {
        CouponItem(
            value = "50 TL",
            description = "\u0130lk sipari\u015fine \u00f6zel 100TL ve \u00fczeri sipari\u015fine 50 TL \u0130ndirim",
            campaignDescription = null,
            onTapped = {}
        )
    }
}

@Composable
private fun CouponItemWithExpirationDatePreview() {
    A101Theme {
        // With `expanded = true` the details section starts open. Since the campaign text is null,
        // it shows only the expiry line.
        CouponItem(
            value = "30 TL",
            description = "100 TL ve \u00dczeri Sipari\u015flerinizde 30 TL \u0130ndirim",
            campaignDescription = null,
            expirationDate = "31.12.2022",
            expanded = true,
            onTapped = {}
        )
    }
}

@Composable
private fun CouponSubItemPreview() {
    // Shows the details section on its own, without the theme wrapper used by the other previews.
    CouponSubItems(
        expirationDate = "31.12.2022",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
    )
}
