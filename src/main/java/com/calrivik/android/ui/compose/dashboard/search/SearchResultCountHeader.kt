/*
 * Grid header that renders one text line joining a formatted result count with an optional stock
 * warning, all taken from string and font resources.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

/**
 * Arama sonuçları ızgarasında bulunan ürün sayısını gösteren başlık satırı; [searchQuery]
 * A101 ecom metnine eşitse ve [stockWarningDismissed] false ise stok uyarısını da ekler.
 */
@Composable
internal fun LazyGridItemScope.SearchResultCountHeader(
    resultCount: Int?,
    searchQuery: String,
    stockWarningDismissed: Boolean,
) {
    val query = searchQuery
    // Only renamed here; when true, the stock warning below is suppressed.
    val unavailableStockCharacteristics = stockWarningDismissed
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null count is formatted as the literal text "null", because toString is applied to the
        // nullable Int.
        val totalResultCount = stringResource(R.string.search_result_suffix, resultCount.toString())
        val warningOilConstants = stringResource(R.string.a101_ecom)
        // This is an exact string match against the resource, so any case or whitespace difference
        // in the query leaves the warning out.
        val title = if (query == warningOilConstants && !unavailableStockCharacteristics) {
            stringResource(R.string.stock_warning_text)
        } else {
            ""
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The space separator is always added, so when there is no warning the text ends with a
        // trailing space.
        A101Text(
            text = totalResultCount + " " + title,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.dark_gray),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 20.sp,
            ),
        )
    }
}
