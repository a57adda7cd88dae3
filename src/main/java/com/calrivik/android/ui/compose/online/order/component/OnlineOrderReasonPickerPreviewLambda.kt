/*
 * Renders the reason picker for a given reason list with handlers that do nothing. The picker
 * state is created in the composition, and the text style is read from the current LocalTextStyle.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.calrivik.android.data.remote.model.output.superapp.Reason

import kotlinx.collections.immutable.ImmutableList

internal class OnlineOrderReasonPickerPreviewLambda(
    val reasons: ImmutableList<Reason>
) {
    @Composable
    operator fun invoke() {
        // rememberPickerState keeps the same state across recompositions of this invoke.
        val pickerState: PickerState = rememberPickerState()
        val textStyle: TextStyle = LocalTextStyle.current
        // The back and selection handlers are shared no-ops, so taps change nothing outside the
        // picker.
        OnlineOrderReasonPicker(
            reasons = reasons,
            onBack = EmptyScreenContentLambda.noOpAction,
            onReasonSelected = NotNullCheckLambda.reasonValidator,
            modifier = Modifier,
            itemModifier = Modifier,
            pickerState = pickerState,
            selectedIndex = 5,
            textStyle = textStyle,
            maxLines = 2
        )
    }
}
