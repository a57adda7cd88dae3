/*
 * Supplies a lazy-list item lambda that renders the localized products title in 14sp medium font,
 * inset 16dp from the start and the top.
 */
package com.calrivik.android.ui.compose.online.order.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R

/** Header item shown above the ordered products list. */
internal object OrderSummaryProductsHeader {
    /**
     * It is typed as a LazyItemScope extension, so it can be passed directly as the content of a
     * LazyColumn item call. A new TextStyle and FontFamily are built on every composition because
     * neither is remembered.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp
        )
        Text(
            text = stringResource(R.string.order_products),
            modifier = modifier,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium)
                )
            )
        )
    }
}
