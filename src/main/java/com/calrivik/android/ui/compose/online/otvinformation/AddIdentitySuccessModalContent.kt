/*
 * Shows a success sheet inside a column through CouponResponseSheet, with a success icon, the
 * given title and an OK button. Pressing the button sends OnSuccessModalDismiss to onDismiss. The
 * sheet holds no state, so whether it closes is up to whoever handles that event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.basket.components.CouponResponseSheet

@Composable
internal fun ColumnScope.AddIdentitySuccessModalContent(
    title: String,
    onDismiss: (OtvInformationScreenEvent) -> Unit,
) {
    CouponResponseSheet(
        imageVector = ImageVector.vectorResource(R.drawable.ic_success),
        title = title,
        buttonText = stringResource(R.string.ok_capital),
        onClick = {
            onDismiss.invoke(OtvInformationScreenEvent.OnSuccessModalDismiss)
        }
    )
}
