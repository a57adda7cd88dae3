/*
 * Draws a one-row gift card confirmation bubble: a green tick, a message built from amount and
 * name, and a close button that calls onClose. Because the class implements a composable function
 * type, an instance can fill any @Composable () -> Unit slot. The Android context is used only to
 * build the message's semantics.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics

internal class GiftCardInfoBubbleContent(
    private val amount: String,
    private val name: String,
    private val onClose: () -> Unit,
    private val context: android.content.Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
        ) {
            // A null contentDescription makes the tick decorative, so accessibility services skip
            // it.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_tick_green),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp, end = 4.dp),
                tint = colorResource(R.color.green),
            )
            // The amount and name are passed in that order to the string resource's placeholders.
            // weight(1f) gives the text whatever width the two icons leave, so a long message
            // wraps instead of pushing the close button out of the row. The semantics are built
            // from the stored context and the value 9.
            Text(
                text =
                    stringResource(R.string.gift_card_bubble_info, amount, name),
                style =
                    TextStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    ),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(vertical = 12.dp)
                        .semantics(properties = BasketEmptyStringSemantics(context, 9)),
            )
            // IconButton provides the touch target around the small 12dp close icon, which is
            // tinted white.
            IconButton(
                onClick = onClose,
                content = {
                    Icon(
                        tint = Color.White,
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "close",
                    )
                },
            )
        }
    }
}
