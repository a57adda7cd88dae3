/*
 * Shows a past search entry's value as black text, styled like the header's title.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.local.model.SearchInput

@Composable
internal fun SearchInputText(input: SearchInput) {
    // The style matches SearchHeaderItem's texts: the tt_fors_medium font at 12sp with 17sp line
    // height, here in black.
    A101Text(text = input.value, color = colorResource(id = R.color.black), style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(resId = R.font.tt_fors_medium)), lineHeight = 17.sp))
}
