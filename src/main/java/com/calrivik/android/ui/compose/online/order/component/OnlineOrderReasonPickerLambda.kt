/*
 * Stores every argument of a reason picker in fields, so the picker can be drawn later by invoking
 * the object from composable code. invoke forwards the fields to OnlineOrderReasonPicker, passing
 * reasons as items, onBack as onDismiss and onReasonSelected as onClick.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.calrivik.android.data.remote.model.output.superapp.Reason

import kotlinx.collections.immutable.ImmutableList

internal class OnlineOrderReasonPickerLambda(
    val reasons: ImmutableList<Reason>,
    val onBack: () -> Unit,
    val onReasonSelected: (Reason) -> Unit,
    val modifier: Modifier,
    val itemModifier: Modifier,
    val pickerState: PickerState,
    val paddingCount: Int,
    val textStyle: TextStyle,
    val maxLines: Int
) {
    @Composable
    operator fun invoke() {
        // Each field maps to one parameter and no defaults are added, so the picker gets exactly
        // the values given at construction.
        OnlineOrderReasonPicker(
            items = reasons,
            onDismiss = onBack,
            onClick = onReasonSelected,
            modifier = modifier,
            itemModifier = itemModifier,
            state = pickerState,
            paddingCount = paddingCount,
            style = textStyle,
            maxLines = maxLines
        )
    }
}
