/*
 * Builds the content of a payment bottom sheet: a header with a close button and logo, a warning
 * strip, an image, explanatory texts, a total-price card and a button that opens an external link.
 * TomPaySummaryBottomSheetContent stacks the other composables from top to bottom and passes the
 * caller's price, link and dismiss callback down to them. The only state is a remembered flag in
 * TomPaySummaryTitle, which shows a confirmation dialog before onDismissRequest runs. The price is
 * shown exactly as the caller formats it, and the link button does nothing when no link is given.
 */
package com.calrivik.android.ui.compose.online.checkout.bottomsheets

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

//region Constants
const val hadi_in_app_link = "https://hadi.page.link/HvrR"
//endregion

@Composable
//region PaymentPriceCard
fun PaymentPriceCard(price:String, modifier: Modifier = Modifier) {
    // The colon is appended below, so a resource value of "Total" with price "199,99TL" reads
    // "Total:" followed by "199,99TL".
    val totalPrice = stringResource(id = R.string.total_price)
    // Modifier order matters: the first padding lies outside the clip, border and background, so
    // it acts as a 20dp vertical margin. The last padding lies inside the gray fill. Moving the
    // first padding after background would paint the margin gray.
    Row(
        modifier = modifier
            .padding(vertical = 20.dp, horizontal = 0.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.light_gray),
                shape = RoundedCornerShape(16.dp)
            )
            .background(colorResource(id = R.color.ultra_light_gray))
            .padding(vertical = 12.dp, horizontal = 41.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label and the price share one row, and each may wrap to two lines on its own.
        A101Text(
            "$totalPrice:",
            modifier = Modifier,
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 20.sp
            ),
            maxLines = 2
        )
        // The price string is drawn unchanged, with no parsing or currency formatting. The 4dp
        // start padding is the only gap between it and the label.
        A101Text(
            price,
            modifier = Modifier
                .padding(start = 4.dp),
            color = colorResource(id = R.color.blue),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 20.sp
            ),
            maxLines = 2
        )
    }
}
//endregion

@Composable
//region TomPayDoNotCloseWarning
fun TomPayDoNotCloseWarning(modifier: Modifier = Modifier) {
    // The dividers are emitted as siblings of the Column, not inside it, so the passed modifier
    // styles only the gray block. In the parent Column they land directly above and below it.
    A101Divider()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ultra_light_gray))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The align modifier centers this text even though the Column aligns its children to
        // Start.
        A101Text(
            stringResource(R.string.tompay_do_not_close_warning),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 20.sp
            ),
            maxLines = 2
        )
    }
    A101Divider()
}
//endregion

@Composable
//region TomPaySummaryBottomSheetContent
fun TomPaySummaryBottomSheetContent(price:String, modifier: Modifier = Modifier, link: String?=null, onDismissRequest:()->Unit) {
    // The context is read during composition because the button's click lambda runs later, outside
    // composition, where composition locals cannot be read.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onDismissRequest is only forwarded here; the header calls it after the user confirms in
        // its dialog, never on the first tap.
        TomPaySummaryTitle(Modifier.padding(bottom = 10.dp), onDismissRequest)
        TomPayDoNotCloseWarning()
        // This inner Column centers its children horizontally and leaves an 80dp gap below the
        // warning strip.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null content description, accessibility services treat the image as
            // decorative.
            Image(painter = painterResource(id = R.drawable.ic_hadi), contentDescription = null,
                modifier = Modifier.padding(bottom = 14.dp))
            A101Text(
                stringResource(R.string.tompay_paymanet_transfer_desc),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 20.sp
                )
            )
            // No modifier is passed, so the card's own 20dp vertical padding spaces it from the
            // texts above and below.
            PaymentPriceCard(price)
            A101Text(
                stringResource(R.string.tompay_payment_need_approve_desc),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    lineHeight = 20.sp
                )
            )
            Spacer(modifier = Modifier.size(20.dp))

            // With the default null link, as in the preview, a tap does nothing. Otherwise the
            // string is parsed into a Uri and sent as an ACTION_VIEW intent for the system to
            // resolve.
            A101Button(text = stringResource(id = R.string.hadi_button_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = {
                    link?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                })
        }
    }
}
//endregion

@Composable
//region TomPaySummaryTitle
fun TomPaySummaryTitle(modifier: Modifier = Modifier, onDismissRequest:()->Unit ) {
    // remember keeps the flag across recompositions but not across configuration changes, which
    // would need rememberSaveable.
    val showDialog = remember { mutableStateOf(false) }
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The remembered lambda keeps the same instance on every recomposition. It only raises the
        // flag and never dismisses the sheet itself.
        val onClose = remember { { showDialog.value = true } }
        Image(
            ImageVector.vectorResource(id = R.drawable.ic_close_bg),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .padding(
                    start = 16.dp
                )
                .size(
                    40.dp
                )
                .clickableWithoutRipple(onClose),
        )
        // The dialog is composed only while the flag is true, so clearing the flag removes it.
        if(showDialog.value){
            // Dismissing the dialog only hides it and leaves the sheet open. The confirm button
            // clears the flag before calling onDismissRequest, so the dialog is already gone if
            // the caller keeps this content on screen.
            A101Dialog(
                title = stringResource(R.string.close_payment_screen_tompay),
                description = stringResource(R.string.close_payment_screen_desc_tompay),
                icon = R.drawable.ic_80_question,
                onDismiss = remember {
                        { showDialog.value = false }
                },
                buttons = {
                    A101Button(
                        text = stringResource(R.string.close_payment_screen_tompay),
                        onClick = {
                            showDialog.value = false
                            onDismissRequest()
                        }
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // weight(1f) gives the logo the row's remaining width after the close button and its start
        // padding. The 78dp end padding keeps it away from the right edge.
        Image(
            ImageVector.vectorResource(id = R.drawable.ic_hadi_head),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 18.dp,
                    end = 78.dp
                )
                .weight(1f)
                .align(Alignment.CenterVertically)
        )
    }
}
//endregion

@Preview(showBackground = true)
@Composable
private fun TomPaySummaryBottomSheetPreview() {
    // The preview passes no link, so the button is inert, and its dismiss callback is empty, so
    // confirming the dialog only closes the dialog.
    A101Theme {
        TomPaySummaryBottomSheetContent(price = "199,99TL",
            onDismissRequest = { })
    }
}
