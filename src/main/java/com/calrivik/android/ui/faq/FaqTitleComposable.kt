/*
 * Draws the FAQ screen title as a single line of 20sp text in the medium font and the black colour
 * resource, cut with an ellipsis when it does not fit.
 */
package com.calrivik.android.ui.faq

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

@Composable
fun FaqTitleComposable() {
  Text(text = stringResource(R.string.faq),
    color = colorResource(R.color.black),
    fontFamily = FontFamily(Font(R.font.tt_fors_medium)), overflow = TextOverflow.Ellipsis,
    maxLines = 1, fontSize = 20.sp)
}
