/*
 * Shows the identity types from the view state in a reason picker and routes its dismiss and pick
 * callbacks back through onEvent, styled as full-width black 14sp text with 8dp padding per row.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReasonPicker
import kotlinx.collections.immutable.toImmutableList

/**
 * Null identityTypeList falls back to an empty list; the wheel shows one row per identity type. Dismissing the picker sends
 * OnBottomSheetDismiss and picking sends OnSelectedIdentityType.
 */
@Composable
fun OrderReasonModalContent(
    viewState: OtvInformationScreenViewState,
    onEvent: (OtvInformationScreenEvent) -> Unit,
) {
    // The picker reads the list twice: items come from the list converted to an immutable list,
    // and maxLines is the list's size, with orZero covering a null list, so a three-item list
    // gives three lines.
    OnlineOrderReasonPicker(
        items = viewState.identityTypeList.orEmpty().toImmutableList(),
        onDismiss = { onEvent(OtvInformationScreenEvent.OnBottomSheetDismiss) },
        onClick = { onEvent(OtvInformationScreenEvent.OnSelectedIdentityType(it)) },
        modifier = Modifier.fillMaxWidth(),
        itemModifier = Modifier.padding(8.dp),
        style = TextStyle(
            color = colorResource(R.color.black),
            fontSize = 14.sp
        ),
        maxLines = viewState.identityTypeList?.size.orZero()
    )
}
