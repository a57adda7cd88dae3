package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.r3
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.R

// Order information section: lays out the labelled order value, the delivery address,
// the note and the receiver details inside a bordered white card.
@Composable
fun OrderInformationSection(
    label: String?,
    value: String?,
    addressType: String?,
    address: String?,
    note: String?,
    receiverName: String?,
    modifier: Modifier = Modifier,
    hideIcon: Boolean = false,
) {
    // The context is captured here because the semantics lambdas are not composable and cannot
    // call stringResource. They read strings through context.getString instead.
    val context = LocalContext.current

    // --- Title: "Order Information" ---
    val mTitle = stringResource(R.string.online_order_detail_order_information)
    Column(
        modifier = r3.e(
            16f,
            r3.f(
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                16f
            ).background(Color.White),
            1f,
            colorResource(R.color.light_gray).value.toLong()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        A101Text(
            text = mTitle,
            modifier = Modifier
                .wrapContentWidth()
                .padding(16.dp)
                .semantics {
                    // The title reads the same string resource as its text, so screen readers
                    // announce exactly what is shown.
                    contentDescription = context.getString(R.string.online_order_detail_order_information)
                },
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        )

        // --- Divider ---
        A101Divider()

        Spacer(modifier = Modifier.height(16.dp))

        // --- Label: Value ---
        val labelValue = buildAnnotatedString {
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_medium)))) {
                append("$label: ")
            }
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_regular)))) {
                append(value.toString())
            }
        }
        A101Text(
            text = labelValue,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 16.dp)
                .semantics { contentDescription = labelValue.text },
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 14.sp)
        )

        // The content rows are separated by 4dp gaps. There are 16dp gaps below the divider and at
        // the bottom, matching the 16dp title padding.
        Spacer(modifier = Modifier.height(4.dp))

        // --- Address Section ---
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .semantics {
                    contentDescription = context.getString(R.string.online_order_detail_delivery_address)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Address Type Icon
            val addressIconResId = when (addressType) {
                "HOME" -> R.drawable.ic_house
                "WORK" -> R.drawable.ic_office
                "STORE" -> R.drawable.ic_blue_store
                else -> R.drawable.ic_other_place
            }

            A101Text(
                text = stringResource(R.string.online_order_detail_delivery_address),
                modifier = Modifier.semantics {
                    contentDescription = context.getString(R.string.online_order_detail_delivery_address)
                },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )

            // Gap between the label and the address
            r3.v(2f, Modifier, currentComposer, 6)

            // When hideIcon is true, no start painter is passed and painterResource is never
            // loaded. Any addressType other than exactly "HOME", "WORK" or "STORE"
            // (case-sensitive, including null) gets the other-place icon.
            TextWithIcon(
                text = address.orEmpty(),
                color = Color.Black,
                start = if (hideIcon) null else painterResource(id = addressIconResId),
                iconSize = 13.dp,
                iconTint = Color.Unspecified,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                gap = 2.dp,
                fontSize = 14.sp
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // --- Order Note ---
        A101Text(
            text = note.orEmpty(),
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 16.dp)
                .semantics { contentDescription = note.orEmpty() },
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        // --- Receiver Information ---
        val receiverContent = buildAnnotatedString {
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_medium)))) {
                // stringResource can be called here because buildAnnotatedString and withStyle are
                // inline and run during composition.
                append(stringResource(R.string.online_order_detail_client_receiver) + " ")
            }
            withStyle(SpanStyle(fontFamily = FontFamily(Font(R.font.tt_fors_regular)))) {
                // A null receiverName shows the literal text "null" after the receiver label.
                append(receiverName.toString())
            }
        }
        A101Text(
            text = receiverContent,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 16.dp)
                .semantics { contentDescription = receiverContent.text },
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 14.sp)
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
