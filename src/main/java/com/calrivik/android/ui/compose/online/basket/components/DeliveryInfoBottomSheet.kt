/*
 * Lays out a centered column with the delivery information heading and a single OK button under
 * it. The caller owns the sheet itself and decides what onDismiss does.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Delivery information sheet of the basket; its only action closes the sheet.
 */
@Composable
fun DeliveryInfoBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {}
) {
    // The caller's modifier comes first, so the 16dp side padding is added inside whatever size or
    // position the caller sets.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth comes before the top padding, so the centered title spans the whole width
        // while sitting 24dp below the top of the column.
        A101Text(
            text = stringResource(R.string.delivery_information),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)), lineHeight = 25.sp
            ),
            color = colorResource(id = R.color.black),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            textAlign = TextAlign.Center
        )
        // With the default onDismiss, which does nothing, the button is shown but a tap has no
        // effect. The 32dp above and below also set the sheet's bottom spacing.
        A101Button(
            text = stringResource(R.string.ok),
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 32.dp)
        )
    }
}
