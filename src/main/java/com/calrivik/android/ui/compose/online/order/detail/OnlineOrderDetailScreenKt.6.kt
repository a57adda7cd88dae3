package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

// Row of the order detail screen with the star rating or rate-order prompt
// and the send-invoice prompt.
@Composable
fun RateAndInvoiceSection(
    viewState: OnlineOrderDetailViewState,
    modifier: Modifier = Modifier,
    onViewEvent: (OnlineOrderDetailEvent) -> Unit,
) {
    // The context is read here because the semantics blocks below are not composable and can't
    // call stringResource.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(94.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column appears when either a rating exists or the order is rateable, and a null
        // isRateable counts as false. When both are set, the rating branch wins because it is
        // checked first below.
        if (viewState.rating != null || viewState.isRateable == true) {
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .clickableWithoutRipple {
                        // Taps open the rate screen even when a rating already exists, not only
                        // for the rate-order prompt.
                        onViewEvent(OnlineOrderDetailEvent.OpenRateOrderScreen)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when {
                    viewState.rating != null -> {
                        // The rating is cut down to an integer with toInt before matching, so 4.9
                        // as a floating value shows the four-star image. Anything that doesn't
                        // land on 1 to 4, including 0 or values above 4, falls to the five-star
                        // image.
                        val imageResId = when (viewState.rating?.value?.toInt().orZero()) {
                            1 -> R.drawable.ic_star_one
                            2 -> R.drawable.ic_star_two
                            3 -> R.drawable.ic_star_three
                            4 -> R.drawable.ic_star_four
                            else -> R.drawable.ic_star_five
                        }
                        Image(imageVector = ImageVector.vectorResource(id = imageResId), contentDescription = "")
                        Spacer(modifier = Modifier.height(8.dp))
                        A101Text(
                            text = viewState.rating?.text.orEmpty(),
                            color = colorResource(R.color.black),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            )
                        )
                    }

                    viewState.isRateable == true -> {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_24_rateus),
                            contentDescription = stringResource(R.string.cd_online_order_detail_screen_star_icon)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        A101Text(
                            text = stringResource(R.string.rate_order),
                            color = colorResource(R.color.black),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            ),
                            modifier = Modifier.semantics {
                                // This runs inside the semantics lambda, so the string comes from
                                // the captured context instead of stringResource.
                                contentDescription = context.getString(R.string.cd_rate_order_button)
                            }
                        )
                    }
                }
            }
        }

        // The divider follows showInvoiceSection, while the invoice column follows showInvoice, so
        // each one can show without the other.
        if (viewState.showInvoiceSection) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(colorResource(R.color.light_gray))
            )
        }

        // The comparison with true is needed because showInvoice is nullable, and null hides the
        // column.
        if (viewState.showInvoice == true) {
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .clickableWithoutRipple {
                        onViewEvent(OnlineOrderDetailEvent.OnShowInvoiceClicked)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_20_invoice),
                    contentDescription = stringResource(R.string.cd_online_order_detail_screen_bill_icon)
                )
                Spacer(modifier = Modifier.height(8.dp))
                A101Text(
                    text = stringResource(R.string.send_invoice_to_your_email),
                    color = colorResource(R.color.black),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    ),
                    modifier = Modifier.semantics {
                        contentDescription = context.getString(R.string.cd_invoice_button)
                    }
                )
            }
        }
    }
}
