/*
 * Draws a copy icon followed by a copy-confirmation popup whose visibility follows the
 * MutableState passed in by the caller. The class only reads that state; other code must set it to
 * true to show the popup and back to false to hide it.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101CopyPopup

/** Kopyalama ikonu ve kopyalama popup'ı. */
internal class CopyTrackingCodeButton(
    private val popupVisibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_copy_order),
            contentDescription = "copy order",
            tint = Color.Black,
        )
        // The end padding and the fixed 170dp width apply only to the popup, not to the icon.
        val popupModifier =
            Modifier
                .padding(start = 0.dp, end = 50.dp)
                .requiredWidth(170.dp)
        A101CopyPopup(
            visible = popupVisibleState.value,
            text = stringResource(R.string.online_order_return_copy_tracking_code),
            modifier = popupModifier,
        )
    }
}
