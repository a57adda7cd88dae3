/*
 * Shows a black copy icon and, next to it, a copy-confirmation popup whose visibility comes from
 * the caller's MutableState. CopyPopupAutoHideEffect can set that same state back to false after
 * three seconds.
 */
package com.calrivik.android.ui.compose.online.order.summary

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

@Composable
internal fun OrderNumberCopyIcon(state: MutableState<Boolean>) {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_copy_order),
        contentDescription = "copy order",
        modifier = Modifier,
        tint = Color.Black
    )
    // Reading state.value here makes this composable recompose whenever the flag changes.
    // requiredWidth keeps the popup at 185dp even if the parent offers less room.
    A101CopyPopup(
        visible = state.value,
        text = stringResource(R.string.order_no_copied),
        modifier = Modifier.requiredWidth(185.dp)
    )
}
