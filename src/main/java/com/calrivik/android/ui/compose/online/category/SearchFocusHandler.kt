package com.calrivik.android.ui.compose.online.category

import android.content.Context
import androidx.compose.runtime.MutableState

import com.calrivik.android.common.extensions.handler

import unnamed.hideKeyboard

internal class SearchFocusHandler(
    private val onEvent: (OnlineCategoriesEvent) -> Unit,
    private val context: Context,
    private val focusState: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * When granted, this sends OnBarcodeClick; when denied, the keyboard is hidden and a delayed
     * action clears focusState.
     */
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            onEvent.invoke(OnlineCategoriesEvent.OnBarcodeClick)
        } else {
            context.hideKeyboard()
            handler(200L) { focusState.value = false }
        }
    }
}
