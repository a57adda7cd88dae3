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
 * Null identityTypeList falls back to an empty list and a pickerSize of 0, so the picker always
 * gets a list and a size that agree. Dismissing the sheet sends OnFailModalDismiss and picking
 * sends OnSelectedIdentityType.
 */
@Composable
fun OrderReasonModalContent(
    viewState: OtvInformationScreenViewState,
    onEvent: (OtvInformationScreenEvent) -> Unit,
) {
    OnlineOrderReasonPicker(
        items = viewState.identityTypeList.orEmpty().toImmutableList(),
        onSheetDismiss = { onEvent(OtvInformationScreenEvent.OnFailModalDismiss) },
        onItemClick = { onEvent(OtvInformationScreenEvent.OnSelectedIdentityType(it)) },
        headerBackgroundModifier = Modifier.fillMaxWidth(),
        paddingModifier = Modifier.padding(8.dp),
        pickerSize = viewState.identityTypeList?.size.orZero(),
        reasonTextStyle = TextStyle(
            color = colorResource(R.color.black),
            fontSize = 14.sp
        ),
        maxLines = 1
    )
}
