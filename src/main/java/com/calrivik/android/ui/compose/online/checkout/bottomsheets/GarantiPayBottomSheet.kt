/*
 * Builds the content of a Garanti Pay payment sheet: a header row with a close control, an
 * illustration, two explanatory texts and a card that shows the total amount. The caller passes a
 * price string that is already formatted, and it is displayed unchanged. The caller also passes a
 * dismiss callback. Control runs from the close icon in GarantiPayTitle to a local confirmation
 * dialog, and the callback runs only when the user picks the yes button there. The only state is
 * the dialog's open flag, which GarantiPayTitle holds.
 */
package com.calrivik.android.ui.compose.online.checkout.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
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
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Lays the sheet out from top to bottom; onDismissRequest is not called here but is handed to the
 * title row, which decides when to invoke it.
 */
@Composable
fun GarantiPayBottomSheet(
    price : String,
    modifier: Modifier = Modifier, onDismissRequest: () -> Unit
) {
    // The caller's modifier is applied before the fill and the padding, so constraints the caller
    // sets come first in the chain.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // onDismissRequest is passed by position as the second argument, which matches
        // GarantiPayTitle's parameter order (modifier, then onDismissRequest); reordering those
        // parameters would break this call.
        GarantiPayTitle(
            modifier = Modifier
                .padding(bottom = 10.dp), onDismissRequest
        )
        TomPayDoNotCloseWarning()

        // Everything below the header is centered horizontally and pushed down by 31dp; because
        // this column also uses fillMaxSize, it takes the height left in the outer column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 31.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The padding comes after size, so the 14dp bottom gap is taken out of the fixed 110dp
            // box: the image is drawn in a 110 by 96dp area instead of adding space below it.
            Image(
                painter = painterResource(id = R.drawable.ic_garanti_pay_bonus),
                contentDescription = null,
                modifier = Modifier
                    .size(110.dp, 110.dp)
                    .padding(bottom = 14.dp)
            )

            A101Text(
                text = stringResource(id = R.string.garanti_pay_payment_transfer_desc),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors_medium)
                    ),
                    lineHeight = 25.sp
                )
            )

            // The card gets no modifier here, so its own 20dp vertical padding supplies the gap
            // between the two texts around it.
            GarantiPayPaymentPriceCard(
                price = price
            )


            // Smaller regular-weight text for the approval note, with the same 16dp side margins
            // as the first text.
            A101Text(
                text = stringResource(id = R.string.garanti_pay_payment_need_approve_desc),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors_regular)
                    ),
                    lineHeight = 20.sp
                )
            )
            // Adds 20dp of space after the last text inside the centered column.
            Spacer(modifier = Modifier.height(20.dp))

        }
    }
}

/**
 * Shows a label and the price side by side in a rounded, bordered box; the row wraps its content,
 * so its width follows the two texts plus 41dp of padding on each side.
 */
@Composable
fun GarantiPayPaymentPriceCard(
    price: String,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: the first padding sits outside the clip and acts as a margin,
    // the clip and the border share the same 16dp rounded shape, the background is painted inside
    // that clip, and the last padding keeps the texts off the border; moving the 20dp padding
    // after the background would colour it.
    Row(
        modifier = modifier
            .padding(
                vertical = 20.dp
            )
            .clip(RoundedCornerShape(16.dp))
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.light_gray),
                shape = RoundedCornerShape(16.dp)
            )
            .background(
                colorResource(id = R.color.ultra_light_gray)
            )
            .padding(
                horizontal = 41.dp,
                vertical = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The colon is appended in code rather than taken from the string resource.
        A101Text(
            text = stringResource(id = R.string.total_price) + ":",
            modifier = Modifier,
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium)
                ),
                lineHeight = 20.sp
            ),
            maxLines = 2
        )

        // The price is shown verbatim, for example "100,00 TL" from the preview; the 4dp start
        // padding separates it from the label, and both texts may wrap to two lines.
        A101Text(
            text = price,
            modifier = Modifier.padding(start = 4.dp),
            color = colorResource(id = R.color.blue),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_regular)
                ),
                lineHeight = 22.sp
            ),
            maxLines = 2
        )
    }
}

@Composable
fun GarantiPayTitle(modifier: Modifier = Modifier, onDismissRequest: () -> Unit){
    // remember keeps the flag across recompositions of this composable; it starts as false, so the
    // dialog is hidden on first composition.
    val openDialog = remember{mutableStateOf(false)}
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The click handler only sets the flag; it never calls onDismissRequest directly.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_bg),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp)
                .clickableWithoutRipple {
                    openDialog.value = true
                    },
            contentScale = ContentScale.Crop
        )

        // The dialog is composed only while the flag is true; setting it to false from onDismiss
        // or from either button removes the dialog on the next recomposition.
        if(openDialog.value){
            A101Dialog(
                title = stringResource(id = R.string.close_payment_screen_tompay),
                description = stringResource(id = R.string.close_payment_screen_desc_tompay),
                icon = R.drawable.ic_80_question,
                onDismiss = {openDialog.value = false},
                buttons = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                    ) {
                        // No only closes the dialog and leaves the sheet open; both buttons use
                        // weight 1f, so they split equally the width left after the 8dp spacer.
                        A101OutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 24.dp),
                            text = stringResource(id = R.string.no),
                            onClick = {
                                openDialog.value = false
                            }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Yes clears the flag before it calls onDismissRequest, so the dialog is
                        // hidden even if the caller keeps this composable on screen.
                        A101Button(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 24.dp),
                            text = stringResource(id = R.string.yes),
                            onClick = {
                                openDialog.value = false
                                onDismissRequest()
                            }
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }

        // weight(1f) lets the logo take the width left after the 40dp close icon and the paddings,
        // and the 78dp end padding keeps it away from the right edge.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_garanti_pay_head),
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

/**
 * Renders the sheet inside the app theme with a sample formatted price and a dismiss callback that
 * does nothing, so in the preview yes only closes the dialog.
 */
@Preview
@Composable
private fun TomPaySummaryBottomSheetPreview() {
    A101Theme {
        GarantiPayBottomSheet(
            price = "100,00 TL",
            onDismissRequest = {}
        )
    }
}
