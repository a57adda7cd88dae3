/*
 * Thin composable wrapper that hands every argument unchanged to KurbanStoreAddressPicker.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import kotlinx.collections.immutable.ImmutableList

/**
 * All ten parameters are required and have no defaults. The caller supplies the picker state, the
 * visible row count, the text style and the line limit. Nothing is read or changed on the way
 * through.
 */
@Composable
internal fun AddressPickerContent(
    title: String,
    items: ImmutableList<String>,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    modifier: Modifier,
    dropdownModifier: Modifier,
    pickerState: PickerState,
    visibleItems: Int,
    textStyle: TextStyle,
    maxLines: Int
) {
    KurbanStoreAddressPicker(
        title = title,
        items = items,
        onDismiss = onDismiss,
        onSelect = onSelect,
        modifier = modifier,
        dropdownModifier = dropdownModifier,
        pickerState = pickerState,
        visibleItems = visibleItems,
        textStyle = textStyle,
        maxLines = maxLines
    )
}
