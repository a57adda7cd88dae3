/*
 * Shows the kurban_information_description string as one block of black 12sp regular-weight text
 * inside a column, which is outlined by a 1dp light gray pill-shaped border and placed 16dp below
 * whatever comes before it.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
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

internal object KurbanInformationLambda {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Modifier order matters here: the top padding is applied before the border, so the 16dp
        // gap stays outside the outline. Swapping the two calls would draw the border around the
        // gap as well.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(1.dp, colorResource(R.color.light_gray), shape = CircleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text fills the column width and is inset 12dp horizontally and 10dp vertically.
            // This keeps it clear of the CircleShape border's rounded ends, whose radius is half
            // the column height. The 17sp lineHeight sets the spacing when the text wraps.
            A101Text(
                text = stringResource(id = R.string.kurban_information_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    lineHeight = 17.sp,
                ),
            )
        }
    }
}
