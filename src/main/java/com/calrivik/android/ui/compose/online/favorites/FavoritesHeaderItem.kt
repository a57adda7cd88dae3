/*
 * Draws the favorites header inside a grid cell: a count line built from a string resource, a gap,
 * a row pairing the checkbox with its label, and a trailing gap. The count text, the checkbox and
 * the label each get a semantics block from StringSemanticsLambda, built with the current context.
 * The checkbox state comes straight from the caller.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.checkout.components.StringSemanticsLambda
import kotlinx.collections.immutable.ImmutableList

// Grid header: result count and the "don't show out-of-stock products" checkbox.
@Composable
internal fun LazyGridItemScope.FavoritesHeaderItem(
    items: ImmutableList<Any?>?,
    checked: Boolean?,
    onCheckedChange: (Boolean) -> Unit
) {
    // The context is read once and shared by all three semantics blocks below.
    val current = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp)) {
        val verticalKey = Modifier.fillMaxWidth().semantics(properties = StringSemanticsLambda(current, 4))
        // The list size is turned into text and formatted into the suffix resource; for five items
        // the argument is "5".
        val resultText = stringResource(R.string.search_result_suffix, items?.size.toString())
        val style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            lineHeight = 20.sp
        )
        A101Text(
            resultText,
            verticalKey,
            colorResource(R.color.dark_gray),
            style = style
        )
        Spacer(Modifier.height(12.dp))

        // This one value sets both the label's start inset and the gap under the row, so changing
        // it moves both.
        val textOuter = 8.0f
        Row(modifier = Modifier.fillMaxWidth()) {
            val sem16 = Modifier.semantics(properties = StringSemanticsLambda(current, 5))
            // A null checked state shows as unchecked, because only true passes the comparison.
            // onCheckedChange is passed through untouched, so this composable keeps no checkbox
            // state of its own.
            A101Checkbox(
                checked == true,
                onCheckedChange,
                sem16
            )
            val sem18 = Modifier.padding(start = textOuter.dp)
                .semantics(properties = StringSemanticsLambda(current, 6))
            val label = stringResource(R.string.dont_show_not_in_stock_products)
            val style2 = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
            // Only the checkbox is given a change callback here. The label beside it carries its
            // own semantics but no click handler.
            A101Text(
                label,
                sem18,
                colorResource(R.color.black),
                style = style2
            )
        }

        Spacer(Modifier.height(textOuter.dp))
    }
}
