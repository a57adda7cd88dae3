/*
 * Shows a sort-by heading in black 16sp medium text with 14dp of space below it, inside a lazy
 * list item. A null title renders as empty text instead of failing.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

@Composable
internal fun LazyItemScope.SearchSortByHeaderItem(title: String?) {
    A101Text(
        text = title.orEmpty(),
        modifier = Modifier
            .padding(bottom = 14.dp)
            .semantics {
                // The semantics text is set to the same string, so accessibility services read the
                // title; a null title yields an empty AnnotatedString.
                text = AnnotatedString(text = title.orEmpty())
            },
        color = Color.Black,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(resId = R.font.tt_fors_regular)),
            lineHeight = 17.sp
        )
    )
}
