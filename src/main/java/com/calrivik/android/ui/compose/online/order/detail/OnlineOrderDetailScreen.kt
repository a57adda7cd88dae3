/*
 * Builds three pieces of the online order detail screen: a row of agreement links, an expandable
 * card for one shipment, and a card showing how the order was paid. OrderItem holds two pieces of
 * local state. showThreeMoreFood is flipped by tapping anywhere on the card, and it decides which
 * of the two AnimatedVisibility blocks is visible and how far the chevron is rotated. isCopied is
 * set when the tracking row is tapped and cleared one second later by a LaunchedEffect. The cancel
 * or refund dialog is composed only while the caller passes dialogState as true.
 * PaymentCardSection picks its layout and logo from the provider type first, then from the payment
 * type, bank name and card brand strings.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.zIndex
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments
import com.calrivik.android.data.remote.model.output.superapp.Item
import kotlinx.coroutines.delay
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.ui.res.painterResource
import com.calrivik.android.data.remote.model.output.superapp.ProviderType

@Composable
fun OrderAgreements(
    modifier: Modifier = Modifier,
    showKurbanInfo: Boolean = false,
    onSalesAgreementClick: () -> Unit = {},
    onKurbanInfoClick: () -> Unit = {}
) {
    // The context is captured here because the semantics block below is not a composable scope, so
    // stringResource cannot be called inside it and context.getString is used instead.
    val context = LocalContext.current
    // Taps anywhere on the column, including the dividers, are forwarded to onSalesAgreementClick,
    // and the sales agreement row below also forwards taps to the same callback.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onSalesAgreementClick() }
    ) {
        A101Divider()

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .clickableWithoutRipple { onSalesAgreementClick() }
        ) {
            // The icon gets an empty description because the text beside it supplies the spoken
            // label through its own semantics.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_sales_agreement),
                contentDescription = ""
            )
            A101Text(
                text = stringResource(id = R.string.distance_sales_contract),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically)
                    .semantics {
                        contentDescription = context.getString(R.string.distance_sales_contract)
                    },
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
        }

        // The second divider and row appear only when showKurbanInfo is true, and it defaults to
        // false. With the defaults, only the sales agreement row is shown. This row reuses the
        // sales agreement icon and sends taps to onKurbanInfoClick.
        if (showKurbanInfo) {
            A101Divider()
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp, horizontal = 0.dp)
                    .clickableWithoutRipple { onKurbanInfoClick() }
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_sales_agreement),
                    contentDescription = ""
                )
                // Unlike the sales agreement text, this text sets no semantics override, so its
                // accessibility label comes from whatever A101Text provides for the text itself.
                A101Text(
                    text = stringResource(id = R.string.kurban_info),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically),
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                )
            }
        }
    }
}

@Composable
fun OrderItem(
    shipment: DetailShipments,
    dialogState: Boolean,
    context: Context,
    modifier: Modifier = Modifier,
    item: Item? = null,
    onViewEvent: (OnlineOrderDetailEvent) -> Unit,
) {
    // rememberSaveable keeps the expanded or collapsed choice across activity recreation. It
    // starts as true, so the details block is shown on first composition and the summary block is
    // hidden.
    var showThreeMoreFood by rememberSaveable { mutableStateOf(true) }
    // The dialog is composed only while dialogState is true. Nothing in this function sets that
    // flag, so it has to be cleared through onViewEvent or by the caller, or the dialog stays up.
    if (dialogState) {
        // A non-null isCancelable selects the cancel title. Otherwise the refund title is used,
        // even when isReturnable is also null.
        val title = if (shipment.isCancelable.isNotNull()) {
            stringResource(id = R.string.order_cancel_title)
        } else {
            stringResource(id = R.string.order_refund_title)
        }
        // The description prefers the cancel action text and falls back to the return action text.
        // If both are missing it is null. The buttons lambda calls OrderItemActions and
        // immediately invokes the composable it returns.
        A101Dialog(
            title = title,
            description = shipment.isCancelable?.action?.text ?: shipment.isReturnable?.action?.text,
            icon = R.drawable.ic_error,
            onDismiss = OtvDialogShownAction(onViewEvent),
            buttons = { OrderItemActions(onViewEvent, shipment, context)() },
            isCancelable = true,
        )
    }

    // Tapping anywhere on the card flips showThreeMoreFood, which toggles between the summary and
    // details blocks below.
    Column(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickableWithoutRipple {
            if (showThreeMoreFood) {
                showThreeMoreFood = false
            } else {
                showThreeMoreFood = true
            }
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The angle animates between 0 and 180 degrees. With details shown the up chevron stays
        // upright, and after a tap it turns to point down while the summary is shown.
        val angle by animateFloatAsState(if (showThreeMoreFood) 0f else 180f, label = "")
        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Statü
                    TextWithIcon(
                        modifier = Modifier.semantics { contentDescription = shipment.status?.text.orEmpty() },
                        text = shipment.status?.text ?: "",
                        containerColor = shipment.status?.color.orEmpty().toColor,
                        icon = when (shipment.status?.value) {
                            "RETURN", "CANCELLED", "CANCEL_IN_PROGRESS", "RETURNED", "RETURN_IN_PROGRESS" -> {
                                // The five statuses RETURN, CANCELLED, CANCEL_IN_PROGRESS,
                                // RETURNED and RETURN_IN_PROGRESS get the cancelled icon. Every
                                // other value, including a null status, gets the delivered icon. A
                                // missing status colour becomes an empty string before toColor is
                                // applied.
                                ImageVector.vectorResource(id = R.drawable.ic_order_cancelled)
                            }
                            else -> ImageVector.vectorResource(id = R.drawable.ic_order_delivered)
                        },
                        iconSize = 14.dp,
                        spacing = 4.dp,
                        fontSize = 12.sp,
                        iconTint = shipment.status?.color.orEmpty().toColor,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    )
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // Ürün Sayısı
                        A101Text(
                            text = shipment.itemsBadge?.text ?: "",
                            modifier = Modifier
                                .wrapContentWidth()
                                .semantics { contentDescription = shipment.itemsBadge?.text.orEmpty() },
                            color = colorResource(id = R.color.black),
                            style = TextStyle(
                                fontSize = 12.sp,
                                lineHeight = 21.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            ),
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_up),
                            contentDescription = "",
                            modifier = Modifier
                                .size(16.dp)
                                .rotate(angle),
                            tint = Color.Black,
                        )
                    }
                }
                // arasındaki boşluk
                Spacer(modifier = Modifier.height(8.dp))
                // Sipariş Numarası
                val deliveryNumber = buildAnnotatedString {
                    // The label and the id are styled as separate spans: the label in the medium
                    // font with a trailing space, the id in the regular font. The plain text of
                    // the result is reused as the content description.
                    withStyle(style = SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_medium)))) {
                        append(stringResource(id = R.string.online_order_detail_delivery_number_text) + " ")
                    }
                    withStyle(style = SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_regular)))) {
                        append(shipment.id.toString())
                    }
                }
                A101Text(
                    text = deliveryNumber,
                    modifier = Modifier
                        .wrapContentWidth()
                        .semantics { contentDescription = deliveryNumber.text },
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 21.sp,
                    ),
                )

                // The whole cargo block, with company, tracking number and copy row, is skipped
                // when cargo is null or the status is CANCELLED.
                if (shipment.cargo != null && shipment.status?.value != "CANCELLED") {
                    // Kargo şirketi
                    if (!shipment.cargo.company?.name.isNullOrEmpty()) {
                        // arasındaki boşluk
                        Spacer(modifier = Modifier.height(4.dp))
                        // The company line is added only when the company name is non-empty, so a
                        // missing name leaves out both this spacer and the text.
                        val cargoCompany = buildAnnotatedString {
                            withStyle(style = SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_medium)))) {
                                append(stringResource(id = R.string.online_order_detail_cargo_company))
                            }
                            withStyle(style = SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_regular)))) {
                                append(shipment.cargo.company?.name.toString())
                            }
                        }
                        A101Text(
                            text = cargoCompany,
                            modifier = Modifier
                                .wrapContentWidth()
                                .semantics { contentDescription = cargoCompany.text },
                            color = colorResource(id = R.color.black),
                            style = TextStyle(
                                fontSize = 12.sp,
                                lineHeight = 21.sp,
                            ),
                        )
                    }
                    // arasındaki boşluk
                    Spacer(modifier = Modifier.height(4.dp))
                    // Takip Numarası
                    val trackingNumber = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_medium)))) {
                            // The label reads as a return number for CANCEL_IN_PROGRESS,
                            // RETURN_IN_PROGRESS and RETURNED, and as a tracking number for every
                            // other status.
                            append(
                                if (shipment.status?.value == "CANCEL_IN_PROGRESS" || shipment.status?.value == "RETURN_IN_PROGRESS" || shipment.status?.value == "RETURNED") {
                                    stringResource(id = R.string.online_order_detail_cargo_return_no)
                                } else {
                                    stringResource(id = R.string.online_order_detail_cargo_tracking_no)
                                }
                            )
                        }
                        // The id is drawn in blue only when the status is DELIVERED, and in black
                        // otherwise.
                        withStyle(
                            style = SpanStyle(
                            color = if (shipment.status?.value == "DELIVERED") colorResource(id = R.color.blue) else Color.Black,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                        )) {
                            // toString on a null tracking id yields the text "null". That string
                            // is built but never shown, because the text below is displayed only
                            // when the id is non-empty.
                            append(shipment.cargo.tracking?.id.toString())
                        }
                    }
                    // The State object is kept separately so it can be handed to
                    // CopyOrderIconContent, while the isCopied delegate reads and writes the same
                    // value here. Plain remember means the flag resets to false if the activity is
                    // recreated.
                    val isCopiedState = remember { mutableStateOf(false) }
                    var isCopied by isCopiedState
                    val localContext = LocalContext.current
                    Row(
                        modifier = Modifier.clickableWithoutRipple {
                            // Takip numarasını panoya kopyala
                            val clipboard = localContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clip gets an empty label and holds the raw tracking id. The
                            // whole row is the tap target, so a tap copies even for statuses where
                            // no copy icon is drawn.
                            clipboard.setPrimaryClip(ClipData.newPlainText("", shipment.cargo.tracking?.id))
                            isCopied = true
                        },
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 1 saniye sonra gizlenmesi için LaunchedEffect kullanma
                        LaunchedEffect(key1 = isCopied) {
                            if (isCopied) {
                                delay(1000)
                                isCopied = false
                            }
                        }
                        // The tracking text appears only for a non-empty id. A null or empty id
                        // leaves the row without text while it stays tappable.
                        if (shipment.status?.value != "CANCELLED") {
                            // Kargo takip numarası null veya boş değilse metni göster
                            if (!shipment.cargo.tracking?.id.isNullOrEmpty()) {
                                A101Text(
                                    text = trackingNumber,
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .semantics { contentDescription = trackingNumber.text },
                                    color = colorResource(id = R.color.black),
                                    style = TextStyle(
                                        fontSize = 12.sp,
                                        lineHeight = 21.sp,
                                    ),
                                )
                            }
                        }
                        // İptal/iade sürecindeki gönderilerde gösterilir
                        if (shipment.status?.value == "CANCEL_IN_PROGRESS" || shipment.status?.value == "RETURN_IN_PROGRESS" || shipment.status?.value == "RETURNED") {
                            // The copy icon is shown only during cancel or return processing, or
                            // after a return. It receives the shared isCopiedState so it can
                            // reflect the one-second copied window.
                            CustomColumn(
                                modifier = Modifier.padding(start = 12.dp),
                                content = {
                                    CopyOrderIconContent(localContext, isCopiedState)()
                                }
                            )
                        }
                    }
                }
            }
            // The two blocks below use opposite conditions, so exactly one is visible at a time.
            // The summary shows when collapsed and the details show when expanded. The details
            // builder returns a lambda that is invoked with the AnimatedVisibility scope as this.
            Spacer(modifier = Modifier.height(8.dp))
            AnimatedVisibility(
                visible = !showThreeMoreFood,
                content = {
                    OrderItemSummaryContent(shipment)
                }
            )
            AnimatedVisibility(
                visible = showThreeMoreFood,
                content = {
                    OrderItemDetailsContent(shipment, item, onViewEvent)(this)
                }
            )
        }
        // The divider sits outside the padded inner column, so it spans the full card width
        // beneath the content.
        A101Divider()
    }
}

@Composable
fun PaymentCardSection(
    cardTitle: String?,
    bankName: String?,
    paymentType: String?,
    paymentCardBrand: String?,
    field: Modifier = Modifier,
    tomBackType: ProviderType? = null,
) {
    // Modifier order matters here. The clip comes before the background so the white fill gets
    // rounded corners. The border uses the same 16 dp shape. Padding comes last so the content
    // sits 16 dp inside the border.
    Row(
        modifier = ((field
                    .fillMaxWidth()
                    .wrapContentHeight()).clip(RoundedCornerShape(16.dp))
                .background(color = Color.White)).border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalArrangement = if (bankName != "Hadi" && paymentCardBrand != "GARANTI_PAY") Arrangement.SpaceBetween else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The provider type decides first. TOMPAY shows only one text image, and TOMKREDI shows
        // only the other image at a fixed 210 dp width. Any other value, including the null
        // default, falls through to the text column and the logo selection.
        when (tomBackType) {
            ProviderType.TOMPAY -> {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_hadi_text),
                    contentDescription = ""
                )
            }

            ProviderType.TOMKREDI -> {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_hadi_kredi_text),
                    contentDescription = "",
                    modifier = Modifier.width(210.dp)
                )
            }

            else -> {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title and bank name are shown only for an ordinary card. The special
                    // bank name or the GARANTI_PAY brand suppresses both texts, leaving the column
                    // empty.
                    if (bankName != "Hadi" && paymentCardBrand != "GARANTI_PAY") {
                        A101Text(
                            text = cardTitle ?: "",
                            modifier = Modifier.semantics { contentDescription =  cardTitle ?: "" },

                            color = colorResource(id = R.color.black),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(R.font.tt_fors_medium)
                                )
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    val textStyle =
                        if (bankName == "Hadi") TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(R.font.tt_fors_medium)
                            )
                        )
                        else TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(R.font.tt_fors_regular)
                            )
                        )

                    if (bankName != "Hadi" && paymentCardBrand != "GARANTI_PAY") {
                        A101Text(
                            text = bankName ?: "",
                            modifier = Modifier.semantics { contentDescription =  bankName ?: "" },
                            color = colorResource(id = R.color.dark_gray),
                            style = textStyle
                        )
                    }
                }


                // The logo is chosen in order. The gift card payment type wins first, then the
                // special bank name, then GARANTI_PAY, and any other brand, including null, gets
                // the default card drawable. For example, paymentType "card", bankName "X" and
                // brand "VISA" show the title, bank "X", SpaceBetween and the default card
                // drawable. A gift card paid with the special bank name shows only the gift card
                // badge.
                if (paymentType == "a101GiftCard") {
                    TextWithIcon(
                        text = stringResource(id = R.string.online_order_detail_gift_card),
                        containerColor = colorResource(id = R.color.black),
                        icon = ImageVector.vectorResource(id = R.drawable.ic_gift_card),
                        iconSize = 20.dp,
                        iconTint = colorResource(id = R.color.black),
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        spacing = 4.dp,
                        fontSize = 12.sp
                    )
                } else if (bankName == "Hadi") {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_hadi_text),
                        contentDescription = ""
                    )
                } else {
                    Image(
                        painter = painterResource(
                            id =
                                if (paymentCardBrand == "GARANTI_PAY") {
                                    R.drawable.ic_garanti_pay
                                } else {
                                    R.drawable.ic_mastercard
                                }
                        ),
                        contentDescription = ""
                    )
                }
            }


        }
    }
}
