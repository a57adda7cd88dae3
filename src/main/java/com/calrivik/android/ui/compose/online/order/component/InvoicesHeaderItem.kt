package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.core.designsystem.component.A101Text

import com.calrivik.android.R

/**
 * Header for the invoices section of a lazy list. It holds no state, so one shared object serves
 * every use; the title defaults to the order detail's invoices label.
 */
@Suppress("ComposeParameterNaming", "ViewModelForwarding")
object InvoicesHeaderItem {
    @Composable
    operator fun invoke(@StringRes titleRes: Int = R.string.online_order_detail_invoices) {
        A101Text(text = stringResource(titleRes), color = colorResource(id = R.color.black), style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),)

        // Adds 16dp below the title before the next list item.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
