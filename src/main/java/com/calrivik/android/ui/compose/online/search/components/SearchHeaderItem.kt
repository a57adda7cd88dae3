/*
 * Draws the header row above past search entries: a dark gray title on the left and a blue clear
 * label on the right. Only the clear label reacts to taps, and it calls the supplied callback. The
 * LazyItemScope receiver means it can only be called inside a lazy list item block, though the
 * body does not use that scope.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
internal fun LazyItemScope.SearchHeaderItem(onClearClick: () -> Unit) {
    // SpaceBetween pushes the title to the start and the clear label to the end of the full-width
    // row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        // Both texts share the same 12sp medium style with 17sp line height and differ only in
        // color. The clear label uses clickableWithoutRipple, so a tap calls onClearClick with no
        // ripple feedback.
        A101Text(text = stringResource(id = R.string.old_search_title), color = colorResource(id = R.color.dark_gray), style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(resId = R.font.tt_fors_medium)), lineHeight = 17.sp)); A101Text(text = stringResource(id = R.string.clear), modifier = Modifier.clickableWithoutRipple(onClick = onClearClick), color = colorResource(id = R.color.blue), style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(resId = R.font.tt_fors_medium)), lineHeight = 17.sp))
    }
}
