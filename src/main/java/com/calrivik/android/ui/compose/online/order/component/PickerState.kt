/*
 * Holds the reason chosen in a picker as Compose snapshot state, so readers of selectedItem
 * recompose when it is reassigned.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.calrivik.android.data.remote.model.output.superapp.Reason

/**
 * Reason picker state yönetimi
 */
class PickerState {
    /**
     * Starts as a default-constructed Reason, never null.
     */
    var selectedItem by mutableStateOf(Reason())
}
