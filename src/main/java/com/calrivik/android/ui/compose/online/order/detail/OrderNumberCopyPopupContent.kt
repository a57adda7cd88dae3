/*
 * Draws the black copy icon followed by a confirmation popup whose visibility follows copiedState.
 * Reading copiedState.value during composition makes the popup recompose whenever the flag
 * changes, for example when CopyOrderNumberAction sets it or HideCopyPopupAfterDelay clears it.
 */
package com.calrivik.android.ui.compose.online.order.detail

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

internal class OrderNumberCopyPopupContent(
    private val copiedState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_copy_order),
            contentDescription = "copy order",
            modifier = Modifier,
            tint = Color.Black
        )
        // requiredWidth fixes the popup at 185dp even when the parent offers more or less space.
        A101CopyPopup(
            visible = copiedState.value,
            text = stringResource(R.string.order_no_copied),
            modifier = Modifier.requiredWidth(185.dp)
        )
    }
}
