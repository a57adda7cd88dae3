/*
 * Draws the small, underlined blue delete-card label for a saved card and calls the given callback
 * when it is tapped.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
internal fun SavedCardDeleteLabel(onDeleteClick: () -> Unit) {
    Text(
        text = stringResource(id = R.string.delete_card),
        modifier = Modifier.clickableWithoutRipple { onDeleteClick() },
        style = TextStyle(
            color = colorResource(id = R.color.blue),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
            textDecoration = TextDecoration.Underline
        )
    )
}
