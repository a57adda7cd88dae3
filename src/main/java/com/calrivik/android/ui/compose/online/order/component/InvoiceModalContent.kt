package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Invoice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Card for one invoice: label and number stacked on the left, the view label on the right.
 */
@Composable
fun InvoiceItem(
    invoice: Invoice,
    modifier: Modifier = Modifier
) {
    // Padding is chained last, so its 16dp applies inside the width, fill and edge settings
    // built before it.
    val cornerRadius = 24.dp
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color.White)
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(cornerRadius))
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inner column for label and number; the view label that follows is the row's second
        // child and SpaceBetween pushes it to the far end.
        Column {
            A101Text(
                text = stringResource(R.string.invoice_no),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A null invoice number is shown as an empty value line instead of failing.
            A101Text(
                text = invoice.invoiceNo ?: "",
                color = colorResource(R.color.dark_gray),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                )
            )
        }
        // Only size and family are given, so the 12sp label keeps the default weight.
        A101Text(
            text = stringResource(R.string.invoice_view),
            color = colorResource(R.color.blue),
            style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium)))
        )
    }
}

/**
 * Lazy list of invoice cards. A missing list falls back to an empty list and a missing callback to
 * one that does nothing.
 */
@Composable
fun InvoiceModalContent(
    modifier: Modifier = Modifier,
    list: ImmutableList<Invoice>? = persistentListOf(),
    onInvoiceItemClick: (String) -> Unit = {}
) {
    // 16dp horizontal padding, then 24dp at the bottom only.
    LazyColumn(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        content = InvoiceModalLazyColumnLambda(onInvoiceItemClick, list)
    )
}
