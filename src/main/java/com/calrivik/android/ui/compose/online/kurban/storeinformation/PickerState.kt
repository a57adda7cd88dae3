/*
 * Holds one selected string in Compose state, so reads of selectedItem during composition
 * recompose when it is set; it starts as an empty string.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PickerState {

    private val selectedItemState: MutableState<String> = mutableStateOf("")

    var selectedItem: String
        get() = selectedItemState.value
        set(value) {
            selectedItemState.value = value
        }
}
