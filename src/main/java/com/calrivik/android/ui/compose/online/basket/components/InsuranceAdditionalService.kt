/*
 * Renders an insurance add-on section as a rounded, bordered panel with a heading and a
 * horizontally scrolling row of offer cards. InsuranceAdditionalService turns each InsuranceOffer
 * into an InsuranceDealCard and passes both callbacks through unchanged, so the parent owns every
 * action and neither composable keeps state. Tapping a card reports the offer's sku through
 * addInsuranceClick. Tapping its info icon reports the description and then the title through
 * infoOnClick. The preview renders the panel with two sample offers and no-op callbacks.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.InsuranceOffer
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * The caller's modifier applies only to the outer Column, and cards appear in the same order as
 * deals.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InsuranceAdditionalService(
    deals: PersistentList<InsuranceOffer>,
    addInsuranceClick: (String) -> Unit,
    infoOnClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill follows the 16dp corners. Padding is applied last,
    // so the 1dp white border surrounds the padded content and is not inset by it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color = colorResource(id = R.color.ultra_light_blue))
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {

        A101Text(
            text = stringResource(id = R.string.insurance_additional_service_text),
            modifier = Modifier.padding(bottom = 8.dp),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            ),
        )

        // The row's 125dp height matches the fixed card height. Cards are 225dp wide with 8dp
        // gaps, so two cards need 225 + 8 + 225 = 458dp and the row scrolls once that exceeds the
        // available width.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each item is keyed by the offer's hashCode, so item identity follows whatever
            // InsuranceOffer.hashCode computes. The orEmpty calls turn null fields into empty
            // strings, so the card always gets non-null text and a possibly empty sku.
            items<InsuranceOffer>(
                deals,
                key =  { it.hashCode()},
            ) { offer ->
                InsuranceDealCard(
                    title = offer.name.orEmpty(),
                    shortDescription = offer.shortDescription.orEmpty(),
                    description = offer.description.orEmpty(),
                    price = offer.price.orEmpty(),
                    insuranceSku = offer.sku.orEmpty(),
                    addInsuranceClick = addInsuranceClick,
                    infoOnClick = infoOnClick,
                )

            }
        }
    }
}

/**
 * The modifier parameter is applied to the plus-icon Box, not to the card's outer Row, which
 * always uses its own fixed size and styling.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InsuranceDealCard(
    title: String,
    shortDescription: String,
    description: String,
    price: String,
    insuranceSku: String,
    addInsuranceClick: (String) -> Unit,
    infoOnClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card is clickable and calls addInsuranceClick with insuranceSku. Because clickable
    // sits before padding, the padded edge is touchable too. Inner width is 225 - 32 = 193dp.
    Row(
        modifier = Modifier
            .width(225.dp)
            .height(125.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = Color.White,
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.light_gray),
                shape = RoundedCornerShape(16.dp),
            )
            .clickableWithoutRipple { addInsuranceClick(insuranceSku) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.Top,
    ) {

        // The background is given CircleShape directly, so the blue circle is drawn round before
        // the clip. The clip then only bounds the icon inside the 20dp box.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .size(20.dp)
                .background(color = colorResource(id = R.color.blue), shape = CircleShape)
                .clip(shape = CircleShape),
        ) {
            // The plus icon has no content description and no click handler of its own. Taps on it
            // fall through to the card's add action.
            Icon(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.White,
            )
        }
        // The column to the right gets 193 - 20 - 8 = 165dp of width.
        Spacer(modifier = Modifier.width(width = 8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement =  Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With weight(1f), the title takes what is left after the 6dp spacer and the 16dp
                // icon, which is 165 - 22 = 143dp. No overflow is set, so text beyond two lines is
                // cut off instead of ending in an ellipsis.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .alignBy(alignmentLine = FirstBaseline),

                    text = title,
                    color = colorResource(id = R.color.collections_black),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.W500)),
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The info icon sits inside the card's clickable area, and a tap on it is handled
                // by this inner clickable. It passes description first and title second, the same
                // order infoOnClick expects in its signature.
                Image(
                    painter = painterResource(id = R.drawable.ic_info_blue),
                    contentDescription = "info icon",
                    modifier = Modifier
                        .size(16.dp)
                        .clickableWithoutRipple { infoOnClick(description, title) }
                        .alignBy(alignmentLine = FirstBaseline),
                )
            }

            // The short description is limited to two lines and ends with an ellipsis when it is
            // longer.
            Text(
                text = shortDescription,
                color = colorResource(id = R.color.collections_black),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular, FontWeight.W400)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The price is shown exactly as received, with no formatting or currency handling
            // here.
            Text(
                text = price,
                color = colorResource(id = R.color.discount_rate_red),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.W500)),
            )

        }
    }
}

/**
 * The sample offers use empty skus and descriptions, so in preview the add action would report an
 * empty string and the info action an empty description.
 */
@Preview
@Composable
fun PreviewInsuranceAdditionalService() {
    InsuranceAdditionalService(
        deals =  listOf(
            InsuranceOffer(
                sku = "",
                name = "+1 Yıl Ek Garanti+1 Yıl Ek Garanti",
                shortDescription = "1 yıl uzatılmış garanti ile ücretsiz onarım",
                description = "",
                insuranceType = 2,
                price = "₺880,00",
            ),
            InsuranceOffer(
                sku = "",
                name = "+2 Yıl Ek Garanti",
                shortDescription = "2 yıl uzatılmış garanti ile ücretsiz onarım",
                description = "",
                insuranceType = 2,
                price = "₺880,00",
            ),
            ).toPersistentList(),
        addInsuranceClick = {},
        infoOnClick = {_,_ ->},
    )
}
