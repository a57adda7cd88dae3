/*
 * Provides a ready-made picker for previews, with fixed settings and callbacks that do nothing.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.collections.immutable.ImmutableList

/**
 * rememberPickerState runs inside the returned lambda, so the state belongs to whichever
 * composition invokes it. The picker shows five rows, allows two lines and uses the ambient text
 * style.
 */
internal fun AddressPickerPreviewContent(previewItems: ImmutableList<String>): @Composable () -> Unit = {
    KurbanStoreAddressPicker(
        title = "Gemlik",
        items = previewItems,
        onDismiss = NoOpAction,
        onSelect = StoreStateUpdateLambda.STRING_NO_OP,
        modifier = Modifier,
        dropdownModifier = Modifier,
        pickerState = rememberPickerState(),
        visibleItems = 5,
        textStyle = LocalTextStyle.current,
        maxLines = 2
    )
}
