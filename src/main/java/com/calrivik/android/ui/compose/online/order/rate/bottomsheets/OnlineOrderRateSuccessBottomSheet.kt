/*
 * Builds the stateless content of a confirmation sheet: a centered column with a success icon, a
 * title, a description and a row of two equal-width buttons. It keeps no state, so each button
 * press goes straight to a lambda from the caller, which decides what happens next. A private
 * preview renders the content inside A101Theme with no-op callbacks.
 */
package com.calrivik.android.ui.compose.online.order.rate.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * The caller's modifier is applied only to the outer Column, so padding or width from the host
 * applies to the whole block, while the children start from a fresh Modifier.
 */
@Composable
fun OnlineRateOrderSuccessBottomSheetContent(
    onClickSupportAction: () -> Unit,
    onClickDone: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the title
        // and description are read.
        Image(
            modifier = Modifier,
            imageVector = ImageVector.vectorResource(R.drawable.ic_success),
            contentDescription = null
        )
        // The vertical gaps run 24.dp above the title, 8.dp above the description and 32.dp above
        // the buttons.
        A101Text(
            text = stringResource(R.string.order_rate_success_title),
            modifier = Modifier.padding(top = 24.dp),
            color = colorResource(R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 18.sp,
                lineHeight = 25.sp
            )
        )

        A101Text(
            text = stringResource(R.string.order_rate_success_description),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                fontSize = 14.sp,
                lineHeight = 19.sp
            )
        )
        // fillMaxWidth together with weight(1f) on each button splits the width left after the
        // 16.dp gap evenly: a 360.dp row gives each button (360 - 16) / 2 = 172.dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            A101OutlinedButton(
                onClick = onClickSupportAction,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.live_support),
                iconRes = R.drawable.ic_support
            )
            A101Button(
                onClick = onClickDone,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ok_capital),
            )
        }
    }
}

/**
 * The preview uses the default Modifier, so it shows the layout without any padding a host would
 * add.
 */
@Preview(showBackground = true)
@Composable
private fun OnlineRateOrderSuccessBottomSheetPreview() {
    A101Theme {
        OnlineRateOrderSuccessBottomSheetContent(
            onClickSupportAction = {},
            onClickDone = {}
        )
    }
}
