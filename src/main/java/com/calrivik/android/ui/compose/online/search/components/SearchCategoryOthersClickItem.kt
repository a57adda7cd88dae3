/*
 * Draws a full-width blue text row that inserts the label into the search_others_suffix string
 * resource and reports the label back when tapped. As an extension on LazyItemScope it can only be
 * called inside a lazy list item block. The tap goes through clickableWithoutRipple rather than
 * the standard clickable modifier.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
internal fun LazyItemScope.SearchCategoryOthersClickItem(
    onClick: (String) -> Unit,
    label: String,
) {
    // This body matches SearchCategoryOthersItem line for line, so a text, color or style change
    // made here is not picked up there.
    A101Text(
        text = stringResource(R.string.search_others_suffix, label),
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple {
                // The raw label argument is passed back, not the formatted suffix string shown on
                // screen.
                onClick(label)
            },
        color = colorResource(id = R.color.blue),
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(resId = R.font.tt_fors_regular)),
            lineHeight = 17.sp
        )
    )
}
