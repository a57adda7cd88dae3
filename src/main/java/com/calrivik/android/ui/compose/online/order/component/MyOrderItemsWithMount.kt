/*
 * Renders one order card for an order list as a single clickable Compose column: a bordered block
 * with order number, total after promotions and creation date, then a divider, a strip of product
 * images, a status chip, and either coloured summary badges or a bottom spacer. Every value is
 * read from a nullable OnlineOrder, and text fields fall back to an empty string through orEmpty.
 * Each Text sets its own content description from a string resource filled with the same value, so
 * screen readers announce each label and value separately. The preview renders the card with no
 * order.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.common.util.Util
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrder
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.toImmutableList
import java.util.Locale

/**
 * The whole card is the click target for onClick; order defaults to null, which is how the preview
 * calls it.
 */
@Composable
fun MyOrderItemsWithMount(
    onClick : () -> Unit,
    modifier: Modifier = Modifier, order: OnlineOrder? = null,
) {
    // The context is captured here because semantics property lambdas are not composable, so
    // stringResource cannot be called inside them and context.getString is used instead.
    val context = LocalContext.current
    Column(
        modifier = modifier.clickableWithoutRipple(onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before border in the chain, so the 16dp gap sits above the rounded border
        // rather than inside it.
        Column(
            // rounded light gray border around the order summary
            (Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)).border(1.dp, colorResource(id = R.color.light_gray), RoundedCornerShape(24.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // mergeDescendants is false on every node in this card, so the label and the value
                // are separate accessibility nodes, each with its own description.
                Text(
                    text = stringResource(R.string.order_no_short),
                    modifier = Modifier.semantics(mergeDescendants = false, properties = {
                        contentDescription =
                            context.getString(R.string.semantic_my_orders_text_order_no_short)
                    }),
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    textAlign = TextAlign.Start
                )
                // With a null order or orderId the value shows as empty text and the description
                // is formatted with an empty string.
                Text(
                    text = order?.orderId.orEmpty(),
                    modifier = Modifier.semantics(mergeDescendants = false, properties = {
                        contentDescription =
                            context.getString(
                                R.string.semantic_my_orders_text_order_no,
                                order?.orderId.orEmpty()
                            )
                    }),
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    textAlign = TextAlign.Start
                )
            }
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.total_with_colon),
                    modifier = Modifier.semantics(mergeDescendants = false, properties = {
                        contentDescription =
                            context.getString(R.string.semantic_my_orders_text_total_with_colon)
                    }),
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    textAlign = TextAlign.Start
                )
                // The total is the preformatted priceAfterPromotionsText from the order; nothing
                // is computed or formatted here.
                Text(
                    text = order?.totalPrice?.priceAfterPromotionsText.orEmpty(),
                    modifier = Modifier.semantics(mergeDescendants = false, properties = {
                        contentDescription =
                            context.getString(
                                R.string.semantic_my_orders_text_total,
                                order?.totalPrice?.priceAfterPromotionsText.orEmpty()
                            )
                    }),
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    textAlign = TextAlign.Start
                )
            }
            // The order's createdAt string is parsed once, and the result is reused for both the
            // visible date and its description.
            val dtDate = Util.getDateTimeByPattern(order?.createdAt)
            // The day is printed as a plain number without padding, for example 5 rather than 05.
            // The month is printed as its name in the device's default locale, and the four-digit
            // year follows. The same string is rebuilt for the content description below.
            Text(
                text = "${dtDate.dayOfMonth} ${dtDate.monthOfYear()?.getAsText(Locale.getDefault())} ${dtDate.year}" ,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .semantics(mergeDescendants = false, properties = {
                        contentDescription =
                            context.getString(
                                R.string.semantic_my_orders_text_date,
                                "${dtDate.dayOfMonth} ${dtDate.monthOfYear()?.getAsText(Locale.getDefault())} ${dtDate.year}"
                            )
                    }),
                color = colorResource(id = R.color.black),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                textAlign = TextAlign.Start
            )
        }
        // The divider sits outside the bordered block, so it spans the full card width under the
        // border.
        A101Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
        )
        // There is one URL per product, in product order, taken from that product's first image,
        // or an empty string when it has no images. A null order or product list gives an empty
        // immutable list, which Compose treats as a stable parameter.
        MyOrderItemsImages(
            modifier = Modifier.padding(16.dp),
            imageUrls = order?.products?.map { it.images.firstOrNull()?.url.orEmpty() }?.toImmutableList() ?: emptyList<String>().toImmutableList()
        )
        // The status colour string is converted once for the chip background and again for the
        // icon tint, so both always share one colour.
        TextWithIcon(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .semantics(mergeDescendants = false, properties = {
                    contentDescription =
                        context.getString(
                            R.string.semantic_my_orders_text_order_status,
                            order?.status?.label.orEmpty()
                        )
                }),
            text = order?.status?.label.orEmpty(),
            containerColor = order?.status?.color.orEmpty().toColor,
            icon = when(order?.status?.value) {
                "RETURN", "CANCELLED", "RETURNED" -> {
                    ImageVector.vectorResource(id = R.drawable.ic_order_cancelled)
                }

                else -> {
                    ImageVector.vectorResource(id = R.drawable.ic_order_delivered)
                }
            },
            iconSize = 14.dp,
            iconTint = order?.status?.color.orEmpty().toColor,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            spacing = 4.dp,
            fontSize = 12.sp
        )
        // Badges are drawn only when summaryBadge is non-null and non-empty. Otherwise a 16dp
        // spacer keeps the same bottom gap that the badge text's bottom padding gives.
        if (order?.summaryBadge.isNullOrEmpty().not()) {
            // All badges are joined into one annotated string, and each badge's text is coloured
            // with its own colour. A space is appended after every entry, so two badges A and B
            // become "A B " with a trailing space.
            val summaryBadge = buildAnnotatedString {
                order?.summaryBadge?.forEach {
                    withStyle(
                        SpanStyle(
                            color = it.color.toColor
                        )
                    ){
                        append("${it.text} ")
                    }
                }
            }
            // The colour is Unspecified so the per-span badge colours decide how the text looks.
            // The description uses the plain text with all styles removed.
            Text(
                text = summaryBadge,
                modifier = Modifier
                    .padding(horizontal = 16.dp).padding(top = 6.dp, bottom = 16.dp)
                    .semantics(mergeDescendants = false, properties = {
                        contentDescription =
                            context.getString(
                                R.string.semantic_my_orders_summary_badge,
                                summaryBadge.text
                            )
                    }),
                color = Color.Unspecified,
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Start
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The preview renders the card inside the app theme with no order, so it shows the layout with
 * empty fields.
 */
@Preview
@Composable
fun MyOrderItemsWithMountPreview() {
    A101Theme {
        MyOrderItemsWithMount(onClick = {})
    }
}
