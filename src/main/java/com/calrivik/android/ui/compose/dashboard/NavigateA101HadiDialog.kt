/*
 * Builds a dialog asking the user to approve moving to Hadi, plus an info row made of an icon
 * badge and styled text. NavigateA101HadiDialog places HadiDialogCard inside a platform Dialog. It
 * passes onApprove as the card's onDownloadClick and onDismissRequest as both its onCloseClick and
 * the Dialog's own dismissal callback. InfoItem does not depend on the dialog here and only
 * renders the icon and text it is given. A preview renders the dialog inside A101Theme with no-op
 * callbacks.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.calrivik.android.R
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Lays out a top-aligned row with a 32dp circular icon badge, a 12dp gap and 12sp gray text. The
 * outer modifier gets 10dp of horizontal padding on top of whatever the caller set.
 */
@Composable
fun InfoItem(
    icon: ImageVector,
    textContent: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Modifier order sizes the badge to 32dp, fills a circle behind it with purple at 20%
        // alpha, then pads 8dp, which leaves a 16dp area for the icon. Tint is Unspecified, so the
        // vector keeps its own colors.
        Icon(
            modifier = Modifier
                .size(size = 32.dp)
                .background(
                    color = colorResource(id = R.color.plus_purple).copy(alpha = 0.2f),
                    shape = CircleShape // Daireye sar
                )
                .padding(8.dp),
            imageVector = icon,
            contentDescription = "info icon",
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(width = 12.dp))
        // AnnotatedString keeps any span styling the caller built, while this style supplies the
        // base size, color and font.
        Text(
            text = textContent,
            style = TextStyle(
                fontSize = 12.sp,
                color = colorResource(id = R.color.info_gray),
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_regular)
                )
            )
        )
    }
}

@Composable
fun NavigateA101HadiDialog(
    onDismissRequest: () -> Unit,
    onApprove: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Dialog calls onDismissRequest on a back press or an outside tap, so those exits and the
    // card's close action all end in the same callback.
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        HadiDialogCard(
            modifier = modifier,
            onDownloadClick = onApprove,
            onCloseClick = onDismissRequest
        )
    }
}

@Preview
@Composable
private fun NavigateA101HadiDialogPreview() {
    // The theme wrapper lets resource colors and fonts resolve as they would in the app.
    A101Theme {
        NavigateA101HadiDialog(onDismissRequest = {}, onApprove = {})
    }
}
